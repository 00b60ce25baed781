/*
 * Spanish counterpart of the English gateway message table, with the same constants and codes but
 * Spanish description text. TTLockGatewayErrorMsg.getDescription calls its getInstance(String)
 * when the language tag is "ES", matching on the SDK's GatewayError description and reading back
 * the Spanish text. Codes or descriptions that match nothing resolve to FAILED.
 */
package ttlock.demo;

import com.ttlock.bl.sdk.gateway.model.GatewayError;

public enum TTLockGatewayErrorMsgES {

    /**
     * Names and codes mirror the English and CN tables, because the description lookup pairs each
     * GatewayError constant with the same-named constant here.
     */
    SUCCESS(0, "éxito"),/** 成功 */
    FAILED(1, "ha fallado"),/** 失败 */
    BAD_WIFI_NAME(3, "mal nombre wifi"),/** 错误的WiFi名称 */
    BAD_WIFI_PASSWORD(4, "contraseña wifi incorrecta"),/** 错误的WiFi密码 */
    FAILED_TO_CONFIGURE_ROUTER(512, "no se pudo configurar el enrutador"), /** 配置路由器失败 */
    FAILED_TO_CONFIGURE_SERVER(513, "no se pudo configurar el servidor"), /** 配置服务器失败 */
    FAILED_TO_CONFIGURE_ACCOUNT(514, "no se pudo configurar la cuenta"), /** 配置帐号失败 */
    COMMUNICATION_DISCONNECTED(515, "comunicación desconectada"), /** 失去通讯 */
    DATA_FORMAT_ERROR(1027, "el formato del parámetro o el contenido es incorrecto");/** 数据格式错误 */

    public int code;
    /**
     * Spanish text returned by getDescription; the lookups never compare against it.
     */
    public String description;
    private TTLockGatewayErrorMsgES(int value, String description){
        this.code = value;
        this.description = description;
    }


    /**
     * Each declared code maps to its constant. Any other code falls through to FAILED.
     */
    public static TTLockGatewayErrorMsgES getInstance(int code) {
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
     * The argument is compared with SDK descriptions, so when it equals
     * GatewayError.DATA_FORMAT_ERROR's description the result is DATA_FORMAT_ERROR, whose text is
     * "el formato del parámetro o el contenido es incorrecto".
     */
    public static TTLockGatewayErrorMsgES getInstance(String description) {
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

        // Null or unmatched descriptions end here.
        return FAILED;
    }

}
