// Stand-in marker of the device-cloud vendor's scene module (not served): named by App_ComponentTreeDeps.
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel_HiltModules.KeyModule"
)
public class _com_tuya_smart_scene_action_linkage_ChooseLinkageViewModel_HiltModules_KeyModule {
}
