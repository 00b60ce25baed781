// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.wrapper.api;

import android.app.Application;
import android.content.Context;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.MicroServiceManager;

/** Start-up of the vendor UI bundles: keeps the listeners and registers services. */
public final class TuyaWrapper {
    private static RouteEventListener routeListener;

    private TuyaWrapper() {
    }

    /** Told of a route no page answers (errorCode 404). */
    public interface RouteEventListener {
        void onFaild(int errorCode, UrlBuilder builder);
    }

    /** Told of a service nobody provides. */
    public interface ServiceEventListener {
        void onFaild(String serviceName);
    }

    /** Starts the bundles afresh: the built-in services only, until the app registers its own. */
    public static void init(Application application, RouteEventListener routeEventListener, ServiceEventListener serviceEventListener) {
        MicroServiceManager.getInstance().reset();
        MicroContext.setApplication(application);
        routeListener = routeEventListener;
    }

    public static <T> void registerService(Class<T> type, T service) {
        MicroServiceManager.getInstance().registerService(type.getName(), service);
    }

    public static void onLogin() {
    }

    public static void onLogout(Context context) {
    }

    /** Used by the router for routes without a page. */
    public static void routeNotFound(UrlBuilder builder) {
        if (routeListener != null) {
            routeListener.onFaild(404, builder);
        }
    }
}
