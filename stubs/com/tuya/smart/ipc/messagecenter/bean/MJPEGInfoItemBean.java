// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): one picture of a message.
package com.tuya.smart.ipc.messagecenter.bean;

/**
 * Plain fields with getters and setters; each stays 0 or null until set.
 */
public class MJPEGInfoItemBean {
    private int index;
    private String filename;
    private long timestamp;
    private String filePath;
    private String timestampString;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTimestampString() {
        return timestampString;
    }

    public void setTimestampString(String timestampString) {
        this.timestampString = timestampString;
    }
}
