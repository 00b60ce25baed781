// Stand-in for the device-cloud vendor's speech bean (not served by any registry): an assistant picture (its theme
// and the two animations' URLs).
package com.tuya.smart.speech.bean;

public class SpeechAssistantImageBean {
    public String theme;
    public String defaultUrl;
    public String pickUpUrl;
}
