/*
 * Walks through the library as a caller would. It fills the ads, apps and placement tables with
 * the helpers from DBControllerTest, reads each back and prints the values. It then encrypts a
 * JSON string with MCrypt and prints the hex and decrypted text. The inserts must come before the
 * reads, because the read methods return null on an empty table.
 */
package utils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A caller's view of the library, run by the README's example command; Robolectric stands in for the device. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        DBController db = new DBController(RuntimeEnvironment.getApplication());

        db.insertAdsData(DBControllerTest.adsJson(true, "https://t.example/a"), "2026-12-12 10:00");
        // The image URL is padded with spaces; the print below wraps it in brackets so the
        // trimming is visible.
        db.insertAppsData(DBControllerTest.appJson(" https://img.example/1.png ", "https://play.example/1", "First app"), 1);
        db.insertAppsData(DBControllerTest.appJson("https://img.example/2.png", "https://play.example/2", "Second app"), 2);
        db.insertPlacementData(DBControllerTest.placementJson("banner_home", "ca-app-pub-1/111"));
        db.insertPlacementData(DBControllerTest.placementJson("inter_exit", "ca-app-pub-1/222"));

        AdsBean ads = db.selectAdsData();
        System.out.println("ads " + ads.getAds_id() + ": admob " + ads.getActive_admob() + " (" + ads.getAdmobAppid()
                + "), facebook " + ads.getActive_facebook() + ", startapp " + ads.getActive_startapp() + " ("
                + ads.getStartapp_pub() + "/" + ads.getStartapp_app() + "), tiny_url " + ads.getTiny_url()
                + ", auto_time " + ads.getAuto_time() + ", failed_request " + ads.getFailed_request()
                + ", updated " + ads.getMy_update_time());
        ArrayList<AppsBean> apps = db.selectAppData();
        for (AppsBean app : apps) {
            System.out.println("app " + app.getApps_id() + ": " + app.getAppName() + " " + app.getAppLink()
                    + " image [" + app.getAppImage() + "]");
        }
        for (String name : new String[]{"banner_home", "inter_exit"}) {
            // Both names were saved above; an unknown name would return null and the next line
            // would throw a NullPointerException.
            PlacementBean placement = db.selectPlacementData(name);
            System.out.println("placement " + placement.getPlacement_name() + ": " + placement.getPlacement_id());
        }

        // Same constructor arguments and plaintext as MCryptTest, so the printed hex should equal
        // that test's HEX constant.
        MCrypt mcrypt = new MCrypt("fedcba9876543210", "0123456789abcdef");
        String hex = MCrypt.bytesToHex(mcrypt.encrypt("{\"hello\":\"world\"}"));
        System.out.println("encrypted: " + hex);
        // The brackets show the trailing spaces that decrypt leaves as padding.
        System.out.println("decrypted: [" + new String(mcrypt.decrypt(hex)) + "]");
    }
}
