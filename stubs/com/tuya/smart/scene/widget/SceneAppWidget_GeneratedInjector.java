// Stand-in for Hilt's generated injector of the vendor scene module's widget (not served): the method the Hilt base calls.
package com.tuya.smart.scene.widget;

public interface SceneAppWidget_GeneratedInjector {
    void injectSceneAppWidget(SceneAppWidget sceneAppWidget);
}
