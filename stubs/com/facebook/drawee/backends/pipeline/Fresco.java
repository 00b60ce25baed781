// Stand-in for Fresco (served, but it needs a dozen more AARs and its native loader at start): only what the app
// calls. The app's own code shows no Fresco views, so setting up the image pipeline is not needed.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    public static void initialize(Context context) {
    }
}
