// Stand-in marker of the device-cloud vendor's scene module (not served): named by App_ComponentTreeDeps.
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.tuya.smart.scene.core.di.AppModule"
)
public class _com_tuya_smart_scene_core_di_AppModule {
}
