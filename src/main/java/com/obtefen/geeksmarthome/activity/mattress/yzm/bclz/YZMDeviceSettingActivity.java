/*
 * Shows one mattress device's id, name and Wi-Fi status, and lets the user rename it, delete it or
 * open a Wi-Fi setup screen. The device record arrives as the "bean" intent extra. Wi-Fi state and
 * the cached Bluetooth device come from a separate shared DeviceBean singleton in the yzm.bean
 * package. Rename and delete each call the server behind a progress dialog. Only on success do
 * they change local state and post an EventBus event so other screens can update. A return from
 * the Wi-Fi screen with RESULT_OK re-reads the shared Wi-Fi state.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.DeviceEditNameEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.DeviceRemoveEvent;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.greenrobot.eventbus.EventBus;
import org.hg.library.Callback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class YZMDeviceSettingActivity extends BaseActivity {

    @BindView(R.id.tv_device_id)
    public TextView deviceIdTv;
    @BindView(R.id.tv_device_name)
    public TextView deviceNameTv;
    @BindView(R.id.tv_wifi_status)
    public TextView mWifiStatusTv;

    public DeviceBean device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yzm_device_setting;
    }

    @Override
    public void init() {
        // init assumes the extra is present. If it is null, the field access on the next line
        // throws a NullPointerException.
        device = (DeviceBean) getIntentSerializable("bean");
        setTitle(device.equipmentNote);

        initView();
    }

    public final void initView() {
        deviceIdTv.setText(device.equipmentDid);
        deviceNameTv.setText(device.equipmentNote);

        // The status comes from the shared singleton, not from the intent's device record.
        updateWifiStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 14 refreshes the status; every other result is ignored.
        // 14 is the value passed when the Wi-Fi screen is opened from onClick.
        switch (resultCode)
        {
            case RESULT_OK:
                switch (requestCode)
                {
                    case 14:
                        updateWifiStatus();
                        Log.i("++++","initWifiStatus");
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.container_device_name, R.id.btn_delete,R.id.ll_wifi_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.container_device_name:
                // The input dialog is prefilled with the current note, and its result goes
                // straight to alterNote for the server round trip.
                DialogUtils.showInputDialog(self, ResUtils.getString3(R.string.door_lock_device_name),
                        device.equipmentNote, 12, new Callback<CharSequence>() {
                            @Override
                            public void onResult(CharSequence result) {
                                alterNote(result.toString());
                            }
                        });
                break;
            case R.id.btn_delete:
                deleteDevice();
                break;
            case R.id.ll_wifi_status:

                // The final 14 is the code that onActivityResult matches on return to refresh the
                // status label.
                AddIRRemoteControllerActivity2.startActivity(self, device.equipmentTypeNo,
                        781, -1L, 14);
                break;
        }
    }


    public final void deleteDevice() {
        DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts the deletion; cancel or dismiss leaves
                // everything untouched.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showProgressDialog();
                    // The request pairs the logged-in user's id with the device's
                    // clientEquipmentId.
                    DeviceApi.deleteClientEquipment(Sp.getLoginUser().id, device
                            .clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT>(YZMDeviceSettingActivity.this) {
                        @Override
                        public void onFailure(String msg) {
                            // On failure the screen stays open and the local state is unchanged.
                            dismissProgressDialog();
                            T.showLong(msg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT result) {
                            dismissProgressDialog();
                            // The Bluetooth link goes only once the device is deleted.
                            BleManager.getInstance().disconnectAllDevice();
                            //清除缓存中的蓝牙连接
                            com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().bleDevice=null;
                            // The event is posted after the local link and cache are cleared, so
                            // listeners see the device already gone; then the screen closes.
                            EventBus.getDefault().post(new DeviceRemoveEvent());
                            finish();
                        }
                    });
                }
            }
        });
    }

    public final void updateWifiStatus() {
        // The state maps 1 to connected and 0 to offline. Any other value, such as -1 or 2, shows
        // as connecting.
        int wifiState= com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean.getInstance().wifiState;
        if(wifiState==1)
        {
            mWifiStatusTv.setText(R.string.sleep_report_wifi_connected);
        }else if(wifiState==0)
        {
            mWifiStatusTv.setText(R.string.sleep_report_wifi_offline);
        }else
        {
            mWifiStatusTv.setText(R.string.sleep_report_wifi_connecting);
        }
    }

    public final void alterNote(final String note) {
        showProgressDialog();
        // The new note is sent along with the device's stored account and password.
        DeviceApi.alterEquipmentNote(device.clientEquipmentId, note, device.equipmentAccount,
                device.equipmentPassword, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                    @Override
                    public void onFailure(String msg) {
                        dismissProgressDialog();
                        T.showLong(msg);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();
                        // The assignment updates the device record and the label together, only
                        // after the server accepts. A failed rename keeps the old name in both.
                        deviceNameTv.setText(device.equipmentNote = note);
                        setTitle(note);
                        // Other screens get the new note through this event, since the intent's
                        // record is not passed back.
                        EventBus.getDefault().post(new DeviceEditNameEvent(note));
                    }
                });
    }

}
