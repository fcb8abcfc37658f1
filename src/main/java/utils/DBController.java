/*
 * Stores downloaded ad settings, a list of promoted apps and named ad placements in a local SQLite
 * database, and reads them back as AdsBean, AppsBean and PlacementBean objects. Each insert method
 * copies fields from a JSONObject into ContentValues, first tries an UPDATE keyed on one column
 * and only INSERTs when no row matched, which keeps one row per key since the tables declare no
 * keys of their own. The select methods return null when the table or match is empty. Every public
 * data method opens the database through getWritableDatabase and closes it before returning, so no
 * connection is held between calls.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DBController extends SQLiteOpenHelper {

    /**
     * Table names; onUpgrade drops all three together, so a new table must be added to both
     * onCreate and onUpgrade.
     */
    public final static String TABLE_MAIN = "adv_master";
    public final static String TABLE_APPS = "app_master";
    public final static String TABLE_PLACEMENT = "placement_master";


    /**
     * These names serve twice: as SQLite column names and, in insertAdsData, as the keys read from
     * the incoming JSON object, so renaming one changes the expected JSON key too.
     */
    public final static String column_id = "ads_id";
    public final static String active_admob = "active_admob";
    public final static String active_fb = "active_fb";
    public final static String active_startapp = "active_startapp";
    public final static String admob_app_id = "admob_app_id";
    public final static String is_admob_banner = "is_admob_banner";
    public final static String is_admob_inter = "is_admob_inter";
    public final static String is_admob_mrect = "is_admob_mrect";
    public final static String is_admob_rewarded = "is_admob_rewarded";
    public final static String is_admob_native = "is_admob_native";
    public final static String is_fb_banner = "is_fb_banner";
    public final static String is_fb_inter = "is_fb_inter";
    public final static String is_fb_mrect = "is_fb_mrect";
    public final static String is_fb_native = "is_fb_native";
    public final static String is_fb_hr_native = "is_fb_hr_native";
    public final static String startapp_pub_id = "startapp_pub_id";
    public final static String startapp_app_id = "startapp_app_id";
    public final static String return_ads = "return_ads";
    public final static String auto_inter = "auto_inter";
    public final static String splash_ads = "splash_ads";
    public final static String is_startapp_banner = "is_startapp_banner";
    public final static String is_startapp_inter = "is_startapp_inter";
    public final static String is_startapp_mrect = "is_startapp_mrect";
    public final static String is_startapp_native = "is_startapp_native";
    public final static String tiny_url = "tiny_url";
    public final static String auto_time = "auto_time";
    public final static String failed_request = "failed_request";
    public final static String my_update_time = "my_update_time";


    /**
     * apps_id and placement_name are the keys the upsert methods match on, but neither is declared
     * unique or primary in its table.
     */
    public final static String apps_id = "apps_id";
    public final static String app_image = "app_image";
    public final static String app_url = "app_url";
    public final static String app_name = "app_name";

    public final static String placement_name = "placement_name";
    public final static String placement_id = "placement_id";


    /**
     * Raising DB_VERSION makes SQLiteOpenHelper call onUpgrade on the next open, which drops and
     * recreates every table, losing the stored rows.
     */
    private static String DB_NAME = "custom_ad_v2.db";
    private static int DB_VERSION = 1;

    public DBController(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Column order here is relied on elsewhere: selectAdsData reads ads_id at index 0,
     * selectAppData reads indexes 0 to 3 and selectPlacementData indexes 0 and 1, so reordering
     * columns breaks those reads.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // is_admob_native is listed last although the bean and insert code place it among the
        // other AdMob flags; selectAdsData finds it by name, so its position only matters to index
        // reads.
        String CREATE_MAIN_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_MAIN + "("
                + " " + column_id + " INTEGER ," +
                "  " + active_admob + " BOOLEAN," +
                "  " + active_fb + " BOOLEAN," +
                "  " + active_startapp + " BOOLEAN," +
                "  " + admob_app_id + " TEXT," +
                "  " + is_admob_banner + " BOOLEAN ," +
                " " + is_admob_inter + " BOOLEAN," +
                " " + is_admob_mrect + " BOOLEAN ," +
                " " + is_admob_rewarded + " BOOLEAN ," +
                " " + is_fb_banner + " BOOLEAN," +
                " " + is_fb_inter + " BOOLEAN," +
                " " + is_fb_mrect + " BOOLEAN," +
                " " + is_fb_native + " BOOLEAN," +
                " " + is_fb_hr_native + " BOOLEAN," +
                " " + startapp_pub_id + " TEXT," +
                " " + startapp_app_id + " TEXT," +
                " " + return_ads + " BOOLEAN," +
                " " + auto_inter + " BOOLEAN," +
                " " + splash_ads + " BOOLEAN," +
                " " + is_startapp_banner + " BOOLEAN," +
                " " + is_startapp_inter + " BOOLEAN," +
                " " + is_startapp_mrect + " BOOLEAN," +
                " " + is_startapp_native + " BOOLEAN," +
                " " + tiny_url + " TEXT," +
                " " + auto_time + " INTEGER," +
                " " + failed_request + " INTEGER," +
                " " + my_update_time + " TEXT," +
                " " + is_admob_native + " BOOLEAN   )";
        db.execSQL(CREATE_MAIN_TABLE);


        String CREATE_APPS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_APPS + "("
                + " " + apps_id + " INTEGER ," +
                "  " + app_image + " TEXT," +
                "  " + app_url + " TEXT," +
                "  " + app_name + " TEXT  )";
        db.execSQL(CREATE_APPS_TABLE);


        String CREATE_PLACEMENT_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_PLACEMENT + "("
                + " " + placement_name + " TEXT ," +
                " " + placement_id + " TEXT   )";
        db.execSQL(CREATE_PLACEMENT_TABLE);
    }

    /**
     * Rather than migrate, every version change drops the three tables and rebuilds them empty, so
     * the data must be written again by the insert methods.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MAIN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APPS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLACEMENT);
        onCreate(db);
    }

    /**
     * Keeps a single settings row with ads_id 1 by overwriting it on each call; my_update_time_log
     * is stored as given, not read from the JSON.
     */
    public void insertAdsData(JSONObject jsonObject, String my_update_time_log) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            int ads_id_log = 1;
            values.put(column_id, ads_id_log);
            // getBoolean, getString and getInt throw JSONException when a key is missing or its
            // value cannot be coerced; getBoolean also accepts the strings "true" and "false".
            values.put(active_admob, jsonObject.getBoolean(active_admob));
            values.put(active_fb, jsonObject.getBoolean(active_fb));
            values.put(active_startapp, jsonObject.getBoolean(active_startapp));
            values.put(admob_app_id, jsonObject.getString(admob_app_id));
            values.put(is_admob_banner, jsonObject.getBoolean(is_admob_banner));
            values.put(is_admob_inter, jsonObject.getBoolean(is_admob_inter));
            values.put(is_admob_mrect, jsonObject.getBoolean(is_admob_mrect));
            values.put(is_admob_native, jsonObject.getBoolean(is_admob_native));
            values.put(is_admob_rewarded, jsonObject.getBoolean(is_admob_rewarded));
            values.put(is_fb_banner, jsonObject.getBoolean(is_fb_banner));
            values.put(is_fb_inter, jsonObject.getBoolean(is_fb_inter));
            values.put(is_fb_mrect, jsonObject.getBoolean(is_fb_mrect));
            values.put(is_fb_native, jsonObject.getBoolean(is_fb_native));
            values.put(is_fb_hr_native, jsonObject.getBoolean(is_fb_hr_native));
            values.put(startapp_pub_id, jsonObject.getString(startapp_pub_id));
            values.put(startapp_app_id, jsonObject.getString(startapp_app_id));
            values.put(return_ads, jsonObject.getBoolean(return_ads));
            values.put(auto_inter, jsonObject.getBoolean(auto_inter));
            values.put(splash_ads, jsonObject.getBoolean(splash_ads));

            values.put(is_startapp_banner, jsonObject.getBoolean(is_startapp_banner));
            values.put(is_startapp_inter, jsonObject.getBoolean(is_startapp_inter));
            values.put(is_startapp_mrect, jsonObject.getBoolean(is_startapp_mrect));
            values.put(is_startapp_native, jsonObject.getBoolean(is_startapp_native));
            values.put(tiny_url, jsonObject.getString(tiny_url));
            values.put(auto_time, jsonObject.getInt(auto_time));
            values.put(failed_request, jsonObject.getInt(failed_request));

            values.put(my_update_time, my_update_time_log);


        } catch (JSONException e) {
            // A failed lookup is only logged: values keeps the columns put before it, and the
            // update or insert below still runs with that partial set, so an update leaves later
            // columns unchanged while a first insert leaves them NULL.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Upsert by hand: on the first call the table is empty, update returns 0 and the row is
        // inserted; each later call matches ads_id 1 and overwrites it in place.
        int rows_affected = db.update(TABLE_MAIN, values, column_id + "=?", new String[]{String.valueOf(1)});
        if (rows_affected == 0) {
            db.insert(TABLE_MAIN, null, values);
        }
        // Closing here means each call reopens the database; callers have nothing to close
        // themselves.
        db.close();
    }


    /**
     * k becomes apps_id and is the key: calling with k = 3 overwrites the row whose apps_id is 3
     * or adds it, so the caller's numbering decides which apps replace which. Rows whose ids are
     * not passed again stay in the table.
     */
    public void insertAppsData(JSONObject jsonObject, int k) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        try {
            values.put(apps_id, k);
            values.put(app_image, jsonObject.getString(app_image));
            values.put(app_url, jsonObject.getString(app_url));
            values.put(app_name, jsonObject.getString(app_name));


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int rows_affected = db.update(TABLE_APPS, values, apps_id + "=?", new String[]{String.valueOf(k)});
        if (rows_affected == 0) {
            db.insert(TABLE_APPS, null, values);
        }
        db.close();
    }


    /**
     * Keyed on placement_name read from the JSON, so sending the same name again replaces its
     * placement_id instead of adding a second row.
     */
    public void insertPlacementData(JSONObject jsonObject) {
        SQLiteDatabase db = this.getWritableDatabase();
        String placement_name_variable = "";
        ContentValues values = new ContentValues();
        try {
            placement_name_variable = jsonObject.getString(placement_name);
            values.put(placement_name, placement_name_variable);
            values.put(placement_id, jsonObject.getString(placement_id));


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int rows_affected = db.update(TABLE_PLACEMENT, values, placement_name + "=?", new String[]{placement_name_variable});
        if (rows_affected == 0) {
            db.insert(TABLE_PLACEMENT, null, values);
        }
        db.close();
    }


    /**
     * Returns null when adv_master holds no row, so callers must check before reading flags; LIMIT
     * 1 makes the do-while run at most once.
     */
    public AdsBean selectAdsData() {

        AdsBean log_info = new AdsBean();

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_MAIN + " LIMIT 1 ;", null);

        if (cursor.moveToFirst()) {
            do {

                // Column 0 is ads_id per onCreate's order; it is read as text and parsed, and
                // Integer.parseInt throws NumberFormatException if that text is null.
                log_info.setAds_id(Integer.parseInt(cursor.getString(0)));
                // SQLite keeps booleans as integers, so any stored value above 0 reads back as
                // true; columns are looked up by name, so their order does not matter here.
                log_info.setActive_admob(cursor.getInt(cursor.getColumnIndex(active_admob)) > 0);
                log_info.setActive_facebook(cursor.getInt(cursor.getColumnIndex(active_fb)) > 0);
                log_info.setActive_startapp(cursor.getInt(cursor.getColumnIndex(active_startapp)) > 0);
                log_info.setAdmobAppid(cursor.getString(cursor.getColumnIndex(admob_app_id)));
                log_info.setIs_admob_banner(cursor.getInt(cursor.getColumnIndex(is_admob_banner)) > 0);
                log_info.setIs_admob_inter(cursor.getInt(cursor.getColumnIndex(is_admob_inter)) > 0);
                log_info.setIs_admob_mrect(cursor.getInt(cursor.getColumnIndex(is_admob_mrect)) > 0);
                log_info.setIs_admob_rewarded(cursor.getInt(cursor.getColumnIndex(is_admob_rewarded)) > 0);
                log_info.setIs_fb_banner(cursor.getInt(cursor.getColumnIndex(is_fb_banner)) > 0);
                log_info.setIs_fb_inter(cursor.getInt(cursor.getColumnIndex(is_fb_inter)) > 0);
                log_info.setIs_fb_mrect(cursor.getInt(cursor.getColumnIndex(is_fb_mrect)) > 0);
                log_info.setIs_fb_native(cursor.getInt(cursor.getColumnIndex(is_fb_native)) > 0);
                log_info.setIs_fb_hr_native(cursor.getInt(cursor.getColumnIndex(is_fb_hr_native)) > 0);
                log_info.setStartapp_pub(cursor.getString(cursor.getColumnIndex(startapp_pub_id)));
                log_info.setStartapp_app(cursor.getString(cursor.getColumnIndex(startapp_app_id)));
                log_info.setReturn_ads(cursor.getInt(cursor.getColumnIndex(return_ads)) > 0);
                log_info.setAuto_inter(cursor.getInt(cursor.getColumnIndex(auto_inter)) > 0);
                log_info.setSplash_ads(cursor.getInt(cursor.getColumnIndex(splash_ads)) > 0);

                log_info.setIs_startapp_banner(cursor.getInt(cursor.getColumnIndex(is_startapp_banner)) > 0);
                log_info.setIs_startapp_inter(cursor.getInt(cursor.getColumnIndex(is_startapp_inter)) > 0);
                log_info.setIs_startapp_mrect(cursor.getInt(cursor.getColumnIndex(is_startapp_mrect)) > 0);
                log_info.setIs_startapp_native(cursor.getInt(cursor.getColumnIndex(is_startapp_native)) > 0);

                log_info.setTiny_url(cursor.getString(cursor.getColumnIndex(tiny_url)));
                // getInt gives a primitive, so these setters receive a number, never null, once a
                // row exists.
                log_info.setAuto_time(cursor.getInt(cursor.getColumnIndex(auto_time)));
                log_info.setFailed_request(cursor.getInt(cursor.getColumnIndex(failed_request)));
                log_info.setMy_update_time(cursor.getString(cursor.getColumnIndex(my_update_time)));
                log_info.setIs_admob_native(cursor.getInt(cursor.getColumnIndex(is_admob_native)) > 0);


            } while (cursor.moveToNext());

            cursor.close();
            db.close();

            return log_info;

        } else {
            cursor.close();
            db.close();
            return null;
        }

    }


    /**
     * Returns every app row in table order, or null rather than an empty list when app_master is
     * empty.
     */
    public ArrayList<AppsBean> selectAppData() {

        ArrayList<AppsBean> log_info = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_APPS + " ;", null);

        if (cursor.moveToFirst()) {
            do {

                AppsBean appsBean = new AppsBean();
                // Unlike selectAdsData, columns are read by index: 0 apps_id, 1 app_image, 2
                // app_url, 3 app_name, matching onCreate.
                appsBean.setApps_id(Integer.parseInt(cursor.getString(0)));
                appsBean.setAppImage(cursor.getString(1));

                // cursor.getString returns null for a NULL column, so trim runs only when text is
                // present; name and link are kept as stored.
                if (appsBean.getAppImage() != null) {
                    appsBean.setAppImage(appsBean.getAppImage().trim());
                }


                appsBean.setAppLink(cursor.getString(2));
                appsBean.setAppName(cursor.getString(3));

                log_info.add(appsBean);

            } while (cursor.moveToNext());

            cursor.close();
            db.close();

            return log_info;

        } else {
            cursor.close();
            db.close();
            return null;
        }

    }

    /**
     * Looks up one placement by name with a bound parameter and returns null when no row matches;
     * if several rows share the name, the loop overwrites the bean and the last one read wins.
     */
    public PlacementBean selectPlacementData(String placement) {

        PlacementBean log_info = new PlacementBean();

        String selectQuery = "SELECT  * FROM " + TABLE_PLACEMENT + " WHERE placement_name = ? ;";
        SQLiteDatabase db = this.getWritableDatabase();

        // String.valueOf on a null name yields the text "null", so a null argument searches for a
        // placement literally named null.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(placement)});

        if (cursor.moveToFirst()) {
            do {

                log_info.setPlacement_name(cursor.getString(0));
                log_info.setPlacement_id(cursor.getString(1));

            } while (cursor.moveToNext());

            cursor.close();
            db.close();

            return log_info;

        } else {
            cursor.close();
            db.close();
            return null;
        }

    }


}
