/*
 * Speaks plain strings through the platform text-to-speech engine and reports start, end and error
 * to one caller listener at a time. The engine is created in the constructor and configured
 * asynchronously in its init callback, which attaches the progress listener and applies the
 * default-locale language; until that succeeds, speak reports an error at once. Progress reaches
 * the caller through the speakListener field, which speak replaces and which stop, onDone and
 * onError clear.
 */
package com.tuya.smart.tts.model;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.tts.api.ITtsModel;
import com.tuya.smart.tts.api.TtsSpeakListener;

import java.util.HashMap;
import java.util.Locale;

public class AndroidTtsModel extends BaseModel implements ITtsModel {

    private static final String TAG = "AndroidTtsModel";
    private static final String UTTERANCE_ID = "TUYA_TTS_SPEAKER";

    private TextToSpeech tts;
    /**
     * Set only by the init callback, so it stays false until the engine has started successfully
     * and a usable language was applied.
     */
    private boolean isTtsInit = false;
    private TtsSpeakListener speakListener = null;

    public AndroidTtsModel(Context mContext, SafeHandler handler) {
        super(mContext, handler);
        initTts();
    }

    private void initTts() {
        tts = new TextToSpeech(mContext, status -> {
            if (status == TextToSpeech.SUCCESS) {
                //初始化成功了，试着配置一下
                try {
                    tts.setOnUtteranceProgressListener(utteranceProgressListener);
                    // Readiness depends on the language too: if neither the default locale nor
                    // English is usable, every later speak fails.
                    isTtsInit = setLanguage(Locale.getDefault());
                } catch (Exception e) {
                    isTtsInit = false;
                    L.e(TAG, "TextToSpeech init success but something is wrong with settings.", e);
                }
            } else {
                L.d(TAG, "TextToSpeech init failed.");
                isTtsInit = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (tts == null) {
            return;
        }
        tts.shutdown();
    }

    @Override
    public boolean setLanguage(Locale locale) {
        if (tts == null) {
            return false;
        }

        int result;
        // Availability codes are non-negative when the language is usable at some level and
        // negative when data is missing or it is unsupported; unsupported locales fall back to
        // English, and the same threshold decides the returned boolean.
        if (tts.isLanguageAvailable(locale) >= 0) {
            result = tts.setLanguage(locale);
        } else {
            result = tts.setLanguage(Locale.ENGLISH);
        }
        return result >= TextToSpeech.LANG_AVAILABLE;
    }

    @Override
    public void speak(Object content, TtsSpeakListener listener) {
        if(!(content instanceof String)) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        String text = (String) content;

        if (TextUtils.isEmpty(text) ||
                tts == null || !isTtsInit
        ) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        // Replacing the field means an earlier caller's listener hears nothing more; QUEUE_FLUSH
        // also drops whatever was queued or playing.
        speakListener = listener;

        HashMap<String, String> playParam = new HashMap<>();
        playParam.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        playParam.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, UTTERANCE_ID);

        tts.speak(text, TextToSpeech.QUEUE_FLUSH, playParam);
    }

    @Override
    public void stop() {
        if (tts == null) {
            return;
        }
        tts.stop();
        // With the listener cleared, end or error callbacks from the interrupted utterance reach
        // nobody.
        if (speakListener != null) {
            speakListener = null;
        }
    }

    private final UtteranceProgressListener utteranceProgressListener = new UtteranceProgressListener() {
        // Unlike onDone and onError, onStart does not check the utterance id.
        @Override
        public void onStart(String utteranceId) {
            //开始播报
            if (speakListener != null) {
                speakListener.onStart();
            }
        }

        @Override
        public void onDone(String utteranceId) {
            //结束播报
            if (UTTERANCE_ID.equalsIgnoreCase(utteranceId)) {
                // Clearing after reporting means a given listener hears at most one end or error.
                if (speakListener != null) {
                    speakListener.onEnd();
                    speakListener = null;
                }
            }
        }

        @Override
        public void onError(String utteranceId) {
            //发生错误
            if (UTTERANCE_ID.equalsIgnoreCase(utteranceId)) {
                if (speakListener != null) {
                    speakListener.onError();
                    speakListener = null;
                }
            }
        }
    };

    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = focusChange -> {
        //tts播报音频焦点的情况
        L.i(TAG, "onAudioFocusChange: " + focusChange);
    };
}
