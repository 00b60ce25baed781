// Stand-in for the vendor home page's model (not served): a home's extra info from the family service's cache (none is registered: none).
package com.tuya.smart.homepage.model;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.Map;

public class HomepageModel extends BaseModel implements IHomepageModel {
    public HomepageModel(Context context, Fragment fragment, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public FamilyExtraInfoBean getCurrentFamilyExtraInfo(HomeBean home) {
        AbsFamilyService service = MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
        Map<Long, FamilyExtraInfoBean> cache = service == null ? null : service.getHomeExtraCache();
        return cache == null || home == null ? null : cache.get(home.getHomeId());
    }

    @Override
    public void onDestroy() {
    }
}
