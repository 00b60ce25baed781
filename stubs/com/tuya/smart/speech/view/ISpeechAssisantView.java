// Stand-in for the device-cloud vendor's assistant screen (not served by any registry): what the presenter tells it.
package com.tuya.smart.speech.view;

import com.tuya.smart.speech.api.bean.MessageBean;
import com.tuya.smart.speech.bean.SemanticsResultBean;

import java.util.ArrayList;

public interface ISpeechAssisantView {
    void initSpeechSuccess();

    void initSpeechFail();

    void overErrorListening(MessageBean messageBean);

    void showAssistantImageUrlList(ArrayList<String> list);

    void showQuickTextList(ArrayList<String> list);

    void OnArsSpeechResult(String text);

    void OnSemanticsResult(SemanticsResultBean bean);

    void startSpeech();

    void stopSpeech();

    void stopSpeechAnimation();

    boolean checkAudioPermission();

    void networkError();
}
