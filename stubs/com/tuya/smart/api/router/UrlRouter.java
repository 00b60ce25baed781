// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.api.router;

import android.content.Context;
import android.os.Bundle;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.RedirectService;

/**
 * Opens a route. The stand-in has no pages of its own: the route passes the registered URL
 * interceptors, and one that nobody intercepts is reported as not found to the route listener given
 * to TuyaWrapper.init.
 */
public final class UrlRouter {
    private UrlRouter() {
    }

    public static void execute(UrlBuilder builder) {
        RedirectService service = MicroContext.getServiceManager().findServiceByInterface(RedirectService.class.getName());
        service.route(builder);
    }

    public static UrlBuilder makeBuilder(Context context, String url) {
        return new UrlBuilder(context, url);
    }

    /** A route to a page whose result comes back to the activity's onActivityResult with this request code. */
    public static UrlBuilder makeBuilder(Context context, String target, Bundle params, int requestCode) {
        UrlBuilder builder = new UrlBuilder(context, target).putExtras(params);
        builder.requestCode = requestCode;
        return builder;
    }

    public static UrlBuilder makeBuilder(Context context, String url, Bundle extras) {
        return new UrlBuilder(context, url).putExtras(extras);
    }

    public static void execute(Context context, String url) {
        execute(new UrlBuilder(context, url));
    }
}
