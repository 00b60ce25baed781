// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.condition;

/** A scene's condition (type only: no member is called). */
public class SceneCondition {
}
