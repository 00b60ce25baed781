/*
 * Maps gateway results onto English messages, either from a numeric code or from the description
 * string of the SDK's GatewayError constant. The static getDescription picks this table or its CN
 * or ES counterpart by a language tag, then looks the error up by description in the chosen table.
 * Any code or description that matches nothing resolves to FAILED rather than null.
 */
package ttlock.demo;

import com.ttlock.bl.sdk.gateway.model.GatewayError;

public enum TTLockGatewayErrorMsg {

    /**
     * Codes skip 2 and jump from 4 to 512; a constant added here also needs a case in
     * getInstance(int) and a branch in getInstance(String), or both lookups return FAILED for it.
     */
    SUCCESS(0, "success"),/** 成功 */
    FAILED(1, "failed"),/** 失败 */
    BAD_WIFI_NAME(3, "bad wifi name"),/** 错误的WiFi名称 */
    BAD_WIFI_PASSWORD(4, "bad wifi password"),/** 错误的WiFi密码 */
    FAILED_TO_CONFIGURE_ROUTER(512, "failed to configure router"), /** 配置路由器失败 */
    FAILED_TO_CONFIGURE_SERVER(513, "failed to configure server"), /** 配置服务器失败 */
    FAILED_TO_CONFIGURE_ACCOUNT(514, "failed to configure account"), /** 配置帐号失败 */
    COMMUNICATION_DISCONNECTED(515, "communication disconnected"), /** 失去通讯 */
    DATA_FORMAT_ERROR(1027, "parameter format or content is incorrect");/** 数据格式错误 */

    /**
     * code matches the cases in getInstance(int); description is the English text getDescription
     * returns.
     */
    public int code;
    public String description;
    private TTLockGatewayErrorMsg(int value,String description){
        this.code = value;
        this.description = description;
    }

    /**
     * Each declared code maps to its constant, so getInstance(513) gives
     * FAILED_TO_CONFIGURE_SERVER. Any other value returns FAILED.
     */
    public static TTLockGatewayErrorMsg getInstance(int code) {
        switch (code) {
            case 0:
                return SUCCESS;
            case 1:
                return FAILED;
            case 3:
                return BAD_WIFI_NAME;
            case 4:
                return BAD_WIFI_PASSWORD;
            case 512:
                return FAILED_TO_CONFIGURE_ROUTER;
            case 513:
                return FAILED_TO_CONFIGURE_SERVER;
            case 514:
                return FAILED_TO_CONFIGURE_ACCOUNT;
            case 515:
                return COMMUNICATION_DISCONNECTED;
            case 1027:
                return DATA_FORMAT_ERROR;

            default:
                return FAILED;
        }
    }

    public String getDescription() {
        return description;
    }


    /**
     * Only the exact, case-sensitive tags "CN" and "ES" pick another table; "cn", any other tag or
     * null gives English, because equals is called on the literal. The lookup goes by the SDK
     * description, not the code, so a GatewayError whose description equals
     * GatewayError.BAD_WIFI_PASSWORD's yields "contraseña wifi incorrecta" under "ES".
     */
    public static String getDescription(GatewayError gatewayError, String sdkLanguage) {
        if ("CN".equals(sdkLanguage)) {
            return TTLockGatewayErrorMsgCN.getInstance(gatewayError.getDescription()).getDescription();
        }else if ("ES".equals(sdkLanguage)) {
            return TTLockGatewayErrorMsgES.getInstance(gatewayError.getDescription()).getDescription();
        } else {
            return getInstance(gatewayError.getDescription()).getDescription();
        }
    }

    /**
     * Checks each GatewayError constant's description in declaration order and returns the first
     * match; equals is called on the SDK string, so a null argument matches nothing and ends at
     * FAILED.
     */
    public static TTLockGatewayErrorMsg getInstance(String description) {
        if(GatewayError.SUCCESS.getDescription().equals(description)){
            return SUCCESS;
        }else if(GatewayError.FAILED.getDescription().equals(description)){
            return FAILED;
        }else if(GatewayError.BAD_WIFI_NAME.getDescription().equals(description)){
            return BAD_WIFI_NAME;
        }else if(GatewayError.BAD_WIFI_PASSWORD.getDescription().equals(description)){
            return BAD_WIFI_PASSWORD;
        }else if(GatewayError.FAILED_TO_CONFIGURE_ROUTER.getDescription().equals(description)){
            return FAILED_TO_CONFIGURE_ROUTER;
        }else if(GatewayError.FAILED_TO_CONFIGURE_SERVER.getDescription().equals(description)){
            return FAILED_TO_CONFIGURE_SERVER;
        }else if(GatewayError.FAILED_TO_CONFIGURE_ACCOUNT.getDescription().equals(description)){
            return FAILED_TO_CONFIGURE_ACCOUNT;
        }else if(GatewayError.COMMUNICATION_DISCONNECTED.getDescription().equals(description)){
            return COMMUNICATION_DISCONNECTED;
        }else if(GatewayError.DATA_FORMAT_ERROR.getDescription().equals(description)){
            return DATA_FORMAT_ERROR;
        }

        return FAILED;
    }
}
