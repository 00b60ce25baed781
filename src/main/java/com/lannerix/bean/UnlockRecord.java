package com.lannerix.bean;

/**
 * One entry of the lock's unlock log: how it was opened (the operation type), when (the lock's
 * time text) and by whom (the user id, e.g. a fingerprint slot; "" when the way has none).
 */
public class UnlockRecord {
    private int type;
    private String time;
    private String userId;

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOperationType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    /** The user id. */
    public String getAdditionalMsg() {
        return userId;
    }
}
