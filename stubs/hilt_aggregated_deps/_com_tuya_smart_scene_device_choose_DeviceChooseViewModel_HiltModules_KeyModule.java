// Stand-in marker of the device-cloud vendor's scene module (not served): named by App_ComponentTreeDeps.
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.tuya.smart.scene.device.choose.DeviceChooseViewModel_HiltModules.KeyModule"
)
public class _com_tuya_smart_scene_device_choose_DeviceChooseViewModel_HiltModules_KeyModule {
}
