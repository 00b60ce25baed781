// Stand-in for the vendor home page's family role check (not served): admin of the current family per the family service (none is registered: not admin).
package com.tuya.smart.homepage.common.block;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;

public final class FamilyUtilKt {
    private FamilyUtilKt() {
    }

    public static boolean isFamilyAdmin() {
        AbsFamilyService service = MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
        return service != null && service.isCurrentFamilyAdmin();
    }
}
