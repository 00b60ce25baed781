// Stand-in for the vendor home page's sieves by home (not served): the sieve kept for a home, none unless one is kept.
package com.tuya.smart.homepage.model.manager.chain;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceSieveFactory {
    private static final DeviceSieveFactory INSTANCE = new DeviceSieveFactory();
    private final Map<Long, IDeviceSieve> sieves = new ConcurrentHashMap<>();

    public static DeviceSieveFactory getInstance() {
        return INSTANCE;
    }

    public IDeviceSieve make(long homeId) {
        return sieves.get(homeId);
    }
}
