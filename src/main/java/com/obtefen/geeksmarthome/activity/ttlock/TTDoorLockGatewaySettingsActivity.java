/*
 * Shows and edits the settings of one gateway device: its name, online state, Wi-Fi name and
 * number of bound locks, plus delete, rename, lock-list and upgrade actions. init reads the device
 * and its gatewayId and shows the stored note. It then calls loadGateway, which fetches all of the
 * user's gateways and keeps the one whose gatewayId matches. Only after that match is gatewayBean
 * set and are the status fields filled by initViews. Rename and delete each call the server: a
 * successful rename updates the screen, and a successful delete closes it.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.TTLockGatewayBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.List;

import org.hg.library.Callback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

/**
 * 网关设置
 */
public class TTDoorLockGatewaySettingsActivity extends BaseActivity {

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

    public boolean initialized;
    public DeviceBean device;
    public String gatewayId;
    /**
     * Stays null until loadGateway finds a matching gateway; the lock-list button checks it before
     * using it.
     */
    public TTLockGatewayBean gatewayBean;

    public static void startActivity(Context context, DeviceBean device) {
        Intent intent = new Intent(context, TTDoorLockGatewaySettingsActivity.class);
        intent.putExtra("bean", device);
        context.startActivity(intent);
    }

    /**
     * Removes the device by clientEquipmentId; on failure the server message is shown and the
     * screen stays open.
     */
    public final void deleteDevice() {
        showProgressDialog();
        DeviceApi.deleteClientEquipment(Sp.getLoginUser().id, device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT baseResult) {
                dismissProgressDialog();
                finish();
            }
        });
    }

    public final void loadGateway() {
        showProgressDialog();
        // Fetches every gateway of the logged-in user; the match on gatewayId is made here on the
        // client.
        DeviceApi.getTTLockGatewayList(Sp.getLoginUser().id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<TTLockGatewayBean>>>(this) {

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<TTLockGatewayBean>> baseResult) {
                dismissProgressDialog();
                List<TTLockGatewayBean> list = baseResult.data;
                // With no gateways, or none matching, the status fields keep whatever the layout
                // shows.
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (TTLockGatewayBean bean : list) {
                    // gatewayId is non-empty after init, so calling equals on it avoids a null
                    // check on each bean.
                    if (gatewayId.equals(bean.gatewayId)) {
                        gatewayBean = bean;
                        initViews();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Updates the local note and label only after the server accepts it; on failure the old name
     * stays.
     */
    public final void updateDeviceNote(final String note) {
        showProgressDialog();
        DeviceApi.alterEquipmentNote(device.clientEquipmentId, note
                , device.equipmentAccount, device.equipmentPassword, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {

                    @Override
                    public void onFailure(String msg) {
                        dismissProgressDialog();
                        T.showLong(msg);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT baseResult) {
                        dismissProgressDialog();
                        device.equipmentNote = note;
                        tv_device_name.setText(device.equipmentNote);
                    }
                });
    }

    @Override
    public void init() {
        setTitle(R.string.tt_door_lock_gateway_title);
        // The same "bean" extra and gatewayId checks as the lock list screen; either failure
        // closes the screen before loading.
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        gatewayId = device.getAttributeStr("gatewayId");
        if (TextUtils.isEmpty(gatewayId)) {
            finish();
            return;
        }
        tv_device_name.setText(device.equipmentNote);
        loadGateway();
    }

    public final void initViews() {
        // Only isOnline == 1 counts as online; any other value shows offline.
        tv_gateway_state.setText(gatewayBean.isOnline == 1
                ? R.string.online : R.string.offline);
        tv_gateway_wifi.setText(gatewayBean.networkName);
        tv_gateway_binding.setText(String.valueOf(gatewayBean.lockNum));
        // The arrow hides when no locks are bound, matching the lockNum > 0 check that guards
        // opening the lock list.
        if (gatewayBean.lockNum == 0) {
            iv_gateway_binding.setVisibility(View.INVISIBLE);
        } else {
            iv_gateway_binding.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.btn_delete, R.id.container_device_name
            , R.id.btn_gateway_binding, R.id.btn_gateway_upgrade})
    public void onClick(View view) {
        // Repeated taps are dropped here as well as by the debouncing listeners that deliver these
        // clicks.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //删除网关
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Only the confirming button deletes; any other button simply closes
                            // the dialog.
                            case DialogInterface.BUTTON_POSITIVE:
                                deleteDevice();
                                break;
                        }
                    }
                });
                break;
            //门锁绑定
            case R.id.btn_gateway_binding:
                // Opens the lock list only after the gateway has loaded and has at least one lock.
                if (gatewayBean != null && gatewayBean.lockNum > 0) {
                    TTDoorLockGatewayLockListActivity.startActivity(self, device);
                }
                break;
            //版本升级
            case R.id.btn_gateway_upgrade:
                TTDoorLockGatewayUpgradeActivity.startActivity(self, device);
                break;
            //设备名称
            case R.id.container_device_name:
                // The input dialog is prefilled with the current note, and its result goes
                // straight to updateDeviceNote.
                DialogUtils.showInputDialog(self, ResUtils.getString3(R.string.door_lock_device_name), device.equipmentNote, 12, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence s) {
                        updateDeviceNote(s.toString());
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_gateway_settings;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
