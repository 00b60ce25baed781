/*
 * Lets the user share a camera device with another account named by the text typed into one field.
 * newInstance stores the device in the arguments, and initData reads it back. A share click first
 * looks up that address. A found account gets the share request at once; otherwise an OK/Cancel
 * dialog asks before sending the same request. Both paths reuse one callback that, on success,
 * marks the host activity RESULT_OK and finishes it.
 */
package com.obtefen.geeksmarthome.fragment.tscamera;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.UserBean;
import com.obtefen.geeksmarthome.fragment.BaseFragment;

import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ExtraUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class AddTSCameraUserByEmailOrPhoneFragment extends BaseFragment {
    @BindView(R.id.et_email)
    public EditText et_email;

    public DeviceBean device;

    /**
     * The device is stored under the key "bean", which initData reads back with the same key, so
     * the two strings must stay equal.
     */
    public static AddTSCameraUserByEmailOrPhoneFragment newInstance(DeviceBean bean) {
        AddTSCameraUserByEmailOrPhoneFragment fragment = new AddTSCameraUserByEmailOrPhoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These three getters all return the same activity; the inner callbacks reach the host
     * through them.
     */
    public static Activity getCallerActivity(AddTSCameraUserByEmailOrPhoneFragment fragment) {
        return fragment.activity;
    }

    public static Activity getFinishingActivity(AddTSCameraUserByEmailOrPhoneFragment fragment) {
        return fragment.activity;
    }

    public static DeviceBean getDevice(AddTSCameraUserByEmailOrPhoneFragment fragment) {
        return fragment.device;
    }

    public static Activity getDialogActivity(AddTSCameraUserByEmailOrPhoneFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_tscamera_user_by_email_or_phone;
    }

    @Override
    public void initData() {
        // device stays null until this runs, and the click handler reads clientEquipmentId from
        // it, so initData must run before any share click.
        this.device = (DeviceBean) ExtraUtils.getSerializableFromBundle(getArguments(), "bean");
    }

    @OnClick({R.id.btn_share,})
    public void onClick(View view) {
        // When isRapidClick reports true the method returns before reading the field, so no lookup
        // starts.
        if (isRapidClick()) return;
        if (view.getId() == R.id.btn_share) {
            // Trimming makes whitespace-only input count as empty. For example, three spaces
            // become "" and the method stops below.
            String email = et_email.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                T.showLong(R.string.empty_email);
                return;
            }
            // One callback is built before the lookup, so the direct path and the dialog path
            // handle the share response the same way.
            BaseResponseCallbackYLJT<BaseResultYLJT> callback = new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                @Override
                public void onFailure(String message) {
                    dismissProgressDialog();
                    T.showLong(message);
                }

                @Override
                public void onResultSuccess(BaseResultYLJT baseResult) {
                    T.showLong(R.string.share_device_success);
                    // The activity result is set before finish, so whoever started the activity
                    // receives RESULT_OK.
                    getCallerActivity(AddTSCameraUserByEmailOrPhoneFragment.this).setResult(Activity.RESULT_OK);
                    getFinishingActivity(AddTSCameraUserByEmailOrPhoneFragment.this).finish();
                }
            };
            //先判断该邮箱注册与否，如果没有注册则需要提示是否分享后再分享
            showProgressDialog();
            UserApi.getClientInfoByEmail2(email, new BaseResponseCallbackYLJT<BaseResultYLJT<UserBean>>(this) {
                @Override
                public void onFailure(String message) {
                    // If isDestroyed reports true, the callback returns without touching dialogs
                    // or messages.
                    if (isDestroyed()) return;
                    dismissProgressDialog();
                    T.showLong(message);
                }

                @Override
                public void onResultSuccess(BaseResultYLJT<UserBean> baseResult) {
                    // The same guard applies on success, so no share is sent after the fragment is
                    // destroyed.
                    if (isDestroyed()) return;
                    dismissProgressDialog();
                    // An unsuccessful result and an id of -1 are both treated as an unregistered
                    // address. A success with id 42 shares at once, while a success with id -1
                    // goes to the dialog.
                    if (baseResult.isSuccess() && baseResult.data.id != -1) {
                        int clientEquipmentId = getDevice(AddTSCameraUserByEmailOrPhoneFragment.this).clientEquipmentId;
                        // The second argument is passed as null and the address goes in the third.
                        DeviceApi.shareCameraByEmailOrPhone(clientEquipmentId, null, email, callback);
                    } else {
                        // The prompt is the resource text, a space, the typed address and a
                        // question mark.
                        DialogUtils.showOkCancel(getDialogActivity(AddTSCameraUserByEmailOrPhoneFragment.this),
                                ResUtils.getString(R.string.camera_share_unregistered_eamil_tips) + " " + email + "?",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Only the positive button sends the share; any other
                                        // button closes the dialog with nothing sent.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            // The device id is read again when the dialog button
                                            // is pressed, taking the device field's current value.
                                            int clientEquipmentId = getDevice(AddTSCameraUserByEmailOrPhoneFragment.this).clientEquipmentId;
                                            DeviceApi.shareCameraByEmailOrPhone(clientEquipmentId, null, email, callback);
                                        }
                                    }
                                });
                    }
                }
            });
        }
    }
}
