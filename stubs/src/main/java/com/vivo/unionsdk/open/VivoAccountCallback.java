// Stand-in for the vivo account SDK's login callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authToken, String userName);

    void onVivoAccountLogout(int resultCode);

    void onVivoAccountLoginCancel();
}
