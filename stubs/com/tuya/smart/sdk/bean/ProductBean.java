// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    public String category;

    public String getCategory() {
        return category;
    }

    /** The product's capability bits (bit 12: low power). */
    public int attribute;
    public boolean wifi;

    public int getAttribute() {
        return attribute;
    }

    public boolean hasWifi() {
        return wifi;
    }
}
