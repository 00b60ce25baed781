// Stand-in for the device-cloud vendor's scene module (not served): how a scene's run ended.
package com.tuya.smart.scene.execute.model;

public enum ExecuteStatus {
    EXECUTE_PUSH_COMPLETE
}
