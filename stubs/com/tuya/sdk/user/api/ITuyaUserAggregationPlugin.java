// Stand-in for the device-cloud SDK's user plugin (not served by any registry): the plugin's user manager.
package com.tuya.sdk.user.api;

import com.tuya.sdk.user.model.IUser;

public interface ITuyaUserAggregationPlugin {
    IUser getUserCoreManager();
}
