// Stand-in for a vendor home page block (not served): handed to the logic service, of which none is registered.
package com.tuya.smart.homepage.common.block.inner;

import androidx.fragment.app.Fragment;

public class HomeRefreshBlock {
    public HomeRefreshBlock(Fragment fragment) {
    }
}
