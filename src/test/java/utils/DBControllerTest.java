/*
 * Tests DBController's local cache against a Robolectric application context by saving JSON
 * payloads built by three static helpers, then reading the rows back as AdsBean, AppsBean and
 * PlacementBean objects. Each test starts from an empty database, and several depend on that. The
 * tests check field mapping and image trimming. They also check that saving an existing ads row,
 * app id or placement name replaces the row, that onUpgrade leaves empty but usable tables, and
 * that reads with nothing matching return null.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBControllerTest {

    /**
     * JUnit creates a new test object for every test method, so each test gets its own controller.
     */
    private final DBController controller = new DBController(RuntimeEnvironment.getApplication());

    /**
     * Sets every boolean key to the same flag, so one assertion loop can expect all true or all
     * false; the text and number values are fixed and are checked literally in cachesAdSettings.
     * Example also calls this helper, along with appJson and placementJson.
     */
    static JSONObject adsJson(boolean flag, String tinyUrl) throws Exception {
        JSONObject json = new JSONObject();
        for (String name : new String[]{"active_admob", "active_fb", "active_startapp", "is_admob_banner",
                "is_admob_inter", "is_admob_mrect", "is_admob_native", "is_admob_rewarded", "is_fb_banner",
                "is_fb_inter", "is_fb_mrect", "is_fb_native", "is_fb_hr_native", "return_ads", "auto_inter",
                "splash_ads", "is_startapp_banner", "is_startapp_inter", "is_startapp_mrect", "is_startapp_native"}) {
            json.put(name, flag);
        }
        // JSONObject.put returns the same object, which is what allows the calls to be chained.
        return json.put("admob_app_id", "ca-app-pub-1").put("startapp_pub_id", "pub-2").put("startapp_app_id", "app-3")
                .put("tiny_url", tinyUrl).put("auto_time", 30).put("failed_request", 4);
    }

    static JSONObject appJson(String image, String url, String name) throws Exception {
        return new JSONObject().put("app_image", image).put("app_url", url).put("app_name", name);
    }

    static JSONObject placementJson(String name, String id) throws Exception {
        return new JSONObject().put("placement_name", name).put("placement_id", id);
    }

    /**
     * Counts rows straight from SQLite instead of through the select methods, so a duplicate row
     * that a select would hide still shows up; the handle is closed before returning.
     */
    private long rows(String table) {
        SQLiteDatabase db = controller.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, table);
        db.close();
        return count;
    }

    @Test
    public void cachesAdSettings() throws Exception {
        // The second argument is stored as given and comes back unchanged from getMy_update_time.
        controller.insertAdsData(adsJson(true, "https://t.example/a"), "2026-12-12 10:00");
        AdsBean ads = controller.selectAdsData();
        // The only ads row is expected to get id 1.
        assertEquals(Integer.valueOf(1), ads.getAds_id());
        // The getters follow the order of the JSON key list; "active_fb" is read through
        // getActive_facebook.
        for (Boolean flag : new Boolean[]{ads.getActive_admob(), ads.getActive_facebook(), ads.getActive_startapp(),
                ads.getIs_admob_banner(), ads.getIs_admob_inter(), ads.getIs_admob_mrect(), ads.getIs_admob_native(),
                ads.getIs_admob_rewarded(), ads.getIs_fb_banner(), ads.getIs_fb_inter(), ads.getIs_fb_mrect(),
                ads.getIs_fb_native(), ads.getIs_fb_hr_native(), ads.getReturn_ads(), ads.getAuto_inter(),
                ads.getSplash_ads(), ads.getIs_startapp_banner(), ads.getIs_startapp_inter(),
                ads.getIs_startapp_mrect(), ads.getIs_startapp_native()}) {
            assertTrue(flag);
        }
        assertEquals("ca-app-pub-1", ads.getAdmobAppid());
        assertEquals("pub-2", ads.getStartapp_pub());
        assertEquals("app-3", ads.getStartapp_app());
        assertEquals("https://t.example/a", ads.getTiny_url());
        assertEquals(Integer.valueOf(30), ads.getAuto_time());
        assertEquals(Integer.valueOf(4), ads.getFailed_request());
        assertEquals("2026-12-12 10:00", ads.getMy_update_time());
    }

    @Test
    public void cachesPromotedAppsWithTrimmedImage() throws Exception {
        // The image URL has leading spaces and a trailing space and newline. Only the image is
        // expected to be trimmed, while the link and name are compared exactly.
        controller.insertAppsData(appJson("  https://img.example/1.png \n", "https://play.example/1", "One"), 1);
        controller.insertAppsData(appJson("https://img.example/2.png", "https://play.example/2", "Two"), 2);
        ArrayList<AppsBean> apps = controller.selectAppData();
        assertEquals(2, apps.size());
        AppsBean first = apps.get(0);
        // The second argument of insertAppsData becomes the apps_id.
        assertEquals(Integer.valueOf(1), first.getApps_id());
        assertEquals("https://img.example/1.png", first.getAppImage());
        assertEquals("https://play.example/1", first.getAppLink());
        assertEquals("One", first.getAppName());
        // The list is expected in insertion order, id 1 before id 2.
        assertEquals("Two", apps.get(1).getAppName());
    }

    @Test
    public void cachesPlacementIds() throws Exception {
        controller.insertPlacementData(placementJson("banner_home", "id-1"));
        controller.insertPlacementData(placementJson("inter_exit", "id-2"));
        // The lookup by name has to pick the second of the two saved rows.
        PlacementBean placement = controller.selectPlacementData("inter_exit");
        assertEquals("inter_exit", placement.getPlacement_name());
        assertEquals("id-2", placement.getPlacement_id());
    }

    @Test
    public void upgradeStartsAfreshWithEmptyTables() throws Exception {
        controller.insertAdsData(adsJson(true, "u"), "t");
        controller.insertAppsData(appJson("i", "u", "n"), 1);
        controller.insertPlacementData(placementJson("banner_home", "id-1"));
        SQLiteDatabase db = controller.getWritableDatabase();
        // onUpgrade is called directly on the writable database with versions 1 to 2.
        controller.onUpgrade(db, 1, 2);
        db.close();
        // After the upgrade all three reads return null, so the earlier rows are gone.
        assertNull(controller.selectAdsData());
        assertNull(controller.selectAppData());
        assertNull(controller.selectPlacementData("banner_home"));
        // Saving and reading again succeeds, which shows the tables exist again after the upgrade.
        controller.insertPlacementData(placementJson("banner_home", "id-9"));
        assertEquals("id-9", controller.selectPlacementData("banner_home").getPlacement_id());
    }

    @Test
    public void secondSaveReplacesTheRow() throws Exception {
        controller.insertAdsData(adsJson(true, "old"), "first");
        // The second save flips every flag to false and changes the URL and time, so any field
        // left from the first save would fail an assertion below.
        controller.insertAdsData(adsJson(false, "new"), "second");
        // One row, not two, shows the save replaced the ads row instead of adding another.
        assertEquals(1, rows(DBController.TABLE_MAIN));
        AdsBean ads = controller.selectAdsData();
        assertFalse(ads.getActive_admob());
        assertEquals("new", ads.getTiny_url());
        assertEquals("second", ads.getMy_update_time());

        controller.insertAppsData(appJson("i", "u", "Old"), 1);
        // Reusing apps id 1 replaces the app row, which the count and name below confirm.
        controller.insertAppsData(appJson("i", "u", "New"), 1);
        assertEquals(1, rows(DBController.TABLE_APPS));
        assertEquals("New", controller.selectAppData().get(0).getAppName());

        controller.insertPlacementData(placementJson("banner_home", "id-1"));
        // Reusing the placement name replaces its id.
        controller.insertPlacementData(placementJson("banner_home", "id-2"));
        assertEquals(1, rows(DBController.TABLE_PLACEMENT));
        assertEquals("id-2", controller.selectPlacementData("banner_home").getPlacement_id());
    }

    @Test
    public void nothingSavedOrUnknownNameGivesNull() throws Exception {
        // With nothing saved, all three reads give null; selectAppData gives null, not an empty
        // list.
        assertNull(controller.selectAdsData());
        assertNull(controller.selectAppData());
        assertNull(controller.selectPlacementData("banner_home"));
        controller.insertPlacementData(placementJson("banner_home", "id-1"));
        // A name that is not saved gives null even when other placement rows exist.
        assertNull(controller.selectPlacementData("inter_exit"));
    }
}
