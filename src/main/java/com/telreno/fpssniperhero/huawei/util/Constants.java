/*
 * Holds the program's fixed strings and numbers in three nested interfaces: default configuration
 * values, the name of an intent extra, and the names of configuration keys. Apart from
 * NATIVE_POSITION_ID, every configuration key shares its constant name with a default value, so a
 * key and its fallback can be matched by name. The defaults also carry the template-ad material
 * IDs, which have no key.
 */
package com.telreno.fpssniperhero.huawei.util;

public final class Constants {
    /**
     * Interface fields are implicitly public, static and final, so each value is a compile-time
     * constant that callers read directly and that is inlined where it is used.
     */
    public interface DefaultConfigValue {
        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID"; // 请修改为自己应用申请的广告位id
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID"; // 请修改为自己应用申请的广告位id
        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID"; // 请修改为自己应用申请的广告位id
        String VIDEO_INTERSTITIAL_POSITION_ID = "YOUR_VIDEO_INTERSTITIAL_POSITION_ID";// 请修改为自己应用申请的广告位id
        String NATIVE_STREAM_POSITION_ID = "YOUR_NATIVE_STREAM_POSITION_ID";
        String SERVER_URL = "http://10.101.19.148";
        String APP_TITLE = "变形装甲大战";
        String APP_DESC = "坦克机器人生存";
        String MEDIA_ID = "YOUR_MEDIA_ID";
        int HOT_SPLASH = 1;
        int SPLASH_AD_TIME = 3;
        int BANNER_AD_TIME = 15;
        String FLOAT_ICON = "";
        // 模板广告
        String NATIVE_EXPRESS_MATERIAL_ID = "";
        String NATIVE_EXPRESS_MATERIAL_TOP_ID = "";
        String NATIVE_EXPRESS_MATERIAL_LEFT_ID = "";
        String NATIVE_EXPRESS_MATERIAL_RIGHT_ID = "";
        String NATIVE_EXPRESS_MATERIAL_BOTTOM_ID = "";
        String NATIVE_EXPRESS_MATERIAL_GROUP_ID = "";
    }

    public interface IntentKey {
        String POSITION_ID = "position_id";
    }

    public interface ConfigureKey {
        String NATIVE_POSITION_ID = "native_position_id";
        String SPLASH_POSITION_ID = "splash_position_id";
        String BANNER_POSITION_ID = "banner_position_id";
        String VIDEO_POSITION_ID = "video_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        /**
         * Unlike the other keys, this string reverses the word order of its constant name, putting
         * interstitial before video.
         */
        String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";
        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String SERVER_URL = "server_url";
        String APP_TITLE = "app_title";
        String MEDIA_ID = "media_id";
        String HOT_SPLASH = "hot_splash";
        String APP_DESC = "app_desc";
        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";
        String FLOAT_ICON = "float_icon";
    }
}
