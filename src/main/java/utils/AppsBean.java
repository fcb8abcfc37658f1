/*
 * Holds one promoted app's id, name, link and image, as selectAppData reads them from app_master;
 * it has no logic beyond getters and setters.
 */
package utils;

import java.io.Serializable;

public class AppsBean implements Serializable {

    Integer apps_id;
    String AppName ;
    String AppLink ;
    String AppImage ;

    public Integer getApps_id() {
        return apps_id;
    }

    public void setApps_id(Integer apps_id) {
        this.apps_id = apps_id;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppLink() {
        return AppLink;
    }

    public void setAppLink(String appLink) {
        AppLink = appLink;
    }

    public String getAppImage() {
        return AppImage;
    }

    /**
     * selectAppData trims the image text before storing it here, while name and link are kept
     * untouched.
     */
    public void setAppImage(String appImage) {
        AppImage = appImage;
    }

}
