/*
 * Chinese counterpart of the English gateway message table, with the same constants and codes but
 * Chinese description text. TTLockGatewayErrorMsg.getDescription calls its getInstance(String)
 * when the language tag is "CN", matching on the SDK's GatewayError description and reading back
 * the Chinese text. Codes or descriptions that match nothing resolve to FAILED.
 */
package ttlock.demo;

import com.ttlock.bl.sdk.gateway.model.GatewayError;

public enum TTLockGatewayErrorMsgCN {

    /**
     * Constant names and codes mirror the English table one for one, since the description lookup
     * maps each GatewayError constant to the same-named constant here; only the text differs.
     */
    SUCCESS(0, "成功"),/** 成功 */
    FAILED(1, "失败"),/** 失败 */
    BAD_WIFI_NAME(3,  "错误的wifi名称"),/** 错误的WiFi名称 */
    BAD_WIFI_PASSWORD(4,  "错误的wifi密码"),/** 错误的WiFi密码 */
    FAILED_TO_CONFIGURE_ROUTER(512,  "无法配置路由器"), /**  配置路由器失败 */
    FAILED_TO_CONFIGURE_SERVER(513, "无法配置服务器"),  /**  配置服务器失败 */
    FAILED_TO_CONFIGURE_ACCOUNT(514,  "无法配置帐户"),  /**  配置帐号失败 */
    COMMUNICATION_DISCONNECTED(515, "通讯断开"),    /**  失去通讯 */
    DATA_FORMAT_ERROR(1027, "参数格式或内容不正确");  /**  数据格式错误 */

    public int code;
    /**
     * Chinese text returned by getDescription; neither lookup reads it.
     */
    public String description;
    private TTLockGatewayErrorMsgCN(int value,String description){
        this.code = value;
        this.description = description;

    }

    /**
     * Same rule as the English table: each declared code maps to its constant. Any other code,
     * for example 2, returns FAILED.
     */
    public static TTLockGatewayErrorMsgCN getInstance(int code) {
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
     * Matches the argument against the SDK's GatewayError descriptions, not against the Chinese
     * text in this table, so the strings above play no part in the lookup. A null argument matches
     * no branch.
     */
    public static TTLockGatewayErrorMsgCN getInstance(String description) {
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

        // Reached for null or for any description no GatewayError constant above carries.
        return FAILED;
    }


}
