// Stand-in for the device-cloud vendor's camera module (not served by any registry): a camera's video resolutions.
package com.tuya.smart.camera.biz.impl;

import com.tuya.smart.android.camera.sdk.bean.SupportResolution;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public final class IPCDeviceUtil {
    private IPCDeviceUtil() {
    }

    /** The device's resolutions: its data "resolutions", a list of [clarity, width, height] (none when absent). */
    public static List<SupportResolution.VideoResolution> getSupportViewResolution(String devId) {
        List<SupportResolution.VideoResolution> list = new ArrayList<>();
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        Object value = device == null ? null : device.getDps().get("resolutions");
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                List<?> r = (List<?>) item;
                SupportResolution.VideoResolution resolution = new SupportResolution.VideoResolution();
                resolution.clarity = ((Number) r.get(0)).intValue();
                resolution.width = ((Number) r.get(1)).intValue();
                resolution.height = ((Number) r.get(2)).intValue();
                list.add(resolution);
            }
        }
        return list;
    }

    /** {width, height} of the clarity, null when the list has none for it. */
    public static int[] getCustomResolutionsByClarity(int clarity, List<SupportResolution.VideoResolution> resolutions) {
        for (SupportResolution.VideoResolution r : resolutions) {
            if (r.clarity == clarity) {
                return new int[] {r.width, r.height};
            }
        }
        return null;
    }
}
