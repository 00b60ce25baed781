// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/** A city; the stand-in knows no cities. */
public class PlaceFacadeBean implements Serializable {
}
