// Stand-in marker of the device-cloud vendor's scene module (not served): named by App_ComponentTreeDeps.
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.tuya.smart.scene.home.sort.SceneSortViewModel_HiltModules.KeyModule"
)
public class _com_tuya_smart_scene_home_sort_SceneSortViewModel_HiltModules_KeyModule {
}
