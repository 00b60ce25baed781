// Stand-in for Hilt's generated injector of the vendor scene module's ConditionDatapointListActivity (not served): the method the Hilt base calls.
package com.tuya.smart.scene.device.datapoint;

public interface ConditionDatapointListActivity_GeneratedInjector {
    void injectConditionDatapointListActivity(ConditionDatapointListActivity activity);
}
