/*
 * Lets the user send a door-lock authorization key to another person by phone number or by email;
 * the mode passed to newInstance fixes which one. initData hides the unused input and, in phone
 * mode, loads the area code list. The send button validates the input and calls sendAuthCode,
 * which posts to the server and, on success, returns RESULT_OK and closes the hosting activity.
 * The zone label opens a dialog that picks the area code put in front of the phone number.
 */
package com.obtefen.geeksmarthome.fragment.doorlock;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.PhoneAreaBean;
import com.obtefen.geeksmarthome.fragment.BaseFragment;
import com.obtefen.geeksmarthome.utils.Sp;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.hg.library.base.HGBaseApp;
import org.hg.library.dialog.SingleChoiceDialog;
import org.hg.library.utils.FileUtils;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.T;

/**
 * 转发授权码
 * 发送授权码给对方
 */
public class DoorLockForwardPasswordFragment extends BaseFragment {

    @BindView(R.id.container_phone)
    public View container_phone;
    @BindView(R.id.tv_zone)
    public TextView tv_zone;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_email)
    public EditText et_email;
    /**
     * Area codes offered in the zone dialog; each dialog row position indexes straight into this
     * list.
     */
    public List<PhoneAreaBean> phoneAreas = new ArrayList<>();
    /**
     * Area whose code is put in front of the phone number; it is set by loadPhoneAreas and by the
     * zone dialog.
     */
    public PhoneAreaBean selectedArea;
    public String authKey;
    public DeviceBean device;

    //输入方式
    public final static int MODE_PHONE = 0;
    public final static int MODE_EMAIL = 1;
    //0表示手机 1表示email
    public int mode;

    /**
     * A mode other than MODE_PHONE or MODE_EMAIL makes initData and the send button throw
     * InvalidParameterException.
     */
    public static DoorLockForwardPasswordFragment newInstance(int mode, String authKey, DeviceBean deviceBean) {

        DoorLockForwardPasswordFragment fragment = new DoorLockForwardPasswordFragment();
        fragment.mode = mode;
        fragment.authKey = authKey;
        fragment.device = deviceBean;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_lock_forward_password;
    }

    @Override
    public void initData() {
        if (mode == MODE_PHONE) {
            et_email.setVisibility(View.GONE);
            loadPhoneAreas();
        } else if (mode == MODE_EMAIL) {
            container_phone.setVisibility(View.GONE);
        } else {
            throw new InvalidParameterException();
        }
    }

    /**
     * 发送授权码到手机或者邮箱
     */
    public final void sendAuthCode(String phoneOrEmail) {
        showProgressDialog();
        // The request carries the logged-in user's id, the lock's clientEquipmentId, the
        // destination and the key being forwarded.
        DeviceApi.sendAuthPwdToPhoneOrEmail(Sp.getLoginUser().id, device.clientEquipmentId, phoneOrEmail, authKey, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String msg) {
                // The response may arrive after the fragment is gone, so both callbacks return
                // early instead of touching the dialog or the activity.
                if (DoorLockForwardPasswordFragment.this.isDestroyed()) return;
                DoorLockForwardPasswordFragment.this.dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                if (DoorLockForwardPasswordFragment.this.isDestroyed()) return;
                DoorLockForwardPasswordFragment.this.dismissProgressDialog();
                T.showLong(R.string.send_success);
                // RESULT_OK tells the calling screen that the key was delivered, before the
                // activity closes.
                DoorLockForwardPasswordFragment.this.activity.setResult(Activity.RESULT_OK);
                DoorLockForwardPasswordFragment.this.activity.finish();
            }
        });
    }

    @OnClick({R.id.btn_send, R.id.tv_zone})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            if (mode == MODE_PHONE) {
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    T.showLong(R.string.empty_phone);
                    return;
                }
                // An '@' in the phone field marks email input and is rejected. Otherwise the
                // number is sent with its area code: area "+1" and "5550100" become "+1-5550100".
                if (phone.contains("@")) {
                    T.showLong(R.string.wrong_phone_format);
                    return;
                }
                sendAuthCode(selectedArea.phoneAreaCode + "-" + phone);
            } else if (mode == MODE_EMAIL) {
                String email = et_email.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    T.showLong(R.string.empty_email);
                    return;
                }
                // The only email check is that the text contains '@'.
                if (!email.contains("@")) {
                    T.showLong(R.string.wrong_email_format);
                    return;
                }
                sendAuthCode(email);
            } else throw new InvalidParameterException();
        } else if (v.getId() == R.id.tv_zone) {
            // Each row shows the area's toString text; the chosen position picks the same index in
            // phoneAreas.
            List<String> list = new ArrayList<>();
            for (PhoneAreaBean area : phoneAreas) {
                list.add(area.toString());
            }
            SingleChoiceDialog dialog = new SingleChoiceDialog(activity, list, new SingleChoiceDialog.OnChoiceListener() {
                @Override
                public void onChoice(SingleChoiceDialog dialog, int which, String text) {
                    selectedArea = phoneAreas.get(which);
                    tv_zone.setText(String.format("%s", selectedArea.phoneAreaCode));
                }
            });
            dialog.show();
        }
    }


    public final void loadPhoneAreas() {
        String fileName, myArea;
        // Chinese locales read PhoneZone_cn.txt and preselect +86; other locales read
        // PhoneZone_en.txt and preselect +1.
        if (HGBaseApp.isChinese()) {
            fileName = "PhoneZone_cn.txt";
            myArea = "+86";
        } else {
            fileName = "PhoneZone_en.txt";
            myArea = "+1";
        }
        String text = FileUtils.readAssetFile(activity, fileName);
        phoneAreas.addAll(GSONUtils.parseList(text, PhoneAreaBean.class));

        // The loop does not stop at the first match, so if several entries share the code, the
        // last one is selected; if none match, selectedArea keeps its previous value.
        for (int i = 0; i < phoneAreas.size(); i++) {
            PhoneAreaBean phoneAreaBean = phoneAreas.get(i);
            if (phoneAreaBean.phoneAreaCode.equals(myArea)) {
                selectedArea = phoneAreaBean;
            }
        }
        tv_zone.setText(String.format("%s", selectedArea.phoneAreaCode));
        // When the server list arrives, it replaces the asset list for later dialogs, while
        // selectedArea keeps the entry already chosen; if the request fails, the asset list stays.
        UserApi.getPhoneAreaCodeList(new BaseResponseCallbackYLJT<BaseResultYLJT<List<PhoneAreaBean>>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<PhoneAreaBean>> result) {
                phoneAreas.clear();
                phoneAreas.addAll(result.data);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

}
