// Stand-in for the vendor home page's family checks (not served): the home's functions show when there is a current home; its info is complete when it has a name and a place.
package com.tuya.smart.homepage.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public final class FamilyHomeUtils {
    private FamilyHomeUtils() {
    }

    public static boolean showHomeFuncManager(Context context, List<HomeBean> families, HomeBean current, FamilyExtraInfoBean extra) {
        return current != null && families != null && !families.isEmpty();
    }

    public static boolean isFamilyInfoCompleted(Context context, HomeBean home, FamilyExtraInfoBean extra) {
        return home != null && !TextUtils.isEmpty(home.getName()) && !TextUtils.isEmpty(home.getGeoName());
    }
}
