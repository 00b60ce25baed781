// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

/** The stand-in never reports OTA failures with text. */
public class OTAErrorMessageBean {
    private String text;

    public String getText() {
        return text;
    }
}
