// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.device;

import com.tuya.smart.scene.model.action.SceneAction;

/** An action and the code its gateway answered for it (SceneValidateResultType). */
public class SceneZigbeeValidateDialogBean {
    private final SceneAction action;
    private final int code;

    public SceneZigbeeValidateDialogBean(SceneAction action, int code) {
        this.action = action;
        this.code = code;
    }

    public SceneAction getAction() {
        return action;
    }

    public int getCode() {
        return code;
    }
}
