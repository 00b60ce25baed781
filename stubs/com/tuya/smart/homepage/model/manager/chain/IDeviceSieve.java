// Stand-in for the vendor home page's device sieve of a home (not served): picks the devices the home list shows.
package com.tuya.smart.homepage.model.manager.chain;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IDeviceSieve {
    List<DeviceBean> sieve(List<DeviceBean> devices);
}
