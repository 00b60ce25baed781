// Stand-in for the vendor helper library's family manager (not served by any registry): the minified names its callers use.
package com.syteno.stencil.manager;

import com.tuya.smart.home.sdk.CloudState;

public final class FamilyManager {
    private static final FamilyManager INSTANCE = new FamilyManager();

    private FamilyManager() {
    }

    /** The instance. */
    public static FamilyManager d() {
        return INSTANCE;
    }

    /** The current family's id: the signed-in account's first home, 0 for none. */
    public long b() {
        return CloudState.firstHomeId();
    }
}
