// Stand-in for the device-cloud vendor's text-to-speech API (not served by any registry): what a speech engine offers.
package com.tuya.smart.tts.api;

import java.util.Locale;

public interface ITtsModel {
    boolean setLanguage(Locale locale);

    void speak(Object content, TtsSpeakListener listener);

    void stop();

    void onDestroy();
}
