// Stand-in for the support library's AppOpsManagerCompat (android.support.v4, replaced by AndroidX in this build):
// what the served permission library 1.1.2 calls, handed on to AndroidX.
package android.support.v4.app;

import android.content.Context;

public final class AppOpsManagerCompat {

    private AppOpsManagerCompat() {
    }

    public static String permissionToOp(String permission) {
        return androidx.core.app.AppOpsManagerCompat.permissionToOp(permission);
    }

    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        return androidx.core.app.AppOpsManagerCompat.noteProxyOp(context, op, proxiedPackageName);
    }
}
