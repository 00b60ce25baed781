// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
package cn.icomon.icdevicemanager.model.device;

/** A device, known by its MAC address. */
public class ICDevice {
    private String macAddr;

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }
}
