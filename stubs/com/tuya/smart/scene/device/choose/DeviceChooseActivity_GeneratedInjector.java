// Stand-in for Hilt's generated injector of the vendor scene module's DeviceChooseActivity (not served): the method the Hilt base calls.
package com.tuya.smart.scene.device.choose;

public interface DeviceChooseActivity_GeneratedInjector {
    void injectDeviceChooseActivity(DeviceChooseActivity activity);
}
