// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.bean;

import java.io.Serializable;

/** Range of a numeric data point. */
public class ValueSchemaBean implements Serializable {
    public int min;
    public int max;
    public int step;
    public String unit;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getStep() {
        return step;
    }

    public String getUnit() {
        return unit;
    }
}
