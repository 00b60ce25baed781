package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt's marker that installs App_GeneratedInjector in the singleton component. */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.obtefen.geeksmarthome.app.App_GeneratedInjector"
)
public class _com_obtefen_geeksmarthome_app_App_GeneratedInjector {
}
