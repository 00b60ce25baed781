// Stand-in for the vendor scene module's recommendation service (not served): scenes recommended for devices; none is registered here.
package com.tuya.smart.scene.business.service;

import com.tuya.smart.scene.business.interfaces.IRecommendWithDevicesResult;

public abstract class SceneRecommendService {
    public abstract int getRecommendDeviceCount();

    public abstract void requestRecommendSceneWithDeviceIds(String devIds, IRecommendWithDevicesResult result);

    public abstract void onDestroy();
}
