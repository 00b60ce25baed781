// Stand-in for the vendor panel's login helper (not served): a guest is nobody signed in to the device cloud; the guest page is the vendor's route "guest_info".
package com.tuya.smart.panel.base.utils;

import android.content.Context;

import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public final class LoginUtil {
    private LoginUtil() {
    }

    public static boolean isGuest() {
        return !TuyaHomeSdk.getUserInstance().isLogin();
    }

    public static void gotoGuestInfo(Context context) {
        UrlRouter.execute(context, "guest_info");
    }
}
