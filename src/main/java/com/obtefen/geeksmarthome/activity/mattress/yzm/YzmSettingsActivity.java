/*
 * Shows the name of the device record passed in the "bean" extra and lets the user rename or
 * delete it through the server. Taps on the delete button or the name row go through onClick,
 * which opens a confirm dialog or a text-input dialog. Those dialog callbacks reach deleteDevice
 * or renameDevice through small static forwarders. Both server calls show a progress dialog and
 * dismiss it in either callback branch. A successful delete also drops any BLE connection held by
 * the YZM DeviceBean singleton and closes the screen, while a successful rename updates the held
 * record and the label.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.Callback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class YzmSettingsActivity extends BaseActivity {
    /**
     * Server-side device record from the launching intent; init closes the screen when it is
     * absent, so the click and network handlers can assume it is set.
     */
    public DeviceBean device;

    @BindView(R.id.tv_gateway_state)
    public TextView tv_gateway_state;
    @BindView(R.id.tv_gateway_wifi)
    public TextView tv_gateway_wifi;
    @BindView(R.id.tv_gateway_binding)
    public TextView tv_gateway_binding;
    @BindView(R.id.iv_gateway_binding)
    public ImageView iv_gateway_binding;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;

    @Override
    public int getLayoutId() {
        return R.layout.yzm_activity_settings;
    }

    @Override
    public void init() {
        setTitle(R.string.tt_door_lock_gateway_title);
        device = (DeviceBean) getIntentSerializable("bean");
        // Returning right after finish keeps the setText below from reading a null device.
        if (device == null) {
            finish();
            return;
        }
        tv_device_name.setText(device.equipmentNote);
    }

    public static void startActivity(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, YzmSettingsActivity.class);
        // The extra key must stay "bean" to match the lookup in init.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    @OnClick({R.id.btn_delete, R.id.container_device_name})
    public void onClick(View view) {
        // Returns without acting while isFastClick reports true, so a burst of taps cannot open
        // several dialogs.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirming button
                        // starts the delete.
                        if (which == -1) {
                            callDelete(YzmSettingsActivity.this);
                        }
                    }
                });
                break;
            case R.id.container_device_name:
                DialogUtils.showInputDialog(self, ResUtils.getString3(R.string.door_lock_device_name), device.equipmentNote, 12, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence text) {
                        // The server call gets whatever text the dialog returns; the shown name
                        // changes only after the server accepts it.
                        callRename(YzmSettingsActivity.this, text.toString());
                    }
                });
                break;
        }
    }


    public static void callDelete(YzmSettingsActivity context) {
        context.deleteDevice();
    }

    public static void callRename(YzmSettingsActivity context, String text) {
        context.renameDevice(text);
    }

    public static DeviceBean getDevice(YzmSettingsActivity context) {
        return context.device;
    }

    /**
     * 删除设备
     */
    public final void deleteDevice() {
        showProgressDialog();
        // The request pairs the logged-in user's id with this device's clientEquipmentId; both
        // callbacks dismiss the progress dialog first, so it does not outlive the request.
        DeviceApi.deleteClientEquipment(Sp.getLoginUser().id, device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                T.showLong(message);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                dismissProgressDialog();
                Log.e("deleteDevice", "断开连接");
                // The BLE handle lives on a different DeviceBean class, a shared singleton; it is
                // disconnected only when one is held, and then the screen closes.
                if (com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice != null)
                    BleManager.getInstance().disconnect(com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice);
                finish();
            }
        });
    }

    /**
     * 重命名设备
     */
    public final void renameDevice(final String newName) {
        showProgressDialog();
        // Sends the new note together with the stored account and password of the device.
        DeviceApi.alterEquipmentNote(device.clientEquipmentId, newName, device.equipmentAccount, device.equipmentPassword, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                T.showLong(message);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                dismissProgressDialog();
                // The local record and label change only here, so a failed rename leaves the old
                // name on screen.
                getDevice(YzmSettingsActivity.this).equipmentNote = newName;
                tv_device_name.setText(getDevice(YzmSettingsActivity.this).equipmentNote);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
