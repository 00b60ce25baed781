// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.constant;

/** What a gateway answered for a node of a local linkage. */
public enum SceneValidateResultType {
    VALIDATE_RESULT_SUCCESS(0),
    VALIDATE_RESULT_GWTIMEOUT(-1);

    private final int type;

    SceneValidateResultType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
