// Stand-in for the vivo ad SDK's load error of the older ad classes; it is the unified one's error.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
