// Stand-in for the vivo banner ad: it loads from the stand-in network as soon as it is made, and its
// view is a blue placeholder. destroy() stops it.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private final View adView;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = AdNetwork.placeholder(activity, "Banner ad", Color.rgb(21, 101, 192));
        Log.i(AdNetwork.TAG, "banner refresh interval " + params.refreshIntervalSeconds + " s");
        AdNetwork.load(params.positionId, () -> {
            if (!destroyed) listener.onAdReady();
        }, error -> {
            if (!destroyed) listener.onAdFailed(error);
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
        Log.i(AdNetwork.TAG, "banner destroyed");
    }
}
