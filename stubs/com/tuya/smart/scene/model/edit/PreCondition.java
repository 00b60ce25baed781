// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.model.edit;

/** A scene's precondition (type only: no member is called). */
public class PreCondition {
}
