// Stand-in for the support library's ContextCompat (android.support.v4, replaced by AndroidX in this build): what
// the served permission library 1.1.2 calls, handed on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {

    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
