/*
 * Integer codes that tell apart three ad types: website, app downloader and RPK.
 */
package com.telreno.fpssniperhero.huawei.util;

public interface VAdType {
    int AD_WEBSITE = 1;
    int AD_APP_DOWNLOADER = 2;
    int AD_RPK = 8;
}
