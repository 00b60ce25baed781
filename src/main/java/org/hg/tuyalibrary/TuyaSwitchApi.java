/*
 * Reads and flips the on/off state of a switch device through datapoint "1", sending the new value
 * with the inherited setDps.
 */
package org.hg.tuyalibrary;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public class TuyaSwitchApi extends TuyaApi {
    public static final String switchDpCode = "1";

    public static boolean isOn(DeviceBean switchDevice) {
        Object switchOn = switchDevice.getDps().get(switchDpCode);
        // A missing or non-Boolean value counts as off.
        if (switchOn instanceof Boolean) {
            return (Boolean) switchOn;
        } else {
            return false;
        }
    }

    public static void toggle(DeviceBean switchDevice, IResultCallback callback) {
        Map<String, Object> issuePayload = new HashMap<>();
        // The toggle uses the cached dps, so a device whose value is absent or non-Boolean is sent
        // true.
        issuePayload.put(switchDpCode, !isOn(switchDevice));
        setDps(switchDevice.getDevId(), issuePayload, callback);
    }
}
