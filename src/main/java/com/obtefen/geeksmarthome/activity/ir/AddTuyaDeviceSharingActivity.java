/*
 * Collects an email address, looks up the matching account through UserApi, and shares a device
 * with that account through TuyaShareApi. The device id arrives as the "did" extra, and init
 * closes the screen when it is missing. Tapping the title bar's right button runs a two-stage
 * chain: the email lookup supplies the country code and username that the share call needs. Only a
 * successful share returns RESULT_OK, which lets the caller reload its list.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import org.hg.library.utils.ToastUtils;
import org.hg.tuyalibrary.TuyaShareApi;

public class AddTuyaDeviceSharingActivity extends BaseActivity {
    public EditText emailEditText;

    public String deviceId;

    /**
     * Launches for a result so that the caller's onActivityResult sees RESULT_OK after a share;
     * the id travels under the "did" key that init reads back.
     */
    public static void startActivity(Activity activity, String deviceId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaDeviceSharingActivity.class);
        intent.putExtra("did", deviceId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // A null or empty id closes the screen before views are looked up, so emailEditText stays
        // unset on that path.
        deviceId = getIntentString("did", null);
        if (TextUtils.isEmpty(deviceId)) {
            finish();
            return;
        }

        initViews();
        setTitle(R.string.add_sharing);
        setTitleBarRightText(R.string.done);
    }

    public final void initViews() {
        emailEditText = (EditText) findView(R.id.et_email);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_device_sharing;
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        // Trimmed so that input made only of whitespace counts as empty and is rejected with a
        // toast, with no network call.
        String email = emailEditText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showLong(R.string.empty_email);
        } else {
            // The dialog stays open across both network stages and is dismissed on each end path:
            // lookup failure, share success or share error.
            showProgressDialog();
            UserApi.getClientInfoByEmail(email, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
                @Override
                public void onFailure(String error) {
                    dismissProgressDialog();
                    ToastUtils.showLong(error);
                }

                @Override
                public void onResultSuccess(BaseResultYLJT<UserBean> result) {
                    // The lookup result's country code and username identify the receiving
                    // account; deviceId is the one read in init.
                    TuyaShareApi.shareDeviceToHome(deviceId,
                            result.data.tuyaCountryCode,
                            result.data.tuyaUsername,
                            new ITuyaResultCallback<SharedUserInfoBean>() {
                                @Override
                                public void onSuccess(SharedUserInfoBean result) {
                                    dismissProgressDialog();
                                    ToastUtils.showLong(R.string.share_device_success);
                                    // Errors leave the screen open so the user can correct the
                                    // email and try again.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    dismissProgressDialog();
                                    ToastUtils.showLong(errorMessage);
                                }
                            });
                }
            });
        }
    }
}
