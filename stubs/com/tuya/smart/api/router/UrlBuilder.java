// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.api.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** A route: target is the page name ("panelMore", or the host of a "scheme://target?a=b" URL); params are the extras. */
public class UrlBuilder {
    public Context context;
    public String originUrl;
    public String target;
    public Bundle params = new Bundle();
    /** For a page opened for its result (-1: none). */
    public int requestCode = -1;

    public UrlBuilder(Context context, String url) {
        this.context = context;
        this.originUrl = url;
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            target = url;
        } else {
            target = uri.getHost();
            for (String key : uri.getQueryParameterNames()) {
                params.putString(key, uri.getQueryParameter(key));
            }
        }
    }

    public UrlBuilder putExtras(Bundle extras) {
        params.putAll(extras);
        return this;
    }
}
