/*
 * Settings page for one door lock passed in as a DeviceBean. It shows the device ID and note,
 * reads the admin password and battery level from the lock, and runs note renaming, lock reset,
 * dynamic-code reset and deletion. Lock work goes through the static DLObj, which answers through
 * doorLockCallback. Because a tap may first have to connect, the three flags record which
 * operation is waiting, and onGetDeviceInfo sends it once the lock is connected. Server calls go
 * through DeviceApi, with a progress dialog shown before each call and dismissed in each result
 * branch. init must set device before any click, since every click path reads it.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.DoorLockAuthKeys;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.Date;
import java.util.Locale;

import org.hg.library.Callback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

/**
 * 智能门锁的设置
 */
public class DoorLockSettingsActivity extends BaseActivity {
    @BindView(R.id.tv_door_lock_battery)
    TextView tv_door_lock_battery;                  // 电池电量值
    @BindView(R.id.tv_admin_pwd)
    TextView tv_admin_pwd;                          // 管理员密码
    @BindView(R.id.arrow_admin_pwd)
    View arrow_admin_pwd;                           // 管理员密码的右箭头
    @BindView(R.id.arrow_door_lock_battery)
    View arrow_door_lock_battery;                   // 电池电量的右箭头
    @BindView(R.id.tv_device_id)
    TextView tv_device_id;                          // 设备ID/编号
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;                        // 设备名称
    @BindViews({R.id.container_admin_pwd, R.id.divider_admin_pwd, R.id.btn_change_password, R.id.divider_change_password, R.id.btn_reset_dynamic_code, R.id.divider_reset_dynamic_code})
    View[] pwd_views;                               // 门锁密码相关元素
    /**
     * Set once in init from the "bean" extra; the lock and server calls below read its
     * equipmentPassword or clientEquipmentId, so a null extra closes the page before anything else
     * runs.
     */
    private DeviceBean device;                      // 设备
    /**
     * True from the start of verifyAndLoadPassword until details arrive or a connect fails; it
     * blocks a second query and tells onGetDeviceInfo to send the query after connecting.
     */
    private boolean verifying;                      // 状态，标识当前主界面获取设备密码信息的状态
    /**
     * Set only after the server returns auth keys. While true, onGetDeviceInfo writes the keys to
     * the lock on connect and fetchAuthKeys ignores new taps; onSetDynPassword, onGetAdminInfo or
     * onConnectFail clear it.
     */
    private boolean keysFetched;                    // 当前通过接口获取动态密码秘钥的状态
    /**
     * Set only when a reset is confirmed while disconnected, so that onGetDeviceInfo sends the
     * reset after the connection is made.
     */
    private boolean resetPending;                   // 状态，用以标识当前是否需要去重置设备的状态
    /**
     * Keys from the last successful fetch; they are kept after keysFetched is cleared, so a retry
     * in uploadDynamicCode resends the same value.
     */
    private String authKeys;                        // 动态密码秘钥信息

    /**
     * 门锁回调信息的回调
     */
    DLCallback doorLockCallback = new DLCallback() {
        /**
         * 连接门锁失败时执行的方法
         * @param errCode   错误码
         * @param info      错误详细信息
         */
        @Override
        public void onConnectFail(int errCode, String info) {
            // Clearing all three pending flags lets the next tap start its operation again;
            // otherwise the guards in verifyAndLoadPassword and fetchAuthKeys would ignore it.
            verifying = false;
            keysFetched = false;
            resetPending = false;
            dismissProgressDialog();
            T.showLong(DLErrCode.getConnectErrorMessage(errCode));
        }

        /**
         * 连接门锁时执行的方法
         * @param dlBean    门锁数据信息封装对象
         */
        @Override
        public void onGetDeviceInfo(DLBean dlBean) {
            // 正在获取设备密码信息时，通过设备密码继续执行
            if (verifying) {
                DLObj.cancelOperation(device.equipmentPassword);
            }

            // 已通过接口获取到动态密码秘钥时，设置动态密码
            if (keysFetched && authKeys != null) {
                // The three checks do not exclude each other: with several flags set, each
                // matching command is sent, in the order query, dynamic keys, reset.
                DLObj.setDynPassword(device.equipmentPassword, authKeys);
            }

            // 需要重置设备时，根据设备密码重置门锁
            if (resetPending) {
                DLObj.resetDevice(device.equipmentPassword);
            }
        }

        /**
         * 清除当前所有等待中的状态
         * @param dlBean    门锁数据信息封装对象
         */
        @Override
        public void onGetAdminInfo(DLBean dlBean) {
            verifying = false;
            keysFetched = false;
            resetPending = false;
            dismissProgressDialog();
        }

        /**
         * 查询门锁当前详细信息(管理员密码、电池电量)时执行的方法
         * @param errCode        是否查询异常,0表示获取正常
         * @param adminPwd       管理员密码
         * @param batteryPower   电池电压(单位(V))
         * @param version        日期信息
         * @param errCount       数值信息
         */
        @Override
        public void onQueryLockDetails(int errCode, String adminPwd, Float batteryPower, Date version, Integer errCount) {
            // Only the query flag is cleared here; reset and dynamic-key requests keep waiting for
            // their own callbacks.
            verifying = false;
            dismissProgressDialog();
            // On success the voltage maps linearly onto 0 to 100. For example, 5.05 V gives (0.45
            // / 1.4) * 100 ≈ 32.1, which the cast cuts to 32. A reading of 6.3 V gives about 121
            // and is capped at 100, and 4.2 V gives about -28 and is raised to 0.
            if (errCode == 0) {
                //管理员密码
                tv_admin_pwd.setText(adminPwd);
                // 隐藏前面的右箭头
                arrow_admin_pwd.setVisibility(View.GONE);
                // 电池电量：将 4.6V~6.0V 的电压线性换算为百分比
                int percentage = (int) (((batteryPower - 4.6f) / 1.4f) * 100);
                // 当电池电量大于100时，恒取为100
                if (percentage > 100) {
                    percentage = 100;
                }
                // 当电池电量小于0时，恒取为0
                if (percentage < 0) {
                    percentage = 0;
                }
                tv_door_lock_battery.setText(String.format(Locale.getDefault(), "%d%%", percentage));
                // 隐藏前面电池电量的右箭头
                arrow_door_lock_battery.setVisibility(View.GONE);
            } else {
                // 当出现错误码时，根据错误码获取失败原因，并展示在Toast当中
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }

        /**
         * 设置门锁管理员密码时执行的方法
         * @param errCode   错误码
         * @param adminPwd  管理员密码
         */
        @Override
        public void onSetAdminPassword(int errCode, String adminPwd) {
            // No disconnect is issued on failure; only a successful set shows the password and
            // disconnects.
            if (errCode == 0) {
                // 成功时，展示门锁管理员密码
                tv_admin_pwd.setText(adminPwd);
                // 隐藏前面的右箭头
                arrow_admin_pwd.setVisibility(View.GONE);
                // 操作完成时，断开门锁连接
                DLObj.disconnect();
            }
        }

        /**
         * 重置门锁时执行的方法
         * @param errCode ：0表示成功，其他表示失败
         */
        @Override
        public void onResetDevice(int errCode) {
            // The reset flag is cleared whatever the result, so after a failure the user can
            // confirm the reset dialog again.
            resetPending = false;
            dismissProgressDialog();
            if (errCode == 0) {
                // A successful reset goes straight on to deleteDevice, which shows its own
                // progress dialog and finishes the page once the server removes the binding.
                T.showLong(R.string.door_lock_reset_device_success);
                // 重置门锁成功，则直接将用户和设备ID的关联关系删除
                deleteDevice();
            } else {
                // 失败时展示失败原因
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }

        /***
         * 设置动态密码时执行的方法
         * @param errCode ：0表示成功，其他表示失败
         */
        @Override
        public void onSetDynPassword(int errCode) {
            // As with reset, the flag is cleared on every result; on success uploadDynamicCode
            // sends the server the same authKeys that were just written to the lock.
            keysFetched = false;
            dismissProgressDialog();
            if (errCode == 0) {
                uploadDynamicCode();
            } else {
                T.showLong(DLErrCode.getErrorMessage(errCode));
            }
        }
    };

    /**
     * 开启智能门锁设置页面的启动方法
     * @param context   跳转上下文
     * @param bean      跳转携带参数，设备信息
     */
    public static void startActivity(Context context, DeviceBean bean) {
        // The bean goes under the key "bean", the same key init reads back with
        // getIntentSerializable.
        context.startActivity(new Intent(context, DoorLockSettingsActivity.class)
                .putExtra("bean", bean));
    }

    /**
     * 清除本地记录的修改管理员密码提醒
     */
    private void clearAdminPwdTip() {
        // Keyed by clientEquipmentId; it is called when a reset is sent to an already connected
        // lock and after the server deletes the device.
        Sp.setLockModifyAdminPwdTipState(device.clientEquipmentId, null);
    }

    /**
     * 异步删除门锁操作
     */
    private void deleteDevice() {
        showProgressDialog();
        // Shared by the delete button and a successful lock reset. On failure the page stays open
        // and the failure message is shown.
        DeviceApi.deleteClientEquipment(Sp.getLoginUser().id, device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT data) {
                dismissProgressDialog();

                // The local reminder for this device is dropped before the page closes.
                clearAdminPwdTip();
                finish();
            }
        });
    }

    /**
     * 通过设备密码获取管理员密码、电池电量等信息
     */
    private void verifyAndLoadPassword() {
        // The guard makes repeated taps on the admin password or battery rows do nothing while a
        // query waits. When already connected, the query is sent at once; otherwise verifying
        // tells onGetDeviceInfo to send it after connect.
        if (!verifying) {
            DLObj.runTask(self, new Runnable() {
                @Override
                public void run() {
                    // 获取设备密码的状态为true
                    verifying = true;
                    showProgressDialog();
                    // 当蓝牙已经连接时，则直接获取当前设备的信息，如若没有连接则进行蓝牙连接
                    if (DLObj.connected) {
                        DLObj.cancelOperation(device.equipmentPassword);
                    }else{
                        DLObj.connect();
                    }
                }
            });
        }
    }

    /**
     * 弹出的重置门锁提醒框
     */
    private void confirmResetDevice() {
        // The reset runs only on the positive button; any other button leaves the lock untouched.
        DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.hint_reset_device), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    DLObj.runTask(self, new Runnable() {
                        @Override
                        public void run() {
                            showProgressDialog();
                            // 当门锁已经连接时，通过设备密码去重置门锁，否则就先去蓝牙连接门锁
                            if (DLObj.connected) {
                                DLObj.resetDevice(device.equipmentPassword);
                                // 当门锁重置时，清除设置管理员密码的本地提醒记录
                                clearAdminPwdTip();
                            } else {
                                // When disconnected the reset is deferred: onGetDeviceInfo sends
                                // it once connected, and onResetDevice clears the flag.
                                resetPending = true;
                                DLObj.connect();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches dynamic-password keys from the server, then writes them to the lock at once if it is
     * connected, or through onGetDeviceInfo after connecting; onSetDynPassword then uploads them.
     * On server failure keysFetched stays false, so the next confirmation fetches again.
     */
    private void fetchAuthKeys() {
        if (!keysFetched) {
            DLObj.runTask(self, new Runnable() {
                @Override
                public void run() {
                    showProgressDialog();
                    DeviceApi.getEquipmentAuthKeys(new BaseResponseCallbackYLJT<BaseResultYLJT<DoorLockAuthKeys>>(DoorLockSettingsActivity.this) {
                        @Override
                        public void onFailure(String msg) {
                            dismissProgressDialog();
                            T.showLong(msg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT<DoorLockAuthKeys> data) {
                            keysFetched = true;
                            authKeys = data.data.authKeys;

                            if (DLObj.connected) {
                                DLObj.setDynPassword(device.equipmentPassword, authKeys);
                            } else {
                                DLObj.connect();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 修改设备备注信息，成功后显示新的备注信息
     * @param note  备注信息
     */
    private void updateNote(final String note) {
        // The note in device and on screen changes only after the server accepts it, so a failure
        // leaves the old name shown and offered as the dialog default next time.
        showProgressDialog();
        DeviceApi.alterEquipmentNote(device.clientEquipmentId, note, device.equipmentAccount, device.equipmentPassword, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                T.showLong(msg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT data) {
                dismissProgressDialog();

                device.equipmentNote = note;
                tv_device_name.setText(device.equipmentNote);
            }
        });
    }

    /**
     * Sends the current authKeys to the server for this clientEquipmentId. Each retry from the
     * failure dialog calls this method again, making a fresh request with its own progress dialog.
     */
    private void uploadDynamicCode() {
        showProgressDialog();
        DeviceApi.initClientEquipmentAuthKeys(device.clientEquipmentId, authKeys, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                T.showLong(msg);
                // Only the retry button uploads again with the same authKeys; cancelling stops.
                DialogUtils.showCustomButtonsWithCancel(self, ResUtils.getString3(R.string.door_lock_upload_dynamic_code_failed), ResUtils.getString3(R.string.retry), ResUtils.getString3(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    uploadDynamicCode();
                                }
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }
                );
            }

            @Override
            public void onResultSuccess(BaseResultYLJT data) {
                dismissProgressDialog();

                T.showLong(R.string.door_lock_reset_dynamic_code_success);
            }
        });
    }

    @Override
    public void init() {
        setTitle(R.string.title_door_lock_settings);

        device = (DeviceBean) getIntentSerializable("bean");
        // Without a device every click path would fail, so the page closes before the views are
        // filled or the callback is registered.
        if (device == null) {
            finish();
            return;
        }
        // 展示智能门锁的设备ID，设备注释名
        tv_device_id.setText(device.equipmentDid);
        tv_device_name.setText(device.equipmentNote);

        // 门锁状态的回调注册
        DLObj.registerCallback(doorLockCallback);

        // 设备密码为空的时候，设备密码相关的操作选项（管理员密码、修改设备密码、重置动态密码等），均不展示在前端
        if (!device.hasPassword()) {
            // Hides all six entries of pwd_views: the admin password row, the change-password and
            // reset-dynamic-code buttons, and their dividers.
            for (View v : pwd_views) {
                v.setVisibility(View.GONE);
            }
        }
        // 型号为 9 的门锁不显示修改设备密码入口
        if (device.equipmentModelNo == 9) {
            // Index 2 is btn_change_password, following the order in @BindViews and in the binding
            // class; reordering that list would hide a different view.
            pwd_views[2].setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_settings;
    }

    @OnClick({R.id.btn_change_password, R.id.btn_delete, R.id.btn_reset_dynamic_code, R.id.container_admin_pwd, R.id.container_battery, R.id.container_device_name, R.id.container_reset_device})
    public void onClick(View v) {
        // isFastClick drops rapid repeats, on top of the debouncing listener that the binding
        // class installs.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.container_admin_pwd:
            // Both rows share one query, since a single lock response carries both the admin
            // password and the battery voltage.
            case R.id.container_battery:
                // 点击管理员密码以及电池电量时，通过设备密码获取这些信息，当设备已经连接时，则直接获取设备信息不用进行蓝牙连接
                verifyAndLoadPassword();
                break;
            case R.id.container_device_name:
                // 点击设备名称，弹出输入框修改设备名称
                DialogUtils.showInputDialog(self, ResUtils.getString3(R.string.door_lock_device_name), device.equipmentNote, 12, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence result) {
                        // The entered text is sent as it is; the shown name updates only in the
                        // success branch of updateNote.
                        updateNote(result.toString());
                    }
                });
                break;
            case R.id.container_reset_device:
                // 重置门锁操作
                confirmResetDevice();
                break;
            case R.id.btn_change_password:
                // 跳转到修改设备密码的页面
                DoorLockChangePasswordActivity.startActivity(self, device);
                break;
            case R.id.btn_delete:
                // 删除门锁操作，解除用户与门锁的关系
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteDevice();
                        }
                    }
                });
                break;
            case R.id.btn_reset_dynamic_code:
                // 重置设备动态密码操作
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.hint_clear_door_password), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Keys are fetched only after confirmation; the flow continues in
                            // fetchAuthKeys and then onSetDynPassword.
                            fetchAuthKeys();
                        }
                    }
                });
                break;
        }
    }

    // 页面销毁时，注销门锁的回调
    @Override
    public void onDestroy() {
        // The callback is removed from DLObj before the activity is torn down.
        DLObj.unregisterCallback(doorLockCallback);
        super.onDestroy();
    }
}
