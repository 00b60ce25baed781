// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.model;

public enum GatewayError {
    SUCCESS("success"),
    FAILED("failed"),
    BAD_WIFI_NAME("bad wifi name"),
    BAD_WIFI_PASSWORD("bad wifi password"),
    FAILED_TO_CONFIGURE_ROUTER("failed to configure router"),
    FAILED_TO_CONFIGURE_SERVER("failed to configure server"),
    FAILED_TO_CONFIGURE_ACCOUNT("failed to configure account"),
    COMMUNICATION_DISCONNECTED("communication disconnected"),
    DATA_FORMAT_ERROR("parameter format or content is incorrect");

    private final String description;

    GatewayError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
