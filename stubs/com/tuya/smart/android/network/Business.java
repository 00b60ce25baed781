// Stand-in for the device-cloud vendor's API client (not served by any registry): each request is answered by the
// device-cloud stand-in's API handler of that name (com.tuya.smart.home.sdk.CloudApi) and handed to the listener on
// the main looper, its JSON result turned into the type asked for.
package com.tuya.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.CloudApi;

import java.util.ArrayList;

public class Business {
    private static final Gson GSON = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T result, String apiName);

        void onSuccess(BusinessResponse response, T result, String apiName);
    }

    public Business() {
    }

    public Business(Handler handler) {
    }

    public <T> void asyncRequest(TuyaApiParams params, Class<T> type, ResultListener<T> listener) {
        request(params, listener, data -> type == String.class && data.isJsonPrimitive()
                ? type.cast(data.getAsString()) : GSON.fromJson(data, type));
    }

    public <T> void asyncArrayList(TuyaApiParams params, Class<T> type, ResultListener<ArrayList<T>> listener) {
        request(params, listener, data -> {
            ArrayList<T> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) data) {
                list.add(GSON.fromJson(e, type));
            }
            return list;
        });
    }

    /** Stops handing results to listeners. */
    public void onDestroy() {
        destroyed = true;
    }

    private interface Convert<T> {
        T from(JsonElement data);
    }

    private <T> void request(TuyaApiParams params, ResultListener<T> listener, Convert<T> convert) {
        String api = params.getApiName();
        BusinessResponse response;
        T result = null;
        try {
            // The API handler and the JSON conversion both run right here on the calling thread,
            // and only the delivery of the result is posted to the main looper. The vendor client
            // instead performs the request in the background, since a network call on the main
            // thread is refused on Android.
            JsonElement data = GSON.toJsonTree(CloudApi.call(api, params.getApiVersion(), params.isSessionRequire(),
                    params.getGid(), GSON.toJsonTree(params.getPostData()).getAsJsonObject()));
            result = convert.from(data);
            response = new BusinessResponse(true, null, null, api);
        } catch (CloudApi.Failure f) {
            response = new BusinessResponse(false, f.code, f.getMessage(), api);
        }
        BusinessResponse r = response;
        T t = result;
        main.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (r.isSuccess()) {
                listener.onSuccess(r, t, api);
            } else {
                listener.onFailure(r, t, api);
            }
        });
    }
}
