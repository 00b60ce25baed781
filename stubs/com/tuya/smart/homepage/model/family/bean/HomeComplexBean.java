// Stand-in for the vendor home page's family result (not served): the homes, the current one and their extra info.
package com.tuya.smart.homepage.model.family.bean;

import com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;
import java.util.Map;

public class HomeComplexBean {
    public final List<HomeBean> homeBeanList;
    public final HomeBean currentBean;
    public final Map<Long, FamilyExtraInfoBean> extraInfoBeanMap;

    public HomeComplexBean(List<HomeBean> homeBeanList, HomeBean currentBean, Map<Long, FamilyExtraInfoBean> extraInfoBeanMap) {
        this.homeBeanList = homeBeanList;
        this.currentBean = currentBean;
        this.extraInfoBeanMap = extraInfoBeanMap;
    }
}
