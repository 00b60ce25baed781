// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
package cn.icomon.icdevicemanager.model.device;

/** What a scan reports about one device. */
public class ICScanDeviceInfo {
    private String name;
    private String macAddr;

    public String getName() {
        return name;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }
}
