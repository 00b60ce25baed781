// Stand-in for the device-cloud vendor's speech API (not served by any registry): one message of the chat.
package com.tuya.smart.speech.api.bean;

public class MessageBean {
    private long timeStamp;
    private String text;
    private String code;
    private int mode;

    public void setText(String text) {
        this.text = text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getText() {
        return text;
    }
}
