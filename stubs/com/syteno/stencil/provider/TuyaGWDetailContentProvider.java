// Stand-in for the vendor helper library's gateway-detail content provider (not served by any registry): the folder name its callers read.
package com.syteno.stencil.provider;

public final class TuyaGWDetailContentProvider {
    /** The folder the gateway detail's pictures are kept in. */
    public static final String e = "gw_detail";

    private TuyaGWDetailContentProvider() {
    }
}
