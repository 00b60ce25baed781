// Stand-in for the device-cloud vendor's speech bean (not served by any registry): an assistant picture (its key,
// e.g. status_default_3, and its URL).
package com.tuya.smart.speech.bean;

public class SpeechAssistantImageBean {
    public String key;
    public String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
