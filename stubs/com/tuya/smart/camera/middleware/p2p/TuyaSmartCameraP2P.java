// Stand-in for the device-cloud vendor's camera module (not served by any registry): the P2P link to a camera, which
// connects when the device is online and works on its SD card (CameraSdCards); it shows no picture: its frames and
// snapshots are black, 640x360.
package com.tuya.smart.camera.middleware.p2p;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import android.content.Context;
import android.graphics.Bitmap;

import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.home.sdk.CameraSdCards;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class TuyaSmartCameraP2P {
    /** Error codes: the device is offline, the link is not up. */
    public static final int OFFLINE = -3;
    public static final int NOT_CONNECTED = -1;
    /** The link is up but shows no picture (preview or playback not started): snapshot fails. */
    public static final int NOT_PLAYING = -2;
    protected String devId;
    private boolean connected;
    private boolean playing;
    protected ITuyaDevice iTuyaDevice;
    protected ICameraP2P mCameraP2P;
    protected int connectCount;

    public TuyaSmartCameraP2P() {
    }

    public TuyaSmartCameraP2P(int sdkProvider, String devId) {
        this.devId = devId;
        iTuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
        mCameraP2P = (ICameraP2P) createCameraP2P(sdkProvider, devId);
    }

    public void connect(String devId, OperationDelegateCallBack callBack) {
        DeviceBean device = CloudState.getDevice(devId);
        if (device == null || !Boolean.TRUE.equals(device.isOnline)) {
            callBack.onFailure(0, 0, OFFLINE);
            return;
        }
        this.devId = devId;
        connected = true;
        connectCount++;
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

    /** The camera's P2P object: it keeps the monitor it is given. */
    public Object createCameraP2P(int sdkProvider, String devId) {
        return (ICameraP2P) view -> { };
    }

    public void clearReferenceCount() {
        connectCount = 0;
    }

    public void destroyCameraBusiness() {
        playing = false;
    }

    public void destroyP2P() {
        disconnect(null);
        mCameraP2P = null;
    }

    public void disconnect(OperationDelegateCallBack callBack) {
        connected = false;
        playing = false;
        connectCount = 0;
        if (callBack != null) {
            callBack.onSuccess(0, 0, devId);
        }
    }

    public void disconnectDirect(OperationDelegateCallBack callBack) {
        disconnect(callBack);
    }

    public void generateCameraView(Object view) {
        if (mCameraP2P != null) {
            mCameraP2P.generateCameraView(view);
        }
    }

    /** Waking a sleeping camera is the caller's part: nothing here. */
    public void setIgnoreAwaking(boolean ignoreAwaking) {
    }

    public void setVideoClarity(int clarity, OperationDelegateCallBack callBack) {
        answer(connected ? 0 : NOT_CONNECTED, String.valueOf(clarity), callBack);
    }

    public void startPreview(int clarity, OperationDelegateCallBack callBack) {
        playing = connected;
        answer(connected ? 0 : NOT_CONNECTED, String.valueOf(clarity), callBack);
    }

    public void startPlayBack(int clarity, int instructLen, int play, OperationDelegateCallBack callBack, OperationDelegateCallBack dataCallBack) {
        playing = connected;
        answer(connected ? 0 : NOT_CONNECTED, String.valueOf(play), callBack);
    }

    /** No recording is ever started on this link, so stopping one fails (not playing). */
    public void stopRecordLocalMp4(OperationDelegateCallBack callBack) {
        answer(NOT_PLAYING, null, callBack);
    }

    /** Writes the current frame to path + fileSuffix + ".jpg". */
    public void snapshot(String path, String fileSuffix, Context context, OperationDelegateCallBack callBack) {
        String file = path + fileSuffix + ".jpg";
        answer(frameTo(file), file, callBack);
    }

    public void snapshot(String path, Context context, ICameraP2P.PLAYMODE mode, OperationDelegateCallBack callBack) {
        snapshot(path, String.valueOf(System.currentTimeMillis()), context, callBack);
    }

    public void snapshot(String path, Context context, ICameraP2P.PLAYMODE mode, int channel, OperationDelegateCallBack callBack) {
        snapshot(path, channel + "_" + System.currentTimeMillis(), context, callBack);
    }

    public void snapshotSilence(String path, String fileSuffix) {
        frameTo(path + fileSuffix + ".jpg");
    }

    /** Writes a frame as a JPEG; 0, or why not. */
    private int frameTo(String file) {
        if (!connected) {
            return NOT_CONNECTED;
        }
        if (!playing) {
            return NOT_PLAYING;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            return 0;
        } catch (IOException e) {
            return NOT_CONNECTED;
        }
    }

    private static void answer(int code, String data, OperationDelegateCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (code == 0) {
            callBack.onSuccess(0, 0, data);
        } else {
            callBack.onFailure(0, 0, code);
        }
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
            byte[] bytes = CameraSdCards.bytes(devId, albumName, names[i]);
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
