// Stand-in for the device-cloud vendor's audio engine (a native library): what it reports while detecting voice.
package com.tuya.smart.audioengine.callback;

public interface TuyaAudioEngineListener {
    void onErrorHappened(int error);

    void onVoiceData(byte[] audio, int voiceLength, int pcmType);

    void onVoiceDetected();
}
