// Stand-in for the vendor home page's analytics helper (not served): page-open events go to the analytics service if one is registered (none here).
package com.tuya.smart.homepage.utils;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.statapi.StatService;

public final class StatUtil {
    private StatUtil() {
    }

    public static void setStatOpenPageEvent(String page, DeviceBean deviceBean) {
        setStatEvent(page);
    }

    /** An event by id, to the analytics service if one is registered. */
    public static void setStatEvent(String eventId) {
        StatService service = MicroContext.findServiceByInterface(StatService.class.getName());
        if (service != null) {
            service.event(eventId);
        }
    }
}
