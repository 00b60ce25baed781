package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/** Hilt's marker for the app's root, App. */
@AggregatedRoot(
    root = "com.obtefen.geeksmarthome.app.App",
    originatingRoot = "com.obtefen.geeksmarthome.app.App",
    rootAnnotation = HiltAndroidApp.class
)
public class _com_obtefen_geeksmarthome_app_App {
}
