/*
 * Carries the ad settings row read back from the local database: which ad networks are on, which
 * ad formats each network may show, the network ids, and a few timing and count values.
 * DBController.selectAdsData builds one of these from the single adv_master row, copying each
 * column through the matching setter, so the bean is a plain read model with no logic of its own.
 * The Boolean flags start at false, while the Integer fields and most Strings start at null until
 * set.
 */
package utils;

import java.io.Serializable;

public class AdsBean implements Serializable {


    /**
     * Filled from column 0 of the stored row; insertAdsData always writes that row with id 1, so a
     * bean read from the database holds 1.
     */
    Integer ads_id ;
    /**
     * Starts as an empty string rather than null, unlike the other String fields; selectAdsData
     * may still overwrite it with null when the column holds no text.
     */
    String admobAppid = "";
    /**
     * Boxed flags default to false so a freshly built bean unboxes cleanly; a setter called with
     * null makes the matching getter's result throw NullPointerException when unboxed.
     */
    Boolean return_ads = false;
    Boolean auto_inter = false;
    Boolean splash_ads = false;
    Boolean active_admob = false;
    Boolean is_admob_banner = false;
    Boolean is_admob_inter = false;
    Boolean is_admob_mrect = false;
    Boolean is_admob_native = false;
    Boolean is_admob_rewarded = false;
    /**
     * Set from the active_fb column; the field and column names differ, so renaming either side
     * needs the mapping in selectAdsData changed too.
     */
    Boolean active_facebook = false;
    Boolean is_fb_banner = false;
    Boolean is_fb_inter = false;
    Boolean is_fb_mrect = false;
    Boolean is_fb_native = false;
    Boolean is_fb_hr_native = false;
    Boolean active_startapp = false;
    Boolean is_startapp_banner = false;
    Boolean is_startapp_inter = false;
    Boolean is_startapp_mrect = false;
    Boolean is_startapp_native = false;
    /**
     * Set from the startapp_pub_id and startapp_app_id columns respectively; both stay null until
     * a setter runs.
     */
    String startapp_pub ;
    String startapp_app ;
    String tiny_url ;
    /**
     * Integer, not int, so these read as null on a bean that was never filled; selectAdsData sets
     * them with cursor.getInt.
     */
    Integer auto_time ;
    Integer failed_request ;
    /**
     * Not part of the JSON: insertAdsData stores whatever value its caller passes alongside the
     * object, and it comes back here unchanged as text.
     */
    String my_update_time ;

    /**
     * Getters return the boxed field as is, so auto-unboxing into boolean or int throws
     * NullPointerException if the field is null.
     */
    public Boolean getIs_admob_rewarded() {
        return is_admob_rewarded;
    }

    public void setIs_admob_rewarded(Boolean is_admob_rewarded) {
        this.is_admob_rewarded = is_admob_rewarded;
    }

    public Boolean getIs_admob_native() {
        return is_admob_native;
    }

    public void setIs_admob_native(Boolean is_admob_native) {
        this.is_admob_native = is_admob_native;
    }

    public Integer getAuto_time() {
        return auto_time;
    }

    public void setAuto_time(Integer auto_time) {
        this.auto_time = auto_time;
    }

    public Integer getFailed_request() {
        return failed_request;
    }

    public void setFailed_request(Integer failed_request) {
        this.failed_request = failed_request;
    }

    public Integer getAds_id() {
        return ads_id;
    }

    public void setAds_id(Integer ads_id) {
        this.ads_id = ads_id;
    }

    public String getMy_update_time() {
        return my_update_time;
    }

    public void setMy_update_time(String my_update_time) {
        this.my_update_time = my_update_time;
    }

    public String getTiny_url() {
        return tiny_url;
    }

    public void setTiny_url(String tiny_url) {
        this.tiny_url = tiny_url;
    }

    public String getAdmobAppid() {
        return admobAppid;
    }

    public void setAdmobAppid(String admobAppid) {
        this.admobAppid = admobAppid;
    }

    public String getStartapp_pub() {
        return startapp_pub;
    }

    public void setStartapp_pub(String startapp_pub) {
        this.startapp_pub = startapp_pub;
    }

    public String getStartapp_app() {
        return startapp_app;
    }

    public void setStartapp_app(String startapp_app) {
        this.startapp_app = startapp_app;
    }

    public Boolean getIs_fb_hr_native() {
        return is_fb_hr_native;
    }

    public void setIs_fb_hr_native(Boolean is_fb_hr_native) {
        this.is_fb_hr_native = is_fb_hr_native;
    }

    public Boolean getActive_admob() {
        return active_admob;
    }

    public void setActive_admob(Boolean active_admob) {
        this.active_admob = active_admob;
    }

    public Boolean getIs_admob_banner() {
        return is_admob_banner;
    }

    public void setIs_admob_banner(Boolean is_admob_banner) {
        this.is_admob_banner = is_admob_banner;
    }

    public Boolean getIs_admob_inter() {
        return is_admob_inter;
    }

    public void setIs_admob_inter(Boolean is_admob_inter) {
        this.is_admob_inter = is_admob_inter;
    }

    public Boolean getIs_admob_mrect() {
        return is_admob_mrect;
    }

    public void setIs_admob_mrect(Boolean is_admob_mrect) {
        this.is_admob_mrect = is_admob_mrect;
    }

    public Boolean getActive_facebook() {
        return active_facebook;
    }

    public void setActive_facebook(Boolean active_facebook) {
        this.active_facebook = active_facebook;
    }

    public Boolean getIs_fb_banner() {
        return is_fb_banner;
    }

    public void setIs_fb_banner(Boolean is_fb_banner) {
        this.is_fb_banner = is_fb_banner;
    }

    public Boolean getIs_fb_inter() {
        return is_fb_inter;
    }

    public void setIs_fb_inter(Boolean is_fb_inter) {
        this.is_fb_inter = is_fb_inter;
    }

    public Boolean getIs_fb_mrect() {
        return is_fb_mrect;
    }

    public void setIs_fb_mrect(Boolean is_fb_mrect) {
        this.is_fb_mrect = is_fb_mrect;
    }

    public Boolean getActive_startapp() {
        return active_startapp;
    }

    public void setActive_startapp(Boolean active_startapp) {
        this.active_startapp = active_startapp;
    }

    public Boolean getIs_startapp_banner() {
        return is_startapp_banner;
    }

    public void setIs_startapp_banner(Boolean is_startapp_banner) {
        this.is_startapp_banner = is_startapp_banner;
    }

    public Boolean getIs_startapp_inter() {
        return is_startapp_inter;
    }

    public void setIs_startapp_inter(Boolean is_startapp_inter) {
        this.is_startapp_inter = is_startapp_inter;
    }

    public Boolean getIs_startapp_mrect() {
        return is_startapp_mrect;
    }

    public void setIs_startapp_mrect(Boolean is_startapp_mrect) {
        this.is_startapp_mrect = is_startapp_mrect;
    }

    public Boolean getIs_fb_native() {
        return is_fb_native;
    }

    public void setIs_fb_native(Boolean is_fb_native) {
        this.is_fb_native = is_fb_native;
    }

    public Boolean getIs_startapp_native() {
        return is_startapp_native;
    }

    public void setIs_startapp_native(Boolean is_startapp_native) {
        this.is_startapp_native = is_startapp_native;
    }

    public Boolean getReturn_ads() {
        return return_ads;
    }

    public void setReturn_ads(Boolean return_ads) {
        this.return_ads = return_ads;
    }

    public Boolean getAuto_inter() {
        return auto_inter;
    }

    public void setAuto_inter(Boolean auto_inter) {
        this.auto_inter = auto_inter;
    }

    public Boolean getSplash_ads() {
        return splash_ads;
    }

    public void setSplash_ads(Boolean splash_ads) {
        this.splash_ads = splash_ads;
    }

}
