/*
 * Holds one submitted feedback entry (its id, title, content, creation time and image URL) behind
 * plain getters and setters with no checks.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class FeedbackBean implements Serializable {

    /**
     * Every field starts null, and the setters accept null or empty text without checks.
     */
    private String clientFeedbackContent;
    private String clientFeedbackId;
    private String clientFeedbackTitle;
    /**
     * Kept as received text; nothing here parses it as a date.
     */
    private String createTime;
    private String imgUrl;

    public String getClientFeedbackContent() {
        return clientFeedbackContent;
    }

    public void setClientFeedbackContent(String clientFeedbackContent) {
        this.clientFeedbackContent = clientFeedbackContent;
    }

    public String getClientFeedbackId() {
        return clientFeedbackId;
    }

    public void setClientFeedbackId(String clientFeedbackId) {
        this.clientFeedbackId = clientFeedbackId;
    }

    public String getClientFeedbackTitle() {
        return clientFeedbackTitle;
    }

    public void setClientFeedbackTitle(String clientFeedbackTitle) {
        this.clientFeedbackTitle = clientFeedbackTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
