// Stand-in for the vivo interstitial ad: it loads from the stand-in network and reports its showing.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdNetwork.load(params.positionId, listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdNetwork.NO_POSITION_ID, AdNetwork.NO_POSITION_ID_MSG)));
    }

    public void showAd() {
        Log.i(AdNetwork.TAG, "interstitial shown");
        listener.onAdShow();
    }
}
