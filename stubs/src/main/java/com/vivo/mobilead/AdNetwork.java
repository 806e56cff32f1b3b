// Stand-in for the vivo ad network the ad classes here load from: a load answers later on the main
// looper, as a network would, and fails when the position id is empty; an ad shows as a placeholder
// view of one solid colour with a word on it. Logs under "vivoAd".
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class AdNetwork {
    public static final String TAG = "vivoAd";
    public static final int NO_POSITION_ID = 4001;
    public static final String NO_POSITION_ID_MSG = "position id is empty";

    public static void load(String positionId, Runnable ready, Runnable failed) {
        Log.i(TAG, "load " + positionId);
        new Handler(Looper.getMainLooper()).post(positionId == null || positionId.isEmpty() ? failed : ready);
    }

    public static TextView placeholder(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 8, 24, 8);
        return view;
    }
}
