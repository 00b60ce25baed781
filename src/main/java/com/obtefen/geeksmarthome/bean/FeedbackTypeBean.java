/*
 * Pairs a feedback type's id with its display name. Both are strings held behind plain getters and
 * setters, and the id is not parsed as a number.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {

    private String feedbackTypeId;
    private String feedbackTypeName;

    public String getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public void setFeedbackTypeId(String feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }
}
