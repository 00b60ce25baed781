// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.constant;

/** Whether a local linkage is sent to its gateways or cleared from them (also the protocol of the gateways' answer). */
public enum SendGidSidType {
    ACTION_TYPE_ADD(1),
    ACTION_TYPE_DELETE(2);

    private final int type;

    SendGidSidType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
