/*
 * Works with a configurable gain type and uses assistant speech attributes where the platform
 * supports them. The constructor creates one listener that only logs focus changes and fetches the
 * AudioManager from the application context rather than the passed context. That same listener is
 * used both to request and to abandon focus, and onDestroy abandons it.
 */
package com.tuya.smart.speech.model;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.api.MicroContext;

/**
 * Audio Focus model. Requests and abandons audio focus.
 */
public class AudioFocusModel extends BaseModel {
    private static final String TAG = "AudioFocusModel";
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    private final AudioManager audioManager;
    /**
     * Defaults to a transient gain. setAudioFocusGainType affects only requests made afterwards,
     * because the value is read when each request is built.
     */
    private int audioFocusGainType = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;

    public AudioFocusModel(Context context, SafeHandler handler) {
        super(context, handler);
        audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                L.i(TAG, "onAudioFocusChange: " + focusChange);
            }
        };

        audioManager = (AudioManager) MicroContext.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    public void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        audioManager.abandonAudioFocus(audioFocusChangeListener);
    }

    @Override
    public void onDestroy() {
        abandonAudioFocus();
    }

    public void requestAudioFocus() {
        L.i(TAG, "requestAudioFocus");
        try {
            // API 26 and later use an AudioFocusRequest with assistant usage and speech content
            // type; older versions use the stream-based call on STREAM_MUSIC.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();

                final AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(audioFocusGainType)
                        .setOnAudioFocusChangeListener(audioFocusChangeListener)
                        .setAudioAttributes(audioAttributes)
                        .build();

                audioManager.requestAudioFocus(audioFocusRequest);
            } else {
                audioManager.requestAudioFocus(this.audioFocusChangeListener, AudioManager.STREAM_MUSIC, audioFocusGainType);
            }
        } catch (Exception e) {
            L.e(TAG, "Failed to requestAudioFocus", e);
        }
    }

    public void setAudioFocusGainType(int type) {
        this.audioFocusGainType = type;
    }

}
