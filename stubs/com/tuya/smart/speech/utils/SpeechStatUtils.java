// Stand-in for the device-cloud vendor's speech statistics (not served by any registry): no analytics here, events go nowhere.
package com.tuya.smart.speech.utils;

public class SpeechStatUtils {
    public static void setStatEvent(String eventId, Object value) {
    }
}
