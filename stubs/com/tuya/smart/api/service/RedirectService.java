// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.api.service;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Passes routes through the registered URL interceptors, in order of registration. */
public class RedirectService {
    private final List<UrlInterceptor> interceptors = new ArrayList<>();
    /** The vendor pieces' own pages, by route target (class names: the pieces are in the app's sources). */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("request_permission_activity", "com.tuya.smart.map.geofence.ui.RequestLocationPermissionActivity");
        PAGES.put("alarm", "com.tuya.smart.panel.alarm.activity.AlarmActivity");
    }

    public interface UrlInterceptor {
        void forUrlBuilder(UrlBuilder builder, InterceptorCallback callback);
    }

    public interface InterceptorCallback {
        /** Goes on with the (possibly changed) route. */
        void onContinue(UrlBuilder builder);

        /** Stops the route: the interceptor handled it. */
        void interceptor(String reason);
    }

    public void registerUrlInterceptor(UrlInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /** Runs the interceptors; a route none of them stops opens its page, or without one goes to TuyaWrapper's route listener. */
    public void route(UrlBuilder builder) {
        next(new ArrayList<>(interceptors), 0, builder);
    }

    private void next(final List<UrlInterceptor> list, final int i, UrlBuilder builder) {
        if (i == list.size()) {
            String page = PAGES.get(builder.target);
            if (page == null) {
                TuyaWrapper.routeNotFound(builder);
            } else {
                Intent intent = new Intent().setClassName(builder.context, page).putExtras(builder.params);
                if (builder.requestCode >= 0 && builder.context instanceof Activity) {
                    ((Activity) builder.context).startActivityForResult(intent, builder.requestCode);
                } else {
                    builder.context.startActivity(intent);
                }
            }
            return;
        }
        list.get(i).forUrlBuilder(builder, new InterceptorCallback() {
            @Override
            public void onContinue(UrlBuilder b) {
                next(list, i + 1, b);
            }

            @Override
            public void interceptor(String reason) {
            }
        });
    }
}
