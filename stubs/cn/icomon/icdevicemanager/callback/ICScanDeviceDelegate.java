// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
package cn.icomon.icdevicemanager.callback;

import cn.icomon.icdevicemanager.model.device.ICScanDeviceInfo;

public interface ICScanDeviceDelegate {
    void onScanResult(ICScanDeviceInfo info);
}
