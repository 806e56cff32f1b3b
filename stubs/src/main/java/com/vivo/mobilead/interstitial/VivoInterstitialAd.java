// Stand-in for the vivo interstitial ad: it loads from the stand-in network and reports its showing.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdNetwork.load(params.positionId, listener::onAdReady,
                listener::onAdFailed);
    }

    public void showAd() {
        Log.i(AdNetwork.TAG, "interstitial shown");
        listener.onAdShow();
    }
}
