/*
 * Holds the arsText and nlgResultText of one result together with session and message ids and
 * optional device or question-answer details. getNlgResultType classifies the result by checking
 * which detail fields are non-empty in a fixed priority order, so whichever setters a caller fills
 * decide the type. All other members only store and return values, with no validation.
 */
package com.tuya.smart.speech.bean;

import android.text.TextUtils;

public class SemanticsResultBean {

    /**
     * Values returned by getNlgResultType; NONE (0) when no device id, QA url or QA content is
     * set.
     */
    public static final int TYPE_NLG_RESULT_NONE = 0;
    
    public static final int TYPE_NLG_RESULT_DEVICE = 1;
    
    public static final int TYPE_NLG_RESULT_QAINFO_URL = 2;
    
    public static final int TYPE_NLG_RESULT_QAINFO_CONTENT = 3;

    /**
     * Only mDeviceId, mQaInfoUrl and mQaInfoContent affect getNlgResultType; the others are only
     * stored and printed by toString.
     */
    private String seesionId;
    private String messageId;
    private CharSequence arsText;
    private String nlgResultText;
    private String mDeviceId;
    private String mDeviceName;
    private String mDeviceIcon;
    private String mDeviceHomeName;
    private String mDeviceRoomName;
    private String mQaInfoTitle;
    private String mQaInfoContent;
    private String mQaInfoUrl;
    /**
     * Boxed, so each may be null when never set, which is distinct from false.
     */
    private Boolean keepSession;
    private Boolean praise;

    /**
     * Leaves session id, message id and keepSession null.
     */
    public SemanticsResultBean(CharSequence arsText, String nlg) {
        this.arsText = arsText;
        this.nlgResultText = nlg;
    }

    /**
     * Accepts arsText as a String although the field holds any CharSequence.
     */
    public SemanticsResultBean(String seesionId, String messageId, String arsText, String nlgResultText, Boolean keepSession) {
        this.seesionId = seesionId;
        this.messageId = messageId;
        this.arsText = arsText;
        this.nlgResultText = nlgResultText;
        this.keepSession = keepSession;
    }

    public String getSeesionId() {
        return seesionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public CharSequence getArsText() {
        return arsText;
    }

    public String getNlgResultText() {
        return nlgResultText;
    }

    public Boolean getKeepSession() {
        return keepSession;
    }

    public void setSeesionId(String seesionId) {
        this.seesionId = seesionId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Takes only a String, so a styled CharSequence can be stored only through the two-argument
     * constructor.
     */
    public void setArsText(String arsText) {
        this.arsText = arsText;
    }

    public void setNlgResultText(String nlgResultText) {
        this.nlgResultText = nlgResultText;
    }

    public void setKeepSession(Boolean keepSession) {
        this.keepSession = keepSession;
    }

    public Boolean getPraise() {
        return praise;
    }

    public void setPraise(Boolean praise) {
        this.praise = praise;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    public String getDeviceIcon() {
        return mDeviceIcon;
    }

    public void setDeviceIcon(String mDeviceIcon) {
        this.mDeviceIcon = mDeviceIcon;
    }

    public String getQaInfoContent() {
        return mQaInfoContent;
    }

    public void setQaInfoContent(String mQaInfoContent) {
        this.mQaInfoContent = mQaInfoContent;
    }

    public String getQaInfoUrl() {
        return mQaInfoUrl;
    }

    public void setQaInfoUrl(String mQaInfoUrl) {
        this.mQaInfoUrl = mQaInfoUrl;
    }

    public String getQaInfoTitle() {
        return mQaInfoTitle;
    }

    public void setQaInfoTitle(String mQaInfoTitle) {
        this.mQaInfoTitle = mQaInfoTitle;
    }
    /**
     * Returns on the first non-empty field, treating null and "" alike: with both a device id and
     * a QA url set the result is TYPE_NLG_RESULT_DEVICE (1), and with only QA content set it is
     * TYPE_NLG_RESULT_QAINFO_CONTENT (3).
     */
    public int getNlgResultType() {
        if (!TextUtils.isEmpty(getDeviceId())) {
            return TYPE_NLG_RESULT_DEVICE;
        }
        if (!TextUtils.isEmpty(getQaInfoUrl())) {
            return TYPE_NLG_RESULT_QAINFO_URL;
        }
        if (!TextUtils.isEmpty(getQaInfoContent())) {
            return TYPE_NLG_RESULT_QAINFO_CONTENT;
        }
        return TYPE_NLG_RESULT_NONE;
    }

    public String getDeviceHomeName() {
        return mDeviceHomeName;
    }

    public void setDeviceHomeName(String deviceHomeName) {
        mDeviceHomeName = deviceHomeName;
    }

    public String getDeviceRoomName() {
        return mDeviceRoomName;
    }

    public void setDeviceRoomName(String deviceRoomName) {
        mDeviceRoomName = deviceRoomName;
    }

    /**
     * Lists every field, printing unset ones as null.
     */
    @Override
    public String toString() {
        return "SemanticsResultBean{" +
                "seesionId='" + seesionId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", arsText='" + arsText + '\'' +
                ", nlgResultText='" + nlgResultText + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mDeviceName='" + mDeviceName + '\'' +
                ", mDeviceIcon='" + mDeviceIcon + '\'' +
                ", mDeviceHomeName='" + mDeviceHomeName + '\'' +
                ", mDeviceRoomName='" + mDeviceRoomName + '\'' +
                ", mQaInfoTitle='" + mQaInfoTitle + '\'' +
                ", mQaInfoContent='" + mQaInfoContent + '\'' +
                ", mQaInfoUrl='" + mQaInfoUrl + '\'' +
                ", keepSession=" + keepSession + "'" +
                ", praise=" + praise +
                '}';
    }
}
