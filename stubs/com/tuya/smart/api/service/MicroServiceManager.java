// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.api.service;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.commonbiz.relation.api.AbsRelationService;
import com.tuya.smart.nearunlock.NearUnlockServiceImpl;
import com.tuya.smart.nearunlockapi.NearUnlockService;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;

import java.util.HashMap;
import java.util.Map;

/**
 * Services by the class name of their interface. Registered ones (TuyaWrapper.registerService) win;
 * the redirect, panel-caller, family and relation services have built-in defaults, the near-unlock service is the
 * app's NearUnlockServiceImpl (the vendor finds it the same way); others are null.
 */
public final class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();
    private final Map<String, Object> services = new HashMap<>();

    private MicroServiceManager() {
        reset();
    }

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T findServiceByInterface(String name) {
        return (T) services.get(name);
    }

    public synchronized void registerService(String name, Object service) {
        services.put(name, service);
    }

    /** Back to the built-in services only. */
    public synchronized void reset() {
        services.clear();
        services.put(RedirectService.class.getName(), new RedirectService());
        services.put(AbsPanelCallerService.class.getName(), new AbsPanelCallerService());
        services.put(AbsBizBundleFamilyService.class.getName(), new AbsBizBundleFamilyService() {
        });
        services.put(NearUnlockService.class.getName(), new NearUnlockServiceImpl());
        services.put(AbsRelationService.class.getName(), new AbsRelationService());
    }
}
