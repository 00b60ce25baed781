// Stand-in for the vendor home page's family data manager (not served): asks the device list's scene recommendations for the home's first devices (up to the manager's limit).
package com.tuya.smart.homepage.model.manager;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public final class FamilyHomeDataManager {
    private static final FamilyHomeDataManager INSTANCE = new FamilyHomeDataManager();
    private final DeviceListSceneRecommendManager recommendManager = new DeviceListSceneRecommendManager();

    public static FamilyHomeDataManager getInstance() {
        return INSTANCE;
    }

    public void requestDeviceSceneRecommendData(HomeBean home) {
        List<String> devIds = new ArrayList<>();
        for (DeviceBean device : home.getDeviceList()) {
            if (devIds.size() < recommendManager.getmMaxDevNumLimit()) {
                devIds.add(device.getDevId());
            }
        }
        recommendManager.requestDeviceListSceneRecommandData(TextUtils.join(",", devIds), null);
    }
}
