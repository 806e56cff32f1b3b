// Stand-in for the vivo native express ad's view: a green placeholder of the size asked for, with a
// grey close control. A tap on the view is a click, a tap on the close control closes the ad.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        View ad = AdNetwork.placeholder(context, "Native ad", Color.rgb(46, 125, 50));
        ad.setOnClickListener(v -> listener.onAdClick(this));
        addView(ad, new LayoutParams(params.nativeExpressWidth, params.nativeExpressHeight));
        View close = AdNetwork.placeholder(context, "Close", Color.DKGRAY);
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The placeholder plays no video, so it has nothing to report to the listener. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        Log.i(AdNetwork.TAG, "native ad view destroyed");
    }
}
