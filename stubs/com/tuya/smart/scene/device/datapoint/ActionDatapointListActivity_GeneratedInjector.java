// Stand-in for Hilt's generated injector of the vendor scene module's ActionDatapointListActivity (not served): the method the Hilt base calls.
package com.tuya.smart.scene.device.datapoint;

public interface ActionDatapointListActivity_GeneratedInjector {
    void injectActionDatapointListActivity(ActionDatapointListActivity activity);
}
