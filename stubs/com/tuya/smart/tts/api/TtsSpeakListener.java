// Stand-in for the device-cloud vendor's text-to-speech API (not served by any registry): the listener of one utterance.
package com.tuya.smart.tts.api;

public interface TtsSpeakListener {
    void onStart();

    void onEnd();

    void onError();
}
