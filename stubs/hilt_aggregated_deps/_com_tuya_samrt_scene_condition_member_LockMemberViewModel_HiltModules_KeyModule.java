// Stand-in marker of the device-cloud vendor's scene module (not served): named by App_ComponentTreeDeps.
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.tuya.samrt.scene.condition.member.LockMemberViewModel_HiltModules.KeyModule"
)
public class _com_tuya_samrt_scene_condition_member_LockMemberViewModel_HiltModules_KeyModule {
}
