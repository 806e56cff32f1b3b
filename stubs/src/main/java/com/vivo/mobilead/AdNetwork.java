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

import com.vivo.mobilead.model.VivoAdError;

import java.util.function.Consumer;

public final class AdNetwork {
    public static final String TAG = "vivoAd";
    private static final int NO_POSITION_ID = 4001;

    /** The error is the older ad classes' VivoAdError, which the unified listeners take as well. */
    public static void load(String positionId, Runnable ready, Consumer<? super VivoAdError> failed) {
        Log.i(TAG, "load " + positionId);
        new Handler(Looper.getMainLooper()).post(positionId == null || positionId.isEmpty()
                ? () -> failed.accept(new VivoAdError(NO_POSITION_ID, "position id is empty")) : ready);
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
