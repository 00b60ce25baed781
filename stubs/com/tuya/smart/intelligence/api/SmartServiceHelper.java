// Stand-in for the vendor's intelligence helper (not served): intelligence is supported when its service is registered (none is).
package com.tuya.smart.intelligence.api;

import com.tuya.smart.api.MicroContext;

public final class SmartServiceHelper {
    private SmartServiceHelper() {
    }

    public static boolean isSupportIntelligence() {
        return MicroContext.findServiceByInterface("com.tuya.smart.intelligence.api.AbsIntelligenceService") != null;
    }
}
