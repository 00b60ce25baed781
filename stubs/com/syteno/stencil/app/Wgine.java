// Stand-in for the vendor helper library's app constants (not served): the app's version and channel id.
package com.syteno.stencil.app;

public final class Wgine {
    /** The app's version name. */
    public static String e = com.obtefen.geeksmarthome.BuildConfig.VERSION_NAME;
    /** The app's channel id (ttid); this app sets none. */
    public static String f = "";

    private Wgine() {
    }
}
