// Stand-in for the device-cloud vendor's map module (not served by any registry): opens the map screen with its options
// in the intent and hands the picked point to the caller's callback, kept by id.
package com.tuya.smart.map.starter;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.map.bean.TuyaMapResult;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public final class TuyaMapStarter {
    private static final String EXTRA_CALLBACK_ID = "callbackId";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LAT = "lat";
    private static final String EXTRA_LNG = "lng";
    private static final String EXTRA_AUTO_LOCATE = "autoLocate";
    private static final String EXTRA_SHOW_CONFIRM = "showConfirmButton";
    private static final String EXTRA_SHOW_SEARCH = "showSearchForGoogleMap";
    private static final Map<Integer, Callback> CALLBACKS = new HashMap<>();
    private static int nextId = 1;

    private TuyaMapStarter() {
    }

    public interface Callback {
        void onResult(TuyaMapResult result);
    }

    /** Opens the map screen centred on the point (0, 0: none), with a confirm button and the address search. */
    public static void start(Context context, String title, double latitude, double longitude, boolean autoLocate,
                             Callback callback) {
        int id = nextId++;
        CALLBACKS.put(id, callback);
        context.startActivity(new Intent().setClassName(context, "com.tuya.smart.map.generalmap.ui.TuyaMapActivity")
                .putExtra(EXTRA_CALLBACK_ID, id).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_LAT, latitude).putExtra(EXTRA_LNG, longitude)
                .putExtra(EXTRA_AUTO_LOCATE, autoLocate).putExtra(EXTRA_SHOW_CONFIRM, true)
                .putExtra(EXTRA_SHOW_SEARCH, true));
    }

    public static void callbackMapResult(int callbackId, TuyaMapResult result) {
        Callback callback = CALLBACKS.remove(callbackId);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static int getExtraCallbackId(Intent intent) {
        return intent.getIntExtra(EXTRA_CALLBACK_ID, 0);
    }

    public static String getExtraTitle(Intent intent) {
        return intent.getStringExtra(EXTRA_TITLE);
    }

    public static Pair<Double, Double> getExtraLatLng(Intent intent) {
        return new Pair<>(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0));
    }

    public static boolean getExtraAutoLocate(Intent intent) {
        return intent.getBooleanExtra(EXTRA_AUTO_LOCATE, false);
    }

    public static boolean getExtraShowConfirmButton(Intent intent) {
        return intent.getBooleanExtra(EXTRA_SHOW_CONFIRM, false);
    }

    public static boolean getExtraShowSearchForGoogleMap(Intent intent) {
        return intent.getBooleanExtra(EXTRA_SHOW_SEARCH, false);
    }
}
