/*
 * Sets up the app's stored settings when the process starts, before any activity exists.
 */
package com.telreno.fpssniperhero.huawei;

import android.app.Application;

import com.telreno.fpssniperhero.huawei.util.SettingSp;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
