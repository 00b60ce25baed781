// Stand-in for a vendor home page block (not served): handed to the logic service, of which none is registered.
package com.tuya.smart.homepage.common.block.common.family;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class HomeFamilyListBlock {
    public HomeFamilyListBlock(Activity activity, Fragment fragment) {
    }
}
