// Stand-in for the device-cloud vendor's camera module (not served by any registry): the P2P link to a camera, which
// connects when the device is online and works on its SD card (CameraSdCards).
package com.tuya.smart.camera.middleware.p2p;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.home.sdk.CameraSdCards;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Arrays;
import java.util.List;

public class TuyaSmartCameraP2P {
    /** Error codes: the device is offline, the link is not up. */
    public static final int OFFLINE = -3;
    public static final int NOT_CONNECTED = -1;
    private String devId;
    private boolean connected;

    public void connect(String devId, OperationDelegateCallBack callBack) {
        DeviceBean device = CloudState.getDevice(devId);
        if (device == null || !Boolean.TRUE.equals(device.isOnline)) {
            callBack.onFailure(0, 0, OFFLINE);
            return;
        }
        this.devId = devId;
        connected = true;
        callBack.onSuccess(0, 0, devId);
    }

    public boolean isConnecting() {
        return connected;
    }

    /** Deletes the files named in the JSON ({"files": [...]}) from the album; answers the names deleted. */
    public void deleteAlbumFile(String albumName, String jsonFiles, OperationDelegateCallBack callBack,
                                OperationDelegateCallBack finishCallBack) {
        if (!connected) {
            callBack.onFailure(0, 0, NOT_CONNECTED);
            return;
        }
        callBack.onSuccess(0, 0, jsonFiles);
        Gson gson = new Gson();
        JsonObject request = gson.fromJson(jsonFiles, JsonObject.class);
        List<String> names = Arrays.asList(gson.fromJson(request.get("files"), String[].class));
        finishCallBack.onSuccess(0, 0, gson.toJson(CameraSdCards.delete(devId, albumName, names)));
    }

    private volatile boolean downloadCancelled;

    /** Writes the files named in the JSON from the album into the folder, telling progress and each file's end (0 or -1 not there). */
    public void startDownloadAlbumFile(String albumName, String path, String jsonFiles, boolean thumbnail,
                                       OperationDelegateCallBack callBack, Object progressCallBack,
                                       com.tuya.smart.camera.camerasdk.typlayer.callback.FileDownLoadProgressCallBack fileProgress,
                                       com.tuya.smart.camera.camerasdk.typlayer.callback.FileDownloadFinishCallBack finish) {
        if (!connected) {
            callBack.onFailure(0, 0, NOT_CONNECTED);
            return;
        }
        downloadCancelled = false;
        callBack.onSuccess(0, 0, jsonFiles);
        Gson gson = new Gson();
        String[] names = gson.fromJson(gson.fromJson(jsonFiles, JsonObject.class).get("files"), String[].class);
        for (int i = 0; i < names.length && !downloadCancelled; i++) {
            byte[] bytes = CameraSdCards.file(devId, albumName, names[i]);
            int code = bytes == null ? -1 : 0;
            if (bytes != null) {
                java.io.File file = new java.io.File(path, names[i]);
                file.getParentFile().mkdirs();
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                    out.write(bytes);
                    fileProgress.onProgress(0, 0, 100, names[i], null);
                } catch (java.io.IOException e) {
                    code = -2;
                }
            }
            finish.onFinished(0, 0, names[i], i, code, null);
        }
    }

    public void cancelDownloadAlbumFile(OperationDelegateCallBack callBack) {
        downloadCancelled = true;
    }
}
