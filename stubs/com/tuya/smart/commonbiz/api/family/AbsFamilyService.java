// Stand-in for the device-cloud vendor's family service (not served): the home the app works on; none is registered here.
package com.tuya.smart.commonbiz.api.family;

public abstract class AbsFamilyService {
    public abstract long getCurrentHomeId();

    public abstract String getCurrentHomeName();

    /** The homes' extra info by home id. */
    public abstract java.util.Map<Long, com.tuya.smart.commonbiz.api.family.bean.FamilyExtraInfoBean> getHomeExtraCache();

    public abstract boolean isCurrentFamilyAdmin();

    public abstract void onDestroy();
}
