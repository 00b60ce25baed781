/*
 * Shows one door lock's control screen: an unlock button and a three-column grid of menu cells
 * that open record and fingerprint screens for the DeviceBean passed in the intent. Commands go
 * through the static DLObj helper. Replies come back on doorLockCallback, which is registered in
 * init and unregistered in onDestroy. Two flags track which flow is waiting: loading covers the
 * connect flow started on open, and unlocking covers an unlock tap that had to connect first. A
 * successful unlock shows the unlocked icon, schedules the locked icon again after five seconds
 * and reports the unlock to the server.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.event.DeleteDeviceEvent;
import com.obtefen.geeksmarthome.event.EditDeviceEvent;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.event.BaseEvent;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

public class DoorLockControllerActivity extends BaseActivity {

    /**
     * Pairs a drawable and a string resource for one menu cell; titleRes is also the key
     * MyViewHolder.onClick switches on, so each entry needs a distinct title.
     */
    public class MyData {
        @DrawableRes
        public int iconRes;
        @StringRes
        public int titleRes;

        public MyData(@DrawableRes int iconRes, @StringRes int titleRes) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }
    }

    /**
     * One grid cell; the whole container takes the tap, and the item bound at that moment decides
     * which screen opens.
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {

        public View container;
        public ImageView icon;
        public TextView label;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_door_lock_bottom_menu);
            container = findViewById(R.id.container_of_item);
            icon = (ImageView) findViewById(R.id.iv_icon);
            label = (TextView) findViewById(R.id.tv_text);
            container.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            icon.setImageResource(item.iconRes);
            label.setText(item.titleRes);
        }

        @Override
        public void onClick(View view) {
            if (isFastClick()) {
                return;
            }
            switch (item.titleRes) {
                case R.string.title_door_lock_send_key_record_list:
                    DoorLockSendKeyRecordListActivity.startActivity(self, device);
                    break;

                case R.string.door_lock_send_password_record:
                    DoorLockSendPasswordRecordActivity.startActivity(self, device);
                    break;

                case R.string.door_lock_unlock_record:
                    DoorLockUnlockRecordListActivity.startActivity(self, device);
                    break;

                case R.string.door_lock_fingerprint_management:
                    // A tap does nothing if the device reports no fingerprint support, matching
                    // the check in init that adds this entry.
                    if (device.hasFingerprint()) {
                        DoorLockFingerprintManagementActivity.startActivity(self, device);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<MyData> {

        public MyAdapter(@NonNull List<MyData> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    /**
     * The device travels as an extra under the key bean, which init reads back; if it comes back
     * null, init finishes the screen at once.
     */
    public static void startActivity(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, DoorLockControllerActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    // 底部按钮列表
    public List<MyData> menuItems = new ArrayList<>();

    /**
     * Latest pending relock runnable; scheduleRelock replaces it and onDestroy clears it, so only
     * the newest one, and none after destroy, restores the locked icon.
     */
    private Runnable relockTask;
    private DeviceBean device;
    /**
     * True while the connect flow from connectDevice waits for replies; it blocks a second
     * connectDevice call and tells onGetDeviceInfo to continue with cancelOperation.
     */
    private boolean loading;
    /**
     * True only while an unlock that needed a connection waits; onGetDeviceInfo then continues
     * with syncServerTime, and connect failures reach the user only in this case.
     */
    private boolean unlocking;

    private void connectDevice() {
        if (loading) {
            return;
        }
        // loading is set inside the runnable, so if runTask never runs it, the flag stays false
        // and a later call can try again.
        DLObj.runTask(self, new Runnable() {
            @Override
            public void run() {
                loading = true;
                showProgressDialog();
                // With a live connection it goes straight to cancelOperation; otherwise it
                // connects, and onGetDeviceInfo sends cancelOperation once the device answers.
                if (DLObj.connected) {
                    DLObj.cancelOperation(device.equipmentPassword);
                } else {
                    DLObj.connect();
                }
            }
        });
    }

    /**
     * Each call stores a new runnable, and the identity check lets only the newest reset the icon:
     * unlock at 0 s and again at 3 s, the first timer fires at 5 s but finds relockTask pointing
     * at the second and does nothing, and the second resets the icon at 8 s.
     */
    private void scheduleRelock() {
        relockTask = new Runnable() {
            @Override
            public void run() {
                if (relockTask == this) {
                    btn_unlock.setImageResource(R.mipmap.ic_door_lock_locked);
                }
            }
        };
        // The runnable is never removed from the button's queue, so after onDestroy it still runs
        // but finds relockTask null.
        btn_unlock.postDelayed(relockTask, 5000);
    }

    /**
     * Reports the app unlock for the logged-in user and this device; success needs no action and a
     * failure only shows its message, leaving the finished unlock as it is.
     */
    private void addUnlockRecord() {
        DeviceApi.addAppUnlockRecord(Sp.getLoginUser().id, device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT object) {

            }

            @Override
            public void onFailure(String error) {
                T.showLong(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_controller;
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        setTitle(device.equipmentModelName);
        setTitleBarRightImage(R.mipmap.ic_settings_right);
        // DLObj is pointed at this lock and the callback registered before any command, so replies
        // to connectDevice below reach this screen.
        DLObj.setCurrentAddress(device.equipmentDid);
        DLObj.registerCallback(doorLockCallback);
        // 添加底部按钮
        menuItems.add(new MyData(R.mipmap.ic_door_lock_user_manager, R.string.title_door_lock_send_key_record_list));
        menuItems.add(new MyData(R.mipmap.ic_send_password_record_list, R.string.door_lock_send_password_record));
        menuItems.add(new MyData(R.mipmap.ic_door_lock_unlock_record, R.string.door_lock_unlock_record));
        // The grid has four cells with fingerprint support and three without.
        if (device.hasFingerprint()) {
            menuItems.add(new MyData(R.mipmap.ic_fingerprint_management, R.string.door_lock_fingerprint_management));
        }
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        recycler_view.setAdapter(new MyAdapter(menuItems));
        // 连接设备
        if (device.equipmentModelNo == 9) {
            // Only model number 9 connects on open; other models connect only when the unlock
            // button is tapped.
            connectDevice();
        }
    }

    /**
     * Closes when this device is deleted elsewhere; an edit of this device copies note, account
     * and password, so later DLObj commands use the new password.
     */
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof DeleteDeviceEvent) {
            DeleteDeviceEvent e = (DeleteDeviceEvent) event;
            if (e.deviceId == device.clientEquipmentId) {
                finish();
            }
        } else {
            if (event instanceof EditDeviceEvent) {
                EditDeviceEvent e = (EditDeviceEvent) event;
                if (e.deviceId == device.clientEquipmentId) {
                    device.equipmentNote = e.note;
                    device.equipmentAccount = e.account;
                    device.equipmentPassword = e.password;
                    // The title comes from equipmentModelName, which the edit event does not
                    // change.
                    setTitle(device.equipmentModelName);
                }
            }
        }
    }

    @BindView(R.id.btn_unlock)
    public ImageView btn_unlock;

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * Connected: start with syncServerTime, whose onSetTime reply opens the lock. Not connected:
     * set unlocking and connect, so onGetDeviceInfo resumes the same sequence.
     */
    @OnClick(R.id.btn_unlock)
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_unlock:
                DLObj.runTask(self, new Runnable() {
                    @Override
                    public void run() {
                        showProgressDialog();
                        if (DLObj.connected) {
                            DLObj.syncServerTime(device.equipmentPassword);
                        } else {
                            unlocking = true;
                            DLObj.connect();
                        }
                    }
                });
                break;

            default:
                break;

        }
    }

    @Override
    public void onRightButtonClick() {
        if (isFastClick()) {
            return;
        }
        DoorLockSettingsActivity.startActivity(self, device);
    }

    /**
     * Unregisters first so replies caused by disconnect or stopScan no longer reach this screen,
     * then clears relockTask so a pending relock does nothing.
     */
    @Override
    public void onDestroy() {
        DLObj.unregisterCallback(doorLockCallback);
        DLObj.disconnect();
        DLObj.stopScan();
        relockTask = null;
        super.onDestroy();
    }

    /**
     * Both flows share connect and onGetDeviceInfo, so each handler reads loading and unlocking to
     * decide which flow a reply belongs to and resets them where that flow ends.
     */
    public DLCallback doorLockCallback = new DLCallback() {

        @Override
        public void onConnectFail(int errCode, String addr) {
            loading = false;
            dismissProgressDialog();
            // A failed connect during the open flow only dismisses the dialog; the error text is
            // shown only for an unlock attempt.
            if (unlocking) {
                unlocking = false;
                T.showLong(DLErrCode.getConnectErrorMessage(errCode));
            }
        }

        @Override
        public void onGetDeviceInfo(DLBean bean) {
            // Reached after a fresh connect: loading continues with cancelOperation and unlocking
            // continues with syncServerTime.
            if (loading) {
                DLObj.cancelOperation(device.equipmentPassword);
            }
            if (unlocking) {
                DLObj.syncServerTime(device.equipmentPassword);
            }
        }

        // Treated as an end point for both flows, resetting the flags so later taps and
        // connectDevice can start again.
        @Override
        public void onGetAdminInfo(DLBean bean) {
            loading = false;
            unlocking = false;
            dismissProgressDialog();
        }

        @Override
        public void onUnlock(int errCode) {
            loading = false;
            unlocking = false;
            dismissProgressDialog();
            // Code 0 shows the unlocked icon, starts the five-second relock and records the
            // unlock; any other code shows its mapped message and keeps the icon.
            if (errCode == 0) {
                T.showLong(R.string.unlock_success);
                btn_unlock.setImageResource(R.mipmap.ic_door_lock_unlocked);
                scheduleRelock();
                addUnlockRecord();
            } else {
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }

        @Override
        public void onQueryLockDetails(int errCode, String adminPwd, Float voltage, Date lockDate, Integer workTime) {
            loading = false;
            dismissProgressDialog();
            if (errCode == 0) {
                // Stores per device, as the string true or false, whether the admin password
                // equals the literal 123456, and shows the change-password tip only when it does;
                // an error code stores nothing.
                if ("123456".equals(adminPwd)) {
                    DialogUtils.showMessage(self, ResUtils.getString(R.string.door_lock_alter_admin_pwd_tips));
                    Sp.setLockModifyAdminPwdTipState(device.clientEquipmentId, "true");
                } else {
                    Sp.setLockModifyAdminPwdTipState(device.clientEquipmentId, "false");
                }
            } else {
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }

        @Override
        public void onSetTime(int errCode) {
            // errCode 0 leads to openLock with the device password; any other code ends the unlock
            // flow and shows its message.
            if (errCode == 0) {
                // unlocking stays set until onUnlock, so the progress dialog remains up through
                // openLock.
                DLObj.openLock(device.equipmentPassword);
            } else {
                unlocking = false;
                dismissProgressDialog();
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }

    };

}
