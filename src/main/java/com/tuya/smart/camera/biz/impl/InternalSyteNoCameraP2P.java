/*
 * Wraps one device's camera P2P session so that several screens can share it. createCameraP2P
 * takes the shared ICameraP2P from CameraP2pManager and raises its count, and an
 * AppCompatActivity's ON_DESTROY lowers that count. Destroy and disconnect reach the superclass
 * only when the manager allows it. Before connecting, it sends a wireless wake message if the
 * device schema has a wireless_awake point. Each chosen clarity yields a custom width and height,
 * which are stamped onto frames shown through the cached view and used to rescale snapshot files,
 * while an event bus subscription drops a connection in progress when the app leaves the
 * foreground.
 */
package com.tuya.smart.camera.biz.impl;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.bean.SupportResolution;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.event.ForeGroundStatusModel;
import com.tuya.smart.camera.camerasdk.bean.TuyaAudioFrameInfo;
import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant;
import com.tuya.smart.camera.middleware.p2p.TuyaSmartCameraP2P;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.MediaScannerUtils;
import com.tuya.smart.camera.utils.chaos.CRC32;
import com.tuya.smart.camera.utils.chaos.IntToButeArray;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;

class InternalSyteNoCameraP2P extends TuyaSmartCameraP2P {
    private static final String TAG = "InternalTuyaSmartCameraP2P";
    /**
     * Read once for devId at construction; every later clarity lookup in setVideoClarity,
     * startPreview and startPlayBack uses this same list.
     */
    private final List<SupportResolution.VideoResolution> supportResolutions;
    /**
     * The view that receives forwarded frames, held weakly so this shared P2P object does not keep
     * the view alive.
     */
    private WeakReference<IRegistorIOTCListener> cameraView;
    /**
     * Display size as {width, height}; null or any array whose length is not 2 leaves frames and
     * snapshots at their native size. It is replaced each time a clarity is set.
     */
    private int[] customResolutions;
    /**
     * When true, connect skips the wake datapoint for provider 3 devices; the provider 2 wake
     * message is still sent.
     */
    private boolean ignoreAwaking = false;
    public InternalSyteNoCameraP2P(int sdkProvider, String devId, Activity activity) {
        super(sdkProvider, devId);
        bindLifecycle(activity);
        // This registration is undone only in destroyP2P, so onEvent receives foreground changes
        // until then.
        TuyaSmartSdk.getEventBus().register(this);
        //缓存清晰度
       supportResolutions = IPCDeviceUtil.getSupportViewResolution(devId);
    }

    /**
     * Only an AppCompatActivity exposes a Lifecycle here, so for any other Activity no observer is
     * added and this path never lowers the count for devId. The observer is added on the UI thread
     * because androidx Lifecycle requires addObserver on the main thread.
     */
    private void bindLifecycle(Activity activity){
        if (activity instanceof AppCompatActivity) {
            activity.runOnUiThread(()->((AppCompatActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                        // Lowers the shared count for this screen, then the observer removes
                        // itself so it keeps no reference to the destroyed activity.
                        CameraP2pManager.getInstance().decrease(devId);
                        ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
                    }
                }
            }));
        }
    }

    @Override
    public void clearReferenceCount(){
        // Resets the manager's count for devId no matter how many screens raised it.
        CameraP2pManager.getInstance().clearReferenceCount(devId);
    }

    @Override
    public Object createCameraP2P(int sdkProvider, String devId) {
        // Each call both fetches the shared instance for sdkProvider and devId and adds one to the
        // count the manager keeps for devId.
        ICameraP2P cameraP2P = CameraP2pManager.getInstance().get(sdkProvider, devId);
        CameraP2pManager.getInstance().increase(devId);
        return cameraP2P;
    }

    @Override
    public void destroyCameraBusiness() {
        // Teardown is skipped while the manager still reports the device in use, so another screen
        // keeps the same session.
        if (shouldDestroy()) {
            super.destroyCameraBusiness();
        } else {
            L.i(TAG, "destroyCameraBusiness ignore");
        }
    }

    @Override
    public void destroyP2P() {
        if (shouldDestroy()) {
            super.destroyP2P();
            CameraP2pManager.getInstance().removeCameraReference(devId);
        } else {
            L.i(TAG, "destroyP2P ignore");
        }
        // Unregistering runs even when the destroy was skipped, so onEvent stops reacting once
        // destroyP2P has been called.
        TuyaSmartSdk.getEventBus().unregister(this);
    }

    @Override
    public void connect(final String remoteId, final OperationDelegateCallBack cb) {
        DeviceBean mDevice = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(remoteId);
        if (null != mDevice) {
            // Scans the schema for a datapoint coded wireless_awake; a device without one, or one
            // missing from home data, connects with no wake message.
            for (SchemaBean bean : mDevice.getSchemaMap().values()) {
                if (bean != null && bean.code.equals("wireless_awake")) {
                    int sdkProvider = CameraConstant.getSdkProvider(mDevice);
                    // Provider 3 wakes the camera by publishing {datapointId: true} as a DP
                    // command, e.g. {"149":true} for a point whose id is 149.
                    if (sdkProvider == 3) {
                        if (iTuyaDevice != null && !ignoreAwaking) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(bean.id, true);
                            iTuyaDevice.publishDps(jsonObject.toString(), null);
                        }
                    } else if (2 == sdkProvider) {
                        String localKey = mDevice.getLocalKey();
                        if (null != localKey) {
                            // Provider 2 sends the CRC32 of the local key bytes, turned into bytes
                            // by IntToButeArray, to topic "m/w/" plus remoteId, e.g. "m/w/abc";
                            // with no local key nothing is sent.
                            int crc = CRC32.getChecksum(localKey.getBytes());
                            String topic = "m/w/" + remoteId;
                            byte[] sendMessage = IntToButeArray.intToByteArray(crc);
                            TuyaIPCSdk.getHomeProxy().getCameraInstance().publishWirelessWake(topic, sendMessage);
                        }
                    }
                    L.i(TAG, "IPC wireless_awake sdkProvider =" + sdkProvider);
                    // Only the first wireless_awake datapoint is used.
                    break;
                }
            }
        }
        // Connect always goes ahead after the wake attempt; the wake publish is not awaited.
        super.connect(remoteId, cb);
    }

    @Override
    public void disconnect(OperationDelegateCallBack operationDelegateCallBack) {
        // When the manager says others still use the session, the link stays up, but connectCount
        // is reset to 0.
        if (shouldDisConnect()) {
            super.disconnect(operationDelegateCallBack);
        } else {
            L.i(TAG, "disconnect ignore");
            connectCount = 0;
        }
    }

    @Override
    public void disconnectDirect(OperationDelegateCallBack operationDelegateCallBack) {
        // Skips the reference check and always disconnects through the superclass.
        super.disconnect(operationDelegateCallBack);
    }

    /**
     * 缓存注册IOTC的监听，目的是为了通过回调改变分辨率数据
     * @param cameraView
     */
    @Override
    public void generateCameraView(Object cameraView) {
        // Intercepts only when an underlying P2P exists and the view implements
        // IRegistorIOTCListener. In that case the view is cached and the P2P gets
        // registerIOTCListener instead, so frames pass through it first; otherwise no size
        // override applies.
        if (mCameraP2P != null && cameraView instanceof IRegistorIOTCListener) {
            this.cameraView = new WeakReference<IRegistorIOTCListener>((IRegistorIOTCListener) cameraView);
            mCameraP2P.generateCameraView(registerIOTCListener);
        } else {
            super.generateCameraView(cameraView);
        }
    }

    /**
     * Sits between the P2P and the cached view. Only video frames are passed on, since the audio
     * and session status callbacks here do nothing.
     */
    private final IRegistorIOTCListener registerIOTCListener = new IRegistorIOTCListener() {
        @Override
        public void receiveFrameYUVData(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer1, ByteBuffer byteBuffer2, TuyaVideoFrameInfo tuyaVideoFrameInfo, Object o) {
            // Example: with customResolutions {1280, 720}, each frame reports a show size of
            // 1280x720 whatever its decoded size.
            if (tuyaVideoFrameInfo != null && customResolutions != null && customResolutions.length == 2) {
                tuyaVideoFrameInfo.setShowWidth(customResolutions[0]);
                tuyaVideoFrameInfo.setShowHeight(customResolutions[1]);
            }
            // Frames are dropped when no view was cached or the cached view has been collected.
            IRegistorIOTCListener view = cameraView != null ? cameraView.get() : null;
            if (view != null) {
                view.receiveFrameYUVData(i, byteBuffer, byteBuffer1, byteBuffer2, tuyaVideoFrameInfo, o);
            }
        }

        @Override
        public void receivePCMData(int i, ByteBuffer byteBuffer, TuyaAudioFrameInfo tuyaAudioFrameInfo, Object o) {

        }

        @Override
        public void onSessionStatusChanged(Object o, int i, int err) {

        }
    };


    /**
     * Event bus subscriber: going to the background while connecting calls super.disconnect
     * directly, bypassing the reference check in disconnect.
     */
    public void onEvent(ForeGroundStatusModel model) {
        if (!model.isForeground()&& isConnecting()) {
            super.disconnect(null);
        }
    }

    @Override
    public void setIgnoreAwaking(boolean ignoreAwaking) {
        this.ignoreAwaking = ignoreAwaking;
    }

    @Override
    public void setVideoClarity(int cla, OperationDelegateCallBack cb){
        // The override is looked up in the cached list before the request goes to the superclass.
        customResolutions = IPCDeviceUtil.getCustomResolutionsByClarity(cla, supportResolutions);
        super.setVideoClarity(cla, cb);
    }

    @Override
    public void startPlayBack(int cla, int instructLen, int play, OperationDelegateCallBack cb, OperationDelegateCallBack dataCb){
        // Playback always takes the size for clarity 4, whatever cla is passed.
        customResolutions = IPCDeviceUtil.getCustomResolutionsByClarity(4, supportResolutions);
        super.startPlayBack(cla, instructLen, play, cb, dataCb);
    }

    @Override
    public void startPreview(int cla, OperationDelegateCallBack cb){
        customResolutions = IPCDeviceUtil.getCustomResolutionsByClarity(cla, supportResolutions);
        super.startPreview(cla, cb);
    }

    @Override
    public void stopRecordLocalMp4(final OperationDelegateCallBack cb){
        // On success the file is registered with the media scanner, and the caller gets the path
        // returned by notifyAlbum rather than the raw data. cb is called without a null check, so
        // it must not be null.
        super.stopRecordLocalMp4(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                MediaScannerUtils mediaScannerUtils = new MediaScannerUtils(TuyaSdk.getApplication());
                String path = mediaScannerUtils.notifyAlbum(data, "video/mp4");
                cb.onSuccess(sessionId, requestId, path);
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                cb.onFailure(sessionId, requestId, errCode);
            }
        });
    }

    @Override
    public void snapshot(String path, String fileSuffix, Context context, final OperationDelegateCallBack cb) {
        super.snapshot(path, fileSuffix, context, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                // The file is rescaled to customResolutions before the caller is notified.
                if (customResolutions != null && customResolutions.length == 2) {
                    MediaFileUtils.scaleImageFile(data, customResolutions[0], customResolutions[1]);
                }
                // A null cb is allowed here; the file is still rescaled.
                if (cb != null) {
                    cb.onSuccess(sessionId, requestId, data);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                if (cb != null) {
                    cb.onFailure(sessionId, requestId, errCode);
                }
            }
        });
    }

    @Override
    public void snapshot(String path, Context context, ICameraP2P.PLAYMODE mode, final OperationDelegateCallBack cb){
        // Same wrapper as the suffix overload, for snapshots taken in a given play mode.
        super.snapshot(path, context, mode, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if (customResolutions != null && customResolutions.length == 2) {
                    MediaFileUtils.scaleImageFile(data,customResolutions[0], customResolutions[1]);
                }
                if (cb != null) {
                    cb.onSuccess(sessionId, requestId, data);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                if (cb != null) {
                    cb.onFailure(sessionId, requestId, errCode);
                }
            }
        });
    }

    @Override
    public void snapshot(String path, Context context, ICameraP2P.PLAYMODE mode,int channel, final OperationDelegateCallBack cb){
        // Same wrapper again with a channel; data is the file path that gets rescaled.
        super.snapshot(path, context, mode, channel, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if (customResolutions != null && customResolutions.length == 2) {
                    MediaFileUtils.scaleImageFile(data,customResolutions[0], customResolutions[1]);
                }
                if (cb != null) {
                    cb.onSuccess(sessionId, requestId, data);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                if (cb != null) {
                    cb.onFailure(sessionId, requestId, errCode);
                }
            }
        });
    }

    @Override
    public void snapshotSilence(String path, String fileSuffix){
        super.snapshotSilence(path, fileSuffix);
        if (customResolutions != null && customResolutions.length == 2) {
            // The file name is rebuilt as path + fileSuffix + ".jpg", e.g. "/sdcard/cap/" and
            // "img1" give "/sdcard/cap/img1.jpg". Rescaling runs on the caller's thread right
            // after the superclass returns.
            MediaFileUtils.scaleImageFile(path + fileSuffix + ".jpg",customResolutions[0], customResolutions[1]);
        }
    }

    /**
     * Both checks are delegated to the manager by devId; this class keeps no count of its own.
     */
    public boolean shouldDestroy() {
        return CameraP2pManager.getInstance().shouldDestroy(devId);
    }

    public boolean shouldDisConnect() {
        return CameraP2pManager.getInstance().shouldDisconnect(devId);
    }

}
