// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.db;

/** The vendor's scene cache database; the root only passes it between providers. */
public class SceneDataBase {
}
