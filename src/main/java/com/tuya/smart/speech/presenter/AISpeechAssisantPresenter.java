/*
 * Drives a voice assistant screen. The constructor builds recognition, semantic-request, TTS and
 * audio-focus models that share this presenter's handler, and handleMessage reacts to the numeric
 * messages they post. A typical turn runs like this: startListening arms a 5-second no-speech
 * timeout and starts recognition. The final transcript (9212) is shown and sent for a semantic
 * answer, and a successful answer (11003) is shown and may be spoken, with listening restarted
 * when the answer keeps the session open. Network and recognition failures are rewritten into a
 * SemanticsResultBean carrying fixed error text and reuse that success path. Praise and trample
 * feedback is counted per message id.
 */
package com.tuya.smart.speech.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Message;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.speech.R;
import com.tuya.smart.speech.api.AbsTuyaSpeechService;
import com.tuya.smart.speech.api.bean.MessageBean;
import com.tuya.smart.speech.api.model.IChatModel;
import com.tuya.smart.speech.bean.ChatPraiseBean;
import com.tuya.smart.speech.bean.SemanticsResultBean;
import com.tuya.smart.speech.model.AssisantModel;
import com.tuya.smart.speech.model.AudioFocusModel;
import com.tuya.smart.speech.model.ChatModel;
import com.tuya.smart.speech.utils.SpeechStatUtils;
import com.tuya.smart.speech.utils.SpeechUtils;
import com.tuya.smart.speech.view.ISpeechAssisantView;
import com.tuya.smart.tts.api.AbsTuyaTtsService;
import com.tuya.smart.tts.api.ITtsModel;
import com.tuya.smart.tts.api.TtsSpeakListener;
import com.tuya.smart.tts.model.TuyaCloudTtsModel;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handler message codes act as the protocol between the models and this presenter, so a model's
 * message is handled only if it has a case here.
 */
public class AISpeechAssisantPresenter extends BasePresenter implements ISpeechPresenter {

    private static final String TAG = "AISpeechAssisantPresenter";
    /**
     * Comes from the speech micro-service when one is registered, otherwise falls back to
     * ChatModel, so it is non-null once initModels has run.
     */
    private IChatModel mModel;
    private AssisantModel mAssisantModel;
    private AudioFocusModel audioFocusModel;
    private Context mContext;
    private ISpeechAssisantView mView;
    /**
     * Replaced by each successful semantic answer and passed with the next recognized utterance,
     * which lets follow-up questions continue the same session.
     */
    private String mCurrentsessionId;
    private ITtsModel ttsModel;
    /**
     * Holds the id of the most recent load, and the load-complete listener plays that id.
     */
    private int alertSoundId = 0;
    private SoundPool soundPool;
    /**
     * Shown as the error bubble when the speech engine fails to initialize.
     */
    private String mRecognizeTip;
    /**
     * Maps message id to true for praise and false for trample. New feedback for the same id
     * overwrites the old value, so each message counts once.
     */
    private final Map<String, Boolean> praiseMap = new HashMap<>();

    /**
     * initModels must run before anything that uses the handler-driven models. updatePraise(null)
     * runs against the empty map and stores 0 praise and 0 trample counts at startup.
     */
    public AISpeechAssisantPresenter(AppCompatActivity activity, ISpeechAssisantView view) {
        super(activity);
        mContext = activity;
        mView = view;
        initModels(activity);
        mRecognizeTip = activity.getString(R.string.voice_nonetwork);
        initSoundPool();
        updatePraise(null);

    }

    private void abandonAudioFocus() {
        if (audioFocusModel == null) {
            return;
        }
        audioFocusModel.abandonAudioFocus();
    }

    private String defaultNetworkErrorResponse() {
        return mContext.getString(R.string.ty_speech_assisant_network_error);
    }

    private void initModels(AppCompatActivity activity) {
        // Both models receive mHandler, so their results come back through handleMessage on the
        // handler's thread.
        mAssisantModel = new AssisantModel(activity, mHandler);
        audioFocusModel = new AudioFocusModel(activity, mHandler);
        // treated as an init failure unless the engine reports success (9210) within 5s
        mHandler.sendEmptyMessageDelayed(1025, 5000);
        AbsTuyaSpeechService tuyaSpeechService = (AbsTuyaSpeechService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsTuyaSpeechService.class.getName());
        L.d(TAG, "tuyaSpeechService:" + tuyaSpeechService);
        if (tuyaSpeechService != null) {
            // The service may still return null, which is covered by the ChatModel fallback below.
            mModel = tuyaSpeechService.getSpeechModel(activity, mHandler, LoaderManager.getInstance(activity));
        }
        if (mModel == null) {
            mModel = new ChatModel(activity);
        }
        AbsTuyaTtsService tuyaTtsService = (AbsTuyaTtsService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsTuyaTtsService.class.getName());
        // Without a TTS service ttsModel stays null, and answers are then only displayed, never
        // spoken.
        if (tuyaTtsService != null) {
            ttsModel = tuyaTtsService.getTtsModel(activity, mHandler);

        }

    }

    private void initSoundPool() {
        // Both branches allow a single stream. Older platforms need the legacy constructor, which
        // also picks the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
    }

    /**
     * Mode 2 marks the message as an error for the view's overErrorListening.
     */
    private void platformInitFail() {
        mView.initSpeechFail();
        MessageBean messageBean = new MessageBean();
        messageBean.setMode(2);
        messageBean.setText(mRecognizeTip);
        mView.overErrorListening(messageBean);
    }

    private void playSound() {
        try {
            if (soundPool == null) {
                initSoundPool();
            }
            // The sample is reloaded on every call, and playback waits for the load-complete
            // callback because playing a sample that is still loading would produce no sound.
            alertSoundId = soundPool.load(mContext, R.raw.speech_ready_alert, 1);
            AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            // 获取当前音量
            float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float audioCurrentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Scales the cue to the current media volume; for example, volume 6 of a maximum of 15
            // gives 0.4 for both channels.
            final float volume = audioCurrentVolume / audioMaxVolume;
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    soundPool.play(alertSoundId, volume, volume, 1, 0, 1f);//播放
                }
            });
        } catch (Exception e) {
            L.e(TAG, "playSound error e=" + e.getMessage());
        }
    }

    private void playSoundAndVibrate() {
        playSound();
        // The 300 ms vibration follows the sound cue and is skipped on devices without a vibrator
        // service.
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(300);
        }
    }

    private void requestAudioFocus() {
        if (audioFocusModel == null) {
            return;
        }
        audioFocusModel.requestAudioFocus();
    }

    private void requestImageUrlSuccess(Message msg) {
        Result quickTextResult = (Result) msg.obj;
        LogUtil.d(TAG, "result:" + quickTextResult.getObj());
        // Anything other than an ArrayList is ignored without updating the view.
        if (quickTextResult.getObj() instanceof ArrayList) {
            ArrayList<String> assistantList = (ArrayList<String>) quickTextResult.getObj();
            mView.showAssistantImageUrlList(assistantList);
        }
    }

    private void requestNetWorkFail(Message msg) {
        abandonAudioFocus();
        Result result = (Result) msg.obj;
        // Keeps the other fields of an existing bean, such as its session id, and only replaces
        // the spoken text. A new bean is created when the result holds none.
        if (result.getObj() instanceof SemanticsResultBean) {
            SemanticsResultBean resultBean = (SemanticsResultBean) result.getObj();

            // This exact string later sets the emptyMp3 flag in requestSemanticsResultExecuteSucc,
            // which lets the error still be spoken while offline.
            resultBean.setNlgResultText(defaultNetworkErrorResponse());
            result.setObj(resultBean);
        } else {
            result.setObj(new SemanticsResultBean("", defaultNetworkErrorResponse()));
        }
        requestSemanticsResultExecuteSucc(msg);
    }

    private void requestRecogniseFail(Message msg) {
        abandonAudioFocus();
        playSoundAndVibrate();
        Result result = (Result) msg.obj;
        // The bold "empty point" text fills the bean's first field and the cannot-recognize text
        // its second, before the result is passed down the success path.
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.ty_speech_assisant_empty_point));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setObj(new SemanticsResultBean(spannableString, mContext.getString(R.string.ty_speech_assisant_cannot_recognize)));
        requestSemanticsResultExecuteSucc(msg);
    }

    private void requestRecogniseFinal(Message msg) {
        abandonAudioFocus();
        playSoundAndVibrate();
        Result result = (Result) msg.obj;
        // Assumes the final recognition result carries a MessageBean.
        MessageBean messageBean = (MessageBean) result.getObj();
        mView.OnArsSpeechResult(messageBean.getText());
        // The current session id ties this utterance to the previous answer. The reply returns as
        // 11003 or 11002.
        mAssisantModel.requestSemanticsResultExecute(messageBean.getText(), mCurrentsessionId);
    }

    private void requestSemanticsResultExecuteFail(Message msg) {
        Result result = (Result) msg.obj;
        if (result.getObj() instanceof SemanticsResultBean) {
            SemanticsResultBean semanticsResultBean = (SemanticsResultBean) result.getObj();
            mView.OnSemanticsResult(semanticsResultBean);

        }
        // Speech UI stops even when the failure carries no bean to display.
        mView.stopSpeech();
    }

    private void requestSemanticsResultExecuteSucc(Message msg) {
        LogUtil.d(TAG, "requestSemanticsResultExecuteSucc");
        Result result = (Result) msg.obj;
        if (result.getObj() instanceof SemanticsResultBean) {
            final SemanticsResultBean data = (SemanticsResultBean) result.getObj();
            // Stored before anything else so the next recognized utterance continues this session.
            mCurrentsessionId = data.getSeesionId();

            mView.OnSemanticsResult(data);
            SpeechUtils.setAssistantHasBeenUsed();
            // With no spoken reply, a kept session restarts listening after 1000 ms. A null
            // keepSession counts as false.
            if (!SpeechUtils.isChineseConfig() || ttsModel == null) {
                if (data.getKeepSession() != null && data.getKeepSession()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startListening();
                        }
                    }, 1000);
                }
                mView.stopSpeech();
                return;
            }

            String text = data.getNlgResultText();
            String messageId = data.getMessageId();
            // True only for the network-error text set by requestNetWorkFail. That one reply is
            // still spoken offline, while any other reply is skipped when the network is down.
            boolean emptyMp3 = defaultNetworkErrorResponse().equals(text);
            if (!NetworkUtil.networkAvailable(mContext) && !emptyMp3) {
                mView.stopSpeech();
                return;
            }

            ttsModel.speak(new TuyaCloudTtsModel.TuyaCloudTtsSource(messageId, text, emptyMp3), new TtsSpeakListener() {
                @Override
                public void onStart() {
                    // Focus is held only while audio is actually playing and is released in both
                    // onEnd and onError.
                    requestAudioFocus();
                }

                @Override
                public void onEnd() {
                    abandonAudioFocus();
                    // Listening resumes 500 ms after playback ends so the assistant does not
                    // record its own voice.
                    if (data.getKeepSession() != null && data.getKeepSession()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startListening();
                            }
                        }, 500);
                    }
                }

                @Override
                public void onError() {
                    abandonAudioFocus();
                    // After a TTS error, listening restarts only if the network is back, so a
                    // network-caused failure does not start another failing turn.
                    if (NetworkUtil.networkAvailable(mContext) && data.getKeepSession() != null && data.getKeepSession()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startListening();
                            }
                        }, 500);
                    }
                }
            });
        }
        // Called right after speak is requested, without waiting for TTS, and also when the result
        // holds no bean.
        mView.stopSpeech();
    }

    private void updatePraise(Message msg) {
        // A null message only recounts the map, which the constructor relies on.
        if (msg != null) {
            Result result = (Result) msg.obj;
            if (result != null && result.getObj() instanceof ChatPraiseBean) {
                ChatPraiseBean data = (ChatPraiseBean) result.getObj();
                praiseMap.put(data.getMessageId(), data.getIsPraise());
            }
        }

        int praiseCount = 0;
        int trumpleCount = 0;
        // For example, {a: true, b: false, c: true} gives 2 praise and 1 trample. Only feedback
        // sent through this presenter is counted.
        for (Boolean isPraise : praiseMap.values()) {
            if (isPraise) {
                praiseCount++;
            } else {
                trumpleCount++;
            }
        }
        SpeechUtils.setAssistantLastChatPraiseCount(praiseCount);
        SpeechUtils.setAssistantLastChatTrampleCount(trumpleCount);
    }

    @Override
    public void cancelListening() {
        LogUtil.d(TAG, "cancelListening------");
        // Same stat key as startListening, with 1 for cancel and 2 for start.
        SpeechStatUtils.setStatEvent("ty_n64musyy0jc52mkclllc0k6psbosnkoq", Integer.valueOf(1));
        if (mModel != null) {
            mModel.cancelListen();
        }
        if (ttsModel != null) {
            // Stops any reply being spoken as well as recognition, then releases focus.
            ttsModel.stop();
        }

        abandonAudioFocus();
        mView.stopSpeech();

    }

    public void getAssistantImageUrl() {
        // The result arrives as message 11008.
        mAssisantModel.getAssistantImageUrl();
    }

    public void getQuickTextListData() {
        // The result arrives as message 11001 and is built for the current group id.
        mAssisantModel.getQuickTextListData(String.valueOf(SpeechUtils.getCurrentGid()));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The 5-second init watchdog fired. Removing any pending copies keeps the failure from
            // being reported twice.
            case 1025: {
                ProgressUtils.hideLoadingViewFullPage();
                mHandler.removeMessages(1025);
                platformInitFail();
            }
            break;
            case 9202: {
                // Cancels the pending 9203 no-speech timeout armed in startListening.
                mHandler.removeMessages(9203);
            }
            break;
            case 9204: {
                mHandler.removeMessages(9203);
                L.d(TAG, "handleMessage----cancel speak");
            }
            break;

            // Recognition has started: show the speaking UI and take audio focus for recording.
            case 9200: {
                mView.startSpeech();
                requestAudioFocus();
            }
            break;

            // An explicit init failure is handled like the watchdog, and the watchdog is
            // cancelled.
            case 9211: {
                ProgressUtils.hideLoadingViewFullPage();
                mHandler.removeMessages(1025);
                platformInitFail();
            }
            break;
            // Fires 5 s after startListening unless 9202 or 9204 cancelled it, and ends
            // recognition.
            case 9203: {
                L.d(TAG, "handleMessage----long time no speak");
                mHandler.removeMessages(9203);
                mModel.stopListen();
            }
            break;

            case 9302:
            case 9216: {
                requestRecogniseFail(msg);
            }
            break;
            // Success cancels the watchdog so a late 1025 cannot mark the engine as failed.
            case 9210: {
                ProgressUtils.hideLoadingViewFullPage();
                mHandler.removeMessages(1025);
                mView.initSpeechSuccess();
            }
            break;
            case 9212: {
                // Pending messages are cleared first so none of them fires after the final result
                // is handled.
                mHandler.removeMessages(9216);
                mHandler.removeMessages(9090);
                mHandler.removeMessages(1025);
                mHandler.removeMessages(9215);
                requestRecogniseFinal(msg);
            }
            break;
            // Network failure is shown as a normal answer carrying the network-error text.
            case 103: {
                requestNetWorkFail(msg);
            }
            break;
            case 11003: {
                requestSemanticsResultExecuteSucc(msg);
            }
            break;
            case 11002: {
                requestSemanticsResultExecuteFail(msg);
            }
            break;
            case 11001: {
                Result result = (Result) msg.obj;
                LogUtil.d(TAG, "result:" + result.getObj());
                if (result.getObj() instanceof ArrayList) {
                    ArrayList<String> quickTextList = (ArrayList<String>) result.getObj();
                    mView.showQuickTextList(quickTextList);
                }
            }
            break;
            case 11008: {
                requestImageUrlSuccess(msg);
            }
            break;

            // 11004/11005 and 11006/11007 both update the counts and differ only in the toast
            // text.
            case 11004:
            case 11005: {
                updatePraise(msg);
                ToastUtil.shortToast(mContext, mContext.getString(R.string.ty_speech_assisant_thank_feedback));
            }
            break;

            case 11006:
            case 11007: {
                updatePraise(msg);
                ToastUtil.shortToast(mContext, mContext.getString(R.string.ty_speech_assisant_modify_feedback_success));
            }
            break;
        }

        // Runs for every message, including the ones handled above.
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Pending watchdog and timeout messages are removed so they cannot reach a destroyed view.
        mHandler.removeMessages(1025);
        mHandler.removeMessages(9203);
        if (null != mModel) {
            ((BaseModel) mModel).onDestroy();
        }
        if (ttsModel != null) {
            ttsModel.onDestroy();
        }
        if (soundPool != null) {
            soundPool.release();
            // Nulling the pool lets playSound rebuild it if it is called afterwards.
            soundPool = null;
        }
        if (mAssisantModel != null) {
            mAssisantModel.onDestroy();
        }
        if(audioFocusModel != null){
            audioFocusModel.onDestroy();
        }
        super.onDestroy();
    }

    public void quickCmdExecute(String text) {
        LogUtil.d(TAG, "quickCmdExecute:" + text);
        // The empty session id starts a fresh session instead of continuing the current one.
        mAssisantModel.requestSemanticsResultExecute(text, "");
    }

    @Override
    public void sendFeedback(boolean isPraise, String messageId, boolean isCancel) {
        // Results come back as 11004 to 11007 and update the praise counts.
        if (mAssisantModel != null) {
            mAssisantModel.sendFeedBack(isPraise, messageId, isCancel);
        }
    }

    public void startListening() {
        LogUtil.d(TAG, "startListening");
        SpeechStatUtils.setStatEvent("ty_n64musyy0jc52mkclllc0k6psbosnkoq", Integer.valueOf(2));
        // Nothing starts without recording permission, and no timeout is armed in that case.
        if (!mView.checkAudioPermission()) {
            return;
        }
        if (!NetworkUtil.networkAvailable(mContext)) {
            // Offline, the view is told through the handler and no timeout or recognition is
            // started.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mView.networkError();
                }
            });
            return;
        }

        // Armed before recognition starts, and cancelled by 9202, 9204, 9212, cancelListening's
        // caller paths or onDestroy.
        mHandler.sendEmptyMessageDelayed(9203, 5000);
        playSound();
        if (ttsModel != null) {
            // Stops a reply still being spoken so the microphone does not pick it up.
            ttsModel.stop();
        }
        if (mModel != null) {
            mModel.startListen();
        }
    }

    public void stopListening() {
        // Relies on initModels having set mModel through its ChatModel fallback.
        mModel.stopListen();
        mView.stopSpeechAnimation();
    }

}
