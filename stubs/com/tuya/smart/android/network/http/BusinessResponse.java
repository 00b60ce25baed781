// Stand-in for the device-cloud vendor's API response (not served by any registry): the outcome of one API call.
package com.tuya.smart.android.network.http;

public class BusinessResponse {
    private final boolean success;
    private final String errorCode;
    private final String errorMsg;
    private final String apiName;

    public BusinessResponse(boolean success, String errorCode, String errorMsg, String apiName) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.apiName = apiName;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
