// Stand-in for the device-cloud vendor's speech presenter type (not served by any registry): what the answer list calls.
package com.tuya.smart.speech.presenter;

public interface ISpeechPresenter {
    void cancelListening();

    void sendFeedback(boolean isPraise, String messageId, boolean isCancel);
}
