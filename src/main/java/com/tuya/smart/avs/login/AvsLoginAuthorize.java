/*
 * Starts an AVS login by launching AvsLoginEmptyActivity with the product id, serial number and
 * code challenge as intent extras, and remembers the listener passed in. The public onLogin
 * methods then forward a cancel, an error or a result to that listener, dropping them when none is
 * set. The enum's single INSTANCE keeps that listener for the whole process.
 */
package com.tuya.smart.avs.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.avs.api.AvsLoginListener;
import com.tuya.smart.avs.login.ui.AvsLoginEmptyActivity;
import com.syteno.stencil.utils.ActivityUtils;

public enum AvsLoginAuthorize {
    INSTANCE;

    /**
     * Only the listener of the latest requestAvsLogin is kept, so an earlier pending request no
     * longer receives callbacks.
     */
    private AvsLoginListener loginListener;

    /**
     * A context that is not an Activity has no task of its own, so Android requires
     * FLAG_ACTIVITY_NEW_TASK before it can start an activity.
     */
    private void startActivity(Context context, Intent intent) {
        if (context instanceof Activity) {
            ActivityUtils.startActivity((Activity) context, intent, 0, false);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void onLoginCancel() {
        L.d("avs_login", "onLoginCancel");
        if (loginListener != null) {
            loginListener.onLoginCancel();
        }
    }

    public void onLoginError(int errorCode, String errorMsg) {
        L.d("avs_login", "onLoginError:  code=" + errorCode + "  msg=" + errorMsg);
        if (loginListener != null) {
            loginListener.onLoginFail(errorCode, errorMsg);
        }
    }

    public void onLoginResult(String authCode, String redirectUri, String clientId, String imei, String gid) {
        // Only redirectUri and clientId are logged; authCode, imei and gid are passed on without
        // logging.
        L.d("avs_login", "onLoginResult:  redirectUri=" + redirectUri + "  clientId=" + clientId);
        if (loginListener != null) {
            loginListener.onLoginSuccess(authCode, redirectUri, clientId, imei, gid);
        }
    }

    public void requestAvsLogin(Context context, String productId, String serialNumber, String codeChallenge, AvsLoginListener listener) {
        L.d("avs_login", "productId=" + productId + "  serialNumber=" + serialNumber + "  codeChallenge=" + codeChallenge);
        // The listener is stored before launching, so results from the started activity have a
        // listener to reach.
        this.loginListener = listener;
        Intent intent = new Intent(context, AvsLoginEmptyActivity.class);
        intent.putExtra("key_avs_login_product_id", productId);
        intent.putExtra("key_avs_login_serial_number", serialNumber);
        intent.putExtra("key_avs_login_code_challenge", codeChallenge);
        startActivity(context, intent);
    }
}
