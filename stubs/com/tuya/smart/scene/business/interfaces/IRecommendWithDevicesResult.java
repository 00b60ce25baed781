// Stand-in for the vendor scene module's recommendation callback (not served).
package com.tuya.smart.scene.business.interfaces;

import com.tuya.smart.scene.model.recommend.RecommendPlainScene;

import java.util.ArrayList;

public interface IRecommendWithDevicesResult {
    void onError(String errorCode, String errorMessage);

    void onSuccess(ArrayList<RecommendPlainScene> result);
}
