// Stand-in for a vendor home page block under a key (not served): handed to the logic service, of which none is registered.
package com.tuya.smart.homepage.common.block.common.data;

import androidx.fragment.app.Fragment;

public class CommonIntBlock {
    public CommonIntBlock(Fragment fragment, String key, Object data) {
    }
}
