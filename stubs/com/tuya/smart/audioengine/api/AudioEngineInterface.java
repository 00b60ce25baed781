// Stand-in for the device-cloud vendor's audio engine (a native library): the voice-detection calls made on it.
package com.tuya.smart.audioengine.api;

import com.tuya.smart.audioengine.callback.TuyaAudioEngineListener;

public interface AudioEngineInterface {
    void enableDebug(boolean debug);

    int initVADEngine(int sampleRate, int channels, int level, int maxSpeechTime);

    int startVADEngine(TuyaAudioEngineListener listener);

    void stopVADEngine();

    void destroyVADEngine();
}
