/*
 * Plays cloud-synthesized speech: speak sends the text to a remote API, and the URL it returns is
 * played with one MediaPlayer that is created once and reset for each later request. A source
 * flagged as a network error skips the request and plays a bundled audio clip instead. Start, end
 * and error reach the caller's listener through handler posts. A request ends when stop or the 5
 * second prepare timeout sets isStopped, or when a player or request failure reports an error.
 * requestId counts speak calls so that a timeout scheduled for an older request does nothing.
 */
package com.tuya.smart.tts.model;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.tts.R;
import com.tuya.smart.tts.api.ITtsModel;
import com.tuya.smart.tts.api.TtsSpeakListener;

import java.util.Locale;

public class TuyaCloudTtsModel extends BaseModel implements ITtsModel {

    private static final String TAG = "TuyaCloudTtsModel";
    private static final String TTS_API_NAME = "tuya.m.assistant.tts";

    private final Business business = new Business(mHandler);

    private MediaPlayer mediaPlayer;
    /**
     * Reset by each speak and checked before and after preparation, so a stop or timeout prevents
     * playback even when the server reply or onPrepared arrives later.
     */
    private boolean isStopped = false;
    private TtsSpeakListener speakListener;
    /**
     * Incremented on every speak; the timeout acts only if no newer speak has happened. Example:
     * calls 1 and 2 within 5 seconds leave it at 2, so call 1's timer compares 1 with 2 and skips.
     */
    private int requestId = 0;

    public TuyaCloudTtsModel(Context mContext, SafeHandler handler) {
        super(mContext, handler);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (business != null) {
            business.onDestroy();
        }
    }

    @Override
    public void speak(Object content, TtsSpeakListener listener) {
        if (!(content instanceof TuyaCloudTtsSource)) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        TuyaCloudTtsSource source = (TuyaCloudTtsSource) content;

        speakListener = listener;
        isStopped = false;
        requestId++;

        // This path plays the bundled clip without a server request and without a prepare timeout.
        if (source.isNetworkError()) {
            playTts(null, true);
            return;
        }

        String messageId = source.getMessageId();
        String text = source.getText();

        if (TextUtils.isEmpty(text)) {
            if (speakListener != null) {
                listener.onError();
            }
            return;
        }

        TuyaApiParams tuyaApiParams = new ApiParams(TTS_API_NAME, "1.0");
        tuyaApiParams.putPostData("messageId", messageId);
        tuyaApiParams.putPostData("text", text);

        business.asyncRequest(tuyaApiParams, String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String s, String s1) {
                L.d(TAG, "Cloud tts failure: " + bizResponse.getErrorMsg());
                onTtsError();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String url, String s1) {
                L.d(TAG, "Clout tts success: " + url);
                // An empty URL in a successful response is reported as an error, like a failed
                // request.
                if (TextUtils.isEmpty(url)) {
                    onTtsError();
                    return;
                }

                playTts(url, false);
            }
        });
    }

    @Override
    public void stop() {
        // If no player exists yet, the listener is kept and only isStopped is set: a pending reply
        // then returns early in playTts, while a failed request still reports onError.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                L.d(TAG, "IllegalStateException occurred stopping MediaPlayer: " + e.getLocalizedMessage());
            }
            speakListener = null;
        }
        isStopped = true;
    }

    /**
     * Checks again inside the post because stop may clear the listener between posting and
     * running; clearing afterwards keeps the error from being reported twice.
     */
    private void onTtsError() {
        if (speakListener != null) {
            mHandler.post(() -> {
                if (speakListener != null) {
                    speakListener.onError();
                }
                speakListener = null;
            });
        }
    }

    private void playTts(String url, boolean isNetworkError){
        if (isStopped) {
            return;
        }

        // Listeners are attached only when the player is first built, so they read the current
        // fields rather than per-request values.
        if (mediaPlayer == null) {
            L.d(TAG, "init MediaPlayer");

            mediaPlayer = new MediaPlayer();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build());
            }else{
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    L.d(TAG, "MediaPlayer prepared");
                    if (isStopped){
                        L.d(TAG, "Already stopped");
                        return;
                    }
                    try {
                        mp.start();
                        L.d(TAG, "MediaPlayer started");
                        if (speakListener != null) {
                            mHandler.post(() -> {
                                if (speakListener != null) {
                                    speakListener.onStart();
                                }
                            });
                        }
                    } catch (IllegalStateException e) {
                        L.d(TAG, "IllegalStateException occurred starting MediaPlayer: " + e.getLocalizedMessage());
                        onTtsError();
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                L.d(TAG, "MediaPlayer completion");
                if (speakListener != null) {
                    mHandler.post(()->{
                        if (speakListener != null) {
                            speakListener.onEnd();
                        }
                        speakListener = null;
                    });
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                L.d(TAG, "MediaPlayer error: what = " + what + ", extra = " + extra);
                onTtsError();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and report onEnd.
                return true;
            });
        }else{
            L.d(TAG, "reset MediaPlayer");
            // reset returns the player to the idle state, which setDataSource requires before a
            // new source is set.
            mediaPlayer.reset();
        }

        try {
            if (isNetworkError) {
                mediaPlayer.setDataSource(mContext, Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.ty_speech_tts_network_error));
                mediaPlayer.prepareAsync();
            }else {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
                // If playback has not begun 5 seconds after prepareAsync, the request is marked
                // stopped, so a late onPrepared does not start it, and the listener hears an error.
                final int timeoutRequestId = requestId;
                mHandler.postDelayed(()->{
                    if (timeoutRequestId == requestId && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        L.d(TAG, "MediaPlayer prepareAsync take too long(5000L)");
                        isStopped = true;
                        onTtsError();
                    }
                }, 5000L);
            }
        } catch (Exception e) {
            // A failure to set the source or start preparation becomes an error report, and in
            // that case no timeout is scheduled.
            L.d(TAG, "Exception occurred setting dataSource for MediaPlayer: " + e.getLocalizedMessage());
            onTtsError();
        }
    }

    @Override
    public boolean setLanguage(Locale locale) {
        // Ignores the locale and always reports that the language was not set.
        return false;
    }

    /**
     * Immutable description of one speak request; when isNetworkError is true, messageId and text
     * are not read.
     */
    public static class TuyaCloudTtsSource {
        private final String messageId;
        private final String text;
        private final boolean isNetworkError;

        public TuyaCloudTtsSource(String messageId, String text, boolean isNetworkError) {
            this.messageId = messageId;
            this.text = text;
            this.isNetworkError = isNetworkError;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getText() {
            return text;
        }

        public boolean isNetworkError() {
            return isNetworkError;
        }
    }
}
