// Stand-in marker of the device-cloud vendor's scene module (not served): named by App_ComponentTreeDeps.
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.tuya.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment_GeneratedInjector"
)
public class _com_tuya_smart_scene_device_datapoint_detail_DeviceOtherTypeFragment_GeneratedInjector {
}
