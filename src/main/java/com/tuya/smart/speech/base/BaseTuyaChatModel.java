/*
 * Wraps a voice-activity-detection engine from AudioEngineManager around a listening session and
 * reports each stage as a numeric code through resultSuccess and resultError. Callers run initVad
 * once to build the engine, then startListen to begin detection, and engine callbacks signal
 * detected speech, captured audio or an error. Captured audio is converted and handed to the
 * subclass's onAudioDataReceived, and the end-of-speech hook fires through doEndSpeech. The
 * isInSpeech and isCanceled flags are shared between those callbacks and stopListen and
 * cancelListen.
 */
package com.tuya.smart.speech.base;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.audioengine.AudioEngineManager;
import com.tuya.smart.audioengine.api.AudioEngineInterface;
import com.tuya.smart.audioengine.callback.TuyaAudioEngineListener;
import com.tuya.smart.speech.api.bean.MessageBean;
import com.tuya.smart.speech.api.model.IChatModel;
import com.tuya.smart.statapi.StatService;

/**
 * @see IChatModel
 */
public abstract class BaseTuyaChatModel extends BaseModel implements IChatModel {

    private static final String TAG = "BaseTuyaChatModel";

    /**
     * Replaced by a new bean, stamped with the start time, on every startListen.
     */
    public MessageBean mCurMessageBean;

    /**
     * sampleRate and maxSpeechTimeSeconds are handed to initVADEngine in initVad, so they must be
     * set before that call to reach the engine; sampleRate is also used when converting captured
     * audio.
     */
    public String audioType = "wav";
    public int sampleRate = 16000;
    public int noSpeechTimeout = 5000;
    public int vadPauseTime = 300;
    public int maxSpeechTimeSeconds = 5000;

    /**
     * isInSpeech is raised by startListen and cleared by doEndSpeech so onSpeechEnd runs at most
     * once per session; isCanceled is raised by cancelListen and checked when audio arrives.
     */
    private boolean isInSpeech = false;
    private boolean isCanceled = false;

    /**
     * Sample width and channel count passed with sampleRate to the audio conversion; CHANNELS also
     * goes to initVADEngine.
     */
    private short RESOLUTION_IN_BYTES = 2;
    private short CHANNELS = 1;

    private AudioEngineInterface tuyaAudioEngine;

    /**
     * Detection levels; initVad always passes VAD_LEVEL_HIGH.
     */
    public static final int VAD_LEVEL_VERYLOW = 0;
    public static final int VAD_LEVEL_LOW = 1;
    public static final int VAD_LEVEL_MEDIUM = 2;
    public static final int VAD_LEVEL_HIGH = 3;

    /**
     * Looked up once per instance, when the object is constructed.
     */
    public final StatService mStatService = (StatService) MicroContext.getServiceManager().findServiceByInterface(StatService.class.getName());

    public BaseTuyaChatModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * The builder must run before the engine is fetched; a null engine or a non-zero init result
     * reports 9211, and 0 reports 9210. When the engine is null, startListen later returns without
     * starting detection.
     */
    public void initVad() {
        L.d(TAG, "initVad----");
        AudioEngineManager.Builder().build();
        tuyaAudioEngine = AudioEngineManager.getAudioEngine();
        if (tuyaAudioEngine == null) {
            resultError(9211, null, null);
            return;
        }

        tuyaAudioEngine.enableDebug(false);
        int vadInit = tuyaAudioEngine.initVADEngine(sampleRate, CHANNELS, VAD_LEVEL_HIGH, maxSpeechTimeSeconds);
        if (vadInit == 0) {
            resultSuccess(9210, null);
        } else {
            resultError(9211, null, null);
        }
    }

    @Override
    @CallSuper
    public void startListen() {
        L.d(TAG, "startListen------  ");
        // Flags and the timestamped MessageBean are reset before the engine check, so even a call
        // with no engine starts fresh session state.
        isInSpeech = true;
        isCanceled = false;
        mCurMessageBean = new MessageBean();
        mCurMessageBean.setTimeStamp(System.currentTimeMillis());

        if (tuyaAudioEngine == null) {
            return;
        }
        // Error and audio callbacks both report 9202, queue the engine stop and end the speech;
        // the detection callback reports 9202 and then hands off to onSpeechStart.
        int startResult = tuyaAudioEngine.startVADEngine(new TuyaAudioEngineListener() {
            public void onErrorHappened(int error) {
                L.d(TAG, "TuyaAudioEngine onErrorHappened error:-----" + error);
                resultSuccess(9202, null);
                stopVadListener();
                doEndSpeech();
            }

            // Audio is converted with the same rate, width and channel count given to the engine
            // and delivered to the subclass before isCanceled is checked, so a cancelled session
            // still receives its audio but skips onSpeechEnd.
            public void onVoiceData(byte[] audio, int voiceLength, int pcmType) {
                resultSuccess(9202, null);
                stopVadListener();
                L.d(TAG, "------TuyaAudioEngine onVoiceData voiceLength:" + voiceLength + ",pcmType:" + pcmType);
                int minBufferCount = CHANNELS;
                int minBufferSize = sampleRate * (RESOLUTION_IN_BYTES * minBufferCount) * 100 / 1000;
                byte[] recordingAsWav = AudioUtils.getRecordingAsWav(audio, sampleRate, RESOLUTION_IN_BYTES, CHANNELS);
                onAudioDataReceived(recordingAsWav, sampleRate);
                L.d(TAG, "onEndOfSpeech--------");
                if (isCanceled) {
                    L.d(TAG, "Already canceled------");
                    return;
                }
                doEndSpeech();
            }

            @Override
            public void onVoiceDetected() {
                L.d(TAG, "onVoiceDetected---");
                resultSuccess(9202, null);
                onSpeechStart();
            }
        });

        // Any non-zero start result reports nothing to the caller.
        if (startResult == 0) {
            L.d(TAG, "startResult ==0,begin speak");
            resultSuccess(9200, null);
        }
    }

    public abstract void onAudioDataReceived(byte[] aBytes, int sampleRate);

    /**
     * Reports 9201; overrides must call super to keep that report.
     */
    @CallSuper
    public void onSpeechStart() {
        resultSuccess(9201, null);
    }

    @CallSuper
    public void onSpeechEnd() {

    }

    @CallSuper
    public void onSpeechCancel() {

    }

    /**
     * Releases the engine's VAD resources; the engine reference itself is kept.
     */
    @CallSuper
    public void onDestroy() {
        L.d(TAG, "onDestroy---");
        if (tuyaAudioEngine != null) {
            tuyaAudioEngine.destroyVADEngine();
        }
    }

    /**
     * Posting to mHandler makes the engine stop run later on the handler's thread instead of
     * inside the caller, such as an engine callback, so callers continue before the engine has
     * actually stopped.
     */
    public void stopVadListener() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                L.d(TAG, "------stopVadListener  thread  name:" + Thread.currentThread().getName());
                if (tuyaAudioEngine != null) {
                    tuyaAudioEngine.stopVADEngine();
                }
            }
        });
    }

    /**
     * doEndSpeech runs at once while the engine stop is still queued; if onVoiceData arrives in
     * between, its own doEndSpeech call returns early because isInSpeech is already false.
     */
    @CallSuper
    public void stopListen() {
        stopVadListener();
        doEndSpeech();
        L.d(TAG, "stopListen------");
    }

    /**
     * isCanceled is set before the stop is queued so a late onVoiceData sees it and skips
     * doEndSpeech; cancelling reports 9204 and calls onSpeechCancel, not onSpeechEnd.
     */
    @CallSuper
    public void cancelListen() {
        isCanceled = true;
        resultSuccess(9204, null);
        stopVadListener();
        onSpeechCancel();
        L.d(TAG, "cancelListen-------");
    }

    /**
     * With stopListen and the audio callback both calling this, only the first call reaches
     * onSpeechEnd.
     */
    private void doEndSpeech() {
        L.d(TAG, "doEndSpeech---");
        if (!isInSpeech) {
            return;
        }
        isInSpeech = false;
        onSpeechEnd();
    }

    public void setNoSpeechTimeout(int timeoutMs) {
        L.d(TAG, "set noSpeechTimeout: " + timeoutMs);
        this.noSpeechTimeout = timeoutMs;
    }

    /**
     * Only stored; it reaches the engine at the next initVad.
     */
    public void setMaxSpeechTimeSeconds(int maxTimeSeconds) {
        L.d(TAG, "set maxSpeechTimeSeconds: " + maxTimeSeconds);
        this.maxSpeechTimeSeconds = maxTimeSeconds;
    }

    public void setVadPauseTime(int vadPauseTimeMs) {
        L.d(TAG, "set vadPauseTime: " + vadPauseTimeMs);
        this.vadPauseTime = vadPauseTimeMs;
    }

    @Override
    public void noPermission() {

    }

    @Override
    public SafeHandler getHandler() {
        return mHandler;
    }
}
