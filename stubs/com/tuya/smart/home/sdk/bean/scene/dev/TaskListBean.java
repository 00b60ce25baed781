// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.dev;

import com.tuya.smart.android.device.bean.ValueSchemaBean;

import java.io.Serializable;
import java.util.HashMap;

/** A data point a scene can test or set. type: "bool", "enum" or "value"; tasks maps each value to its label. */
public class TaskListBean implements Serializable {
    public long dpId;
    public String name;
    public String type;
    public HashMap<Object, String> tasks = new HashMap<>();
    public ValueSchemaBean valueSchemaBean;

    public long getDpId() {
        return dpId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public HashMap<Object, String> getTasks() {
        return tasks;
    }

    public ValueSchemaBean getValueSchemaBean() {
        return valueSchemaBean;
    }
}
