// Stand-in for a vendor home page block (not served): handed to the logic service, of which none is registered.
package com.tuya.smart.homepage.common.block.inner;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tuya.smart.homepage.api.VisibleContainer;

public class SceneRecommendationHandler {
    public SceneRecommendationHandler(Activity activity, Fragment fragment, VisibleContainer container) {
    }
}
