// Stand-in for the vivo account SDK (no vivo account service here): login answers the registered
// callback with one local stand-in account, and exit asks in a plain dialog. Logs under "vivoAccount".
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i("vivoAccount", "login");
        if (accountCallback != null) {
            accountCallback.onVivoAccountLogin("local-open-id", "local-auth-token", "Local player");
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
