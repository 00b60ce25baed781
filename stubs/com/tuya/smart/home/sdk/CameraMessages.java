// Part of the device-cloud stand-in (see CloudState): each camera's cloud video messages (the video's address, its
// key, length, bytes and the key-frame pictures in it), the player that plays them and the message list.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tuya.smart.android.camera.sdk.api.ITYCameraMessage;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.ipccamerasdk.msgvideo.ITYCloudVideo;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every camera's cloud video messages in one shared static list, which the message list
 * deletes from by id and the player searches by the device id set in createCloudDevice and the
 * video address, so createCloudDevice has to be called before any play, picture or download call.
 * A message opens only when the given key equals its stored key; otherwise the failure callback
 * gets one of the negative codes as its third argument. Once playing, each main-looper tick moves
 * the position one second, capped at the length, and reports it to the registered listener with
 * null frame buffers. When the position reaches the length, the finish callback runs. Key-frame
 * pictures and downloads are written to files before the call returns.
 */
public final class CameraMessages {
    /** Error codes the player answers: no such message, a wrong key, nothing playing, a file not written. */
    public static final int NO_MESSAGE = -1;
    public static final int WRONG_KEY = -2;
    public static final int NOT_PLAYING = -3;
    public static final int WRITE_FAILED = -4;
    private static final int TICK_MILLIS = 1000;

    /** A video message: its id, the camera's, the video's address and key, its length and time, bytes, pictures. */
    public static final class Message {
        final String id;
        final String devId;
        final String videoUrl;
        final String encryptKey;
        final long durationMillis;
        final long time;
        final byte[] video;
        final List<byte[]> pictures;

        Message(String id, String devId, String videoUrl, String encryptKey, long durationMillis, long time, byte[] video,
                List<byte[]> pictures) {
            this.id = id;
            this.devId = devId;
            this.videoUrl = videoUrl;
            this.encryptKey = encryptKey;
            this.durationMillis = durationMillis;
            this.time = time;
            this.video = video;
            this.pictures = pictures;
        }
    }

    private static final List<Message> MESSAGES = new ArrayList<>();

    private CameraMessages() {
    }

    public static synchronized void reset() {
        MESSAGES.clear();
    }

    /** The camera has recorded a video message (its key-frame pictures one second apart from its time). */
    public static synchronized void addVideoMessage(String devId, String id, String videoUrl, String encryptKey,
                                                    long durationMillis, long time, byte[] video, List<byte[]> pictures) {
        MESSAGES.add(new Message(id, devId, videoUrl, encryptKey, durationMillis, time, video, pictures));
    }

    public static synchronized List<String> ids(String devId) {
        List<String> ids = new ArrayList<>();
        for (Message message : MESSAGES) {
            if (message.devId.equals(devId)) {
                ids.add(message.id);
            }
        }
        return ids;
    }

    static synchronized Message find(String devId, String videoUrl) {
        for (Message message : MESSAGES) {
            if (message.devId.equals(devId) && message.videoUrl.equals(videoUrl)) {
                return message;
            }
        }
        return null;
    }

    /** The message list of the signed-in account's cameras. */
    public static final class Messages implements ITYCameraMessage {
        @Override
        public void deleteMotionMessageList(List<String> ids, ITuyaResultCallback<Boolean> callback) {
            boolean removed;
            synchronized (CameraMessages.class) {
                removed = MESSAGES.removeIf(message -> ids.contains(message.id));
            }
            if (removed) {
                callback.onSuccess(true);
            } else {
                callback.onError("NOT_FOUND", "No message " + ids);
            }
        }

        @Override
        public void destroy() {
        }
    }

    /** Plays one message at a time: a frame a second (it draws nothing), each reported with the position. */
    public static final class Player implements ITYCloudVideo {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Runnable tick = this::tick;
        private String devId;
        private Message playing;
        private long position;
        private boolean running;
        private boolean muted;
        private AbsP2pCameraListener listener;
        private OperationCallBack finish;

        @Override
        public void createCloudDevice(String cachePath, String devId, OperationDelegateCallBack callBack) {
            this.devId = devId;
            callBack.onSuccess(0, 0, devId);
        }

        /** The message of the address if the key opens it, else the error code. */
        private Object open(String videoUrl, String encryptKey) {
            Message message = find(devId, videoUrl);
            if (message == null) {
                return NO_MESSAGE;
            }
            return message.encryptKey.equals(encryptKey) ? message : WRONG_KEY;
        }

        @Override
        public void playVideo(String videoUrl, int startTime, String encryptKey, OperationCallBack callBack,
                              OperationCallBack finishCallBack) {
            Object opened = open(videoUrl, encryptKey);
            if (opened instanceof Integer) {
                callBack.onFailure(0, 0, (Integer) opened, this);
                return;
            }
            main.removeCallbacks(tick);
            playing = (Message) opened;
            position = Math.min(startTime * 1000L, playing.durationMillis);
            finish = finishCallBack;
            running = true;
            callBack.onSuccess(0, 0, "", this);
            main.postDelayed(tick, TICK_MILLIS);
        }

        private void tick() {
            position = Math.min(position + TICK_MILLIS, playing.durationMillis);
            if (listener != null) {
                listener.onReceiveFrameYUVData(0, null, null, null, 0, 0, 1, 0, playing.time + position, position,
                        playing.durationMillis, this);
            }
            if (position < playing.durationMillis) {
                main.postDelayed(tick, TICK_MILLIS);
            } else {
                running = false;
                finish.onSuccess(0, 0, "", this);
            }
        }

        @Override
        public void pauseVideo(OperationCallBack callBack) {
            if (!running) {
                callBack.onFailure(0, 0, NOT_PLAYING, this);
                return;
            }
            main.removeCallbacks(tick);
            running = false;
            callBack.onSuccess(0, 0, "", this);
        }

        @Override
        public void resumeVideo(OperationCallBack callBack) {
            if (playing == null || running || position >= playing.durationMillis) {
                callBack.onFailure(0, 0, NOT_PLAYING, this);
                return;
            }
            running = true;
            callBack.onSuccess(0, 0, "", this);
            main.postDelayed(tick, TICK_MILLIS);
        }

        @Override
        public void stopVideo(OperationCallBack callBack) {
            if (playing == null) {
                callBack.onFailure(0, 0, NOT_PLAYING, this);
                return;
            }
            main.removeCallbacks(tick);
            running = false;
            playing = null;
            callBack.onSuccess(0, 0, "", this);
        }

        @Override
        public void setCloudVideoMute(int mute, OperationDelegateCallBack callBack) {
            muted = mute == 1;
            callBack.onSuccess(0, 0, String.valueOf(mute));
        }

        @Override
        public void audioClose() {
            muted = true;
        }

        @Override
        public void registorOnP2PCameraListener(AbsP2pCameraListener listener) {
            this.listener = listener;
        }

        @Override
        public void removeOnDelegateP2PCameraListener() {
            listener = null;
        }

        /** The stand-in draws no video. */
        @Override
        public void generateCloudCameraView(IRegistorIOTCListener view) {
        }

        /** Writes the message's key-frame pictures into the folder and lists them (file name, time). */
        @Override
        public void startConvertIFrameToImageForVideoMessage(String videoUrl, String encryptKey, String folder,
                                                             OperationDelegateCallBack callBack) {
            Object opened = open(videoUrl, encryptKey);
            if (opened instanceof Integer) {
                callBack.onFailure(0, 0, (Integer) opened);
                return;
            }
            Message message = (Message) opened;
            JsonArray info = new JsonArray();
            for (int i = 0; i < message.pictures.size(); i++) {
                String name = "frame-" + i + ".jpg";
                if (!write(new File(folder, name), message.pictures.get(i))) {
                    callBack.onFailure(0, 0, WRITE_FAILED);
                    return;
                }
                JsonObject item = new JsonObject();
                item.addProperty("filename", name);
                item.addProperty("timestamp", message.time + i * 1000L);
                info.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("jpegInfo", info);
            callBack.onSuccess(0, 0, data.toString());
        }

        /** Pictures are written at once: nothing to cancel. */
        @Override
        public void cancelConvertIFrameToImageForVideoMessage() {
        }

        @Override
        public void startVideoMessageDownload(String videoUrl, String encryptKey, String folder, String fileName,
                                              String coverName, OperationCallBack callBack,
                                              ProgressCallBack progressCallBack, OperationCallBack finishCallBack) {
            Object opened = open(videoUrl, encryptKey);
            if (opened instanceof Integer) {
                callBack.onFailure(0, 0, (Integer) opened, this);
                return;
            }
            callBack.onSuccess(0, 0, "", this);
            if (write(new File(folder, fileName), ((Message) opened).video)) {
                progressCallBack.onProgress(0, 0, 100, this);
                finishCallBack.onSuccess(0, 0, "", this);
            } else {
                finishCallBack.onFailure(0, 0, WRITE_FAILED, this);
            }
        }

        /** Downloads finish at once: nothing is under way to cancel. */
        @Override
        public void cancelCloudDataDownload(OperationCallBack callBack) {
            callBack.onSuccess(0, 0, "", this);
        }

        @Override
        public void deinitCloudVideo() {
            main.removeCallbacks(tick);
            running = false;
            playing = null;
            listener = null;
        }

        private static boolean write(File file, byte[] bytes) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }
}
