package com.telreno.fpssniperhero.huawei.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. GameApplication hands it the application context before any activity
 * is made, because activities read it in their field initialisers.
 */
public final class SettingSp {
    public static final String NAME = "setting";
    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
