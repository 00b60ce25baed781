// Stand-in for the device-cloud vendor's speech API (not served by any registry): one message of the chat.
package com.tuya.smart.speech.api.bean;

public class MessageBean {
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
