// Stand-in for the device-cloud vendor's audio engine (a native library, not on this machine): building it gives
// no engine, so its users report that voice detection could not start.
package com.tuya.smart.audioengine;

import com.tuya.smart.audioengine.api.AudioEngineInterface;

public class AudioEngineManager {
    public static Builder Builder() {
        return new Builder();
    }

    public static AudioEngineInterface getAudioEngine() {
        return null;
    }

    public static class Builder {
        public AudioEngineManager build() {
            return new AudioEngineManager();
        }
    }
}
