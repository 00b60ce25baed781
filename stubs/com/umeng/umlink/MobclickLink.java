// Stand-in for the Umeng link SDK (not served here): only what the app calls.
package com.umeng.umlink;

import android.content.Context;

import java.util.HashMap;

public class MobclickLink {

    /** No install link is known here: answers at once with an install that carries no parameters. */
    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onInstall(new HashMap<String, String>(), null);
    }
}
