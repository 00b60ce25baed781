/*
 * Implements three stat event interfaces by turning camera and P2P log calls into StatService
 * events or LogUploaderService uploads. Both services are looked up once when the class loads and
 * may be null; most reporting methods then do nothing. Plain events and native log uploads are
 * queued on one background thread named IPCCameraLog, so they run one at a time in call order
 * without blocking the caller. The full link begin, track and end calls go to StatService on the
 * caller's thread instead.
 */
package com.tuya.smart.camera.biz.impl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.loguploader.api.LogUploaderService;
import com.tuya.smart.android.camera.sdk.api.ICameraStatEvent;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.chaos.SdkAppUtils;
import com.tuya.smart.p2p.toolkit.api.IStatEvent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.statapi.StatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatEventWrapper implements IStatEvent, com.tuya.smart.camera.toolkit.api.IStatEvent, ICameraStatEvent {

    private final static String TYPE_EVENT_NOTE = "Event";
    public final static String TAG = "StatEventImpl";
    public static final StatService statService = (StatService) MicroContext.getServiceManager().findServiceByInterface(StatService.class.getName());
    /**
     * A single worker keeps report order equal to call order, and its task queue is unbounded, so
     * a burst of reports waits rather than being rejected.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor(r -> new Thread(r, "IPCCameraLog"));
    public static final LogUploaderService logUploaderService = (LogUploaderService) MicroContext.getServiceManager().findServiceByInterface(LogUploaderService.class.getName());
    private Context getContext(){
        return TuyaSdk.getApplication();
    }

    /**
     * Each helper checks statService first, so nothing is queued when there is no stat service.
     */
    private static void event(final String name) {
        if (statService != null) {
            execute(() -> statService.reportEventSync(name, TYPE_EVENT_NOTE, null));
        }
    }

    private static void eventObjectMap(final String name, final Map<String, Object> eventMap) {
        if (statService != null) {
            execute(() -> statService.reportEventSync(name, TYPE_EVENT_NOTE, eventMap));
        }
    }

    private static void eventStringMap(final String name, final Map<String, String> eventMap) {
        if (statService != null) {
            // The copy is made on the worker thread when the task runs, not at call time, so
            // changes the caller makes to eventMap before then are reported.
            execute(() -> {
                Map<String, Object> eventObject = transformMap(eventMap);
                statService.reportEventSync(name, TYPE_EVENT_NOTE, eventObject);
            });
        }
    }

    private static void sendIPCSDKVisionLog(){
    }

    private static void execute(Runnable runnable){
        executorService.execute(runnable);
    }

    private static Map<String, Object> transformMap(Map<String, String> o) {
        Map<String, Object> eventObjectMap = new HashMap<>(8);
        // Null or empty input gives an empty map, never null.
        if (o != null && o.size() > 0) {
            for (Map.Entry<String, String> entry : o.entrySet()) {
                eventObjectMap.put(entry.getKey(), entry.getValue());
            }
        }
        return eventObjectMap;
    }

    @Override
    public String getClientTraceId(String devId) { // ipc_p2p_android_uuid_timestamp
        // Example: devId "d1" at millisecond time 123456 gives "ipc_p2p_android_d1_123456".
        return "ipc_p2p_android_" + devId + "_" + System.currentTimeMillis();
    }

    @Override
    public String getConnectTraceId(String devId) { // ipc_connect_android_uuid_timestamp
        if (null != statService) {
            // Besides building the id, this switches the stat service to debug mode whenever the
            // service exists.
            statService.setDebug(true);
        }
        return "ipc_connect_android_" + devId + "_" + System.currentTimeMillis();
    }

    @Override
    public void sendAPMLog(String actionEvent, String data) {
        Map<String, Object> eventMap = new HashMap<>();
        try {
            // If data is not valid JSON, or parses to something that is not a map and fails the
            // cast, the map stays empty and the raw string is reported under "apmLog".
            eventMap = (Map) JSON.parse(data);
        } catch (Exception e) {
            L.e(TAG, "sdk log parse error: " + data);
            eventMap.put("apmLog", data);
        }
        eventObjectMap(actionEvent, eventMap);
    }


    @Override
    public void sendCameraLog(final String actionEvent, final Map<String, Object> eventMap) {
        try {
            eventObjectMap(actionEvent, eventMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendConnectFullLinkLog(final String devId, final String trackType, final Object trackId, String step, String sessionTraceId) {
        L.d("ConnectFullLinkLog","trackType: " + trackType + " step :" + step + " sessionTraceId:" + sessionTraceId);
        if (null != statService) {
            Map<String, Object> publicMap = new HashMap<>();
            publicMap.put("devId", devId);
            publicMap.put("sessionTraceId", sessionTraceId);
            Map<String, Object> valueMap = new HashMap<>();
            valueMap.put("step", step);
            valueMap.put("eventTime", System.currentTimeMillis());
            // trackType picks begin, track or end for the same trackId, and any other value
            // reports nothing. Only begin passes an event id; track and end pass just trackId and
            // the two maps.
            if ("begin".equals(trackType)) {
                statService.beginEvent("0cfcb2037c334d84f3cf208ae40087d1", trackId, publicMap, valueMap);
            } else if ("track".equals(trackType)) {
                statService.trackEvent(trackId, publicMap, valueMap);
            } else if ("end".equals(trackType)) {
                statService.endEvent(trackId, publicMap, valueMap);
            }
        }
    }

    @Override
    public void sendFullLinkLog(final String code, final String trackType, final Object trackId, String message, String publicMap, long beginTime) {
        if (null != statService) {
            Map<String, Object> mPublicMap = new HashMap<>();
            Map<String, Object> privateMap = new HashMap<>();
            try {
                // message becomes the public map and the publicMap string becomes the private one.
                // If a parse fails, the raw strings are added under "publicMap" and "privateMap",
                // and a map that was already parsed keeps its entries.
                mPublicMap = JSON.parseObject(message);
                privateMap = JSON.parseObject(publicMap);
            } catch (Exception e) {
                e.printStackTrace();
                mPublicMap.put("publicMap", message);
                privateMap.put("privateMap",publicMap);
            }
            // There is no begin branch here, so a "begin" trackType is ignored.
            if ("track".equals(trackType)) {
                statService.trackEvent(trackId, mPublicMap, privateMap);
            } else if ("end".equals(trackType)) {
                statService.endEvent(trackId, mPublicMap, privateMap);
            }
        }
    }

    @Override
    public void sendFullLinkStartLog(final String devId, final Object trackId) {
        if (null != statService) {
            try {
                Map<String, Object> publicMap = new HashMap<>();
                // Opens the event with devId as public data and step request_p2p_config as its
                // value.
                publicMap.put("devId", devId);
                Map<String, Object> valueMap = new HashMap<>();
                valueMap.put("step", "request_p2p_config");
                statService.beginEvent("9940ca39689bc17c9bde34aeaa5c91b1", trackId, publicMap, valueMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendIPCExtraDataLog(Map<String, Object> map) {
        sendCameraLog("6373a341d61c14a618387a409549afa6", map);
    }

    @Override
    public void sendIPCSDKVisionLog(String version)  {
        try {
            // The payload holds the app name, package name and app version, plus a one-item sdks
            // list naming ipc-camera-v2 with the given version.
            Map<String, Object> event = new HashMap<>(4);
            event.put("app", SdkAppUtils.getAppName(getContext()));
            event.put("bundleId", SdkAppUtils.getPackageName(getContext()));
            event.put("version", SdkAppUtils.getVersionName(getContext()));
            Map<String, String> sdk = new HashMap<>(2);
            sdk.put("sdk", "ipc-camera-v2");
            sdk.put("version", version);
            List<Map<String, String>> sdks = new ArrayList<>();
            sdks.add(sdk);
            event.put("sdks", sdks);
            sendCameraLog("06b261b59a72651eea56b25ad8750a96", event);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void sendLog(String name) {
        try {
            event(name);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void sendNativeLog(final String s) {
        // Runs on the same worker as the stat events; with no log uploader, the queued task does
        // nothing.
        execute(new Runnable() {
            @Override
            public void run() {
                if (logUploaderService != null) {
                    logUploaderService.customBuilder(getContext()).data(s).commit();
                }
            }
        });

    }

    @Override
    public void sendAPMLog(String actionEvent, Map o) {
        try {
            // The raw Map is copied as Map<String, String>, with entries put as they are.
            eventStringMap(actionEvent, o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uploadCameraLog(int sessionId, String device_id) {
        Map<String, Object> errorJson = new HashMap<>(3);
        // device_id is stored under "function" and sessionId under "errCode".
        errorJson.put("function", device_id);
        errorJson.put("errCode", sessionId);
        sendCameraLog("3db2038c506d76b19634649836e0147c", errorJson);
    }

}
