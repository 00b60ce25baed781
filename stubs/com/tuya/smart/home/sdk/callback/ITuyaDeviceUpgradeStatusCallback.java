// Stand-in for the device-cloud SDK's firmware upgrade status (not served): the status numbers a device reports.
package com.tuya.smart.home.sdk.callback;

public interface ITuyaDeviceUpgradeStatusCallback {
    enum UpgradeStatusEnum {
        UPDATING(2);

        private final int type;

        UpgradeStatusEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
