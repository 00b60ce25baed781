// Stand-in for Hilt's generated injector of the vendor scene module's ConstructGuideActivity (not served): the method the Hilt base calls.
package com.tuya.smart.scene.construct.guide;

public interface ConstructGuideActivity_GeneratedInjector {
    void injectConstructGuideActivity(ConstructGuideActivity activity);
}
