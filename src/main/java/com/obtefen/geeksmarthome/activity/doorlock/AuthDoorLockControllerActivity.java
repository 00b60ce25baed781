/*
 * Opens a door lock with a shared key. A tap checks that the key has not expired, connects through
 * DLObj if needed, syncs the server time, and then sends either a permanent or a timed open
 * command. A successful open shows the unlocked icon for five seconds and records the unlock on
 * the server for the logged-in user. The unlocking flag links these steps across the shared
 * callback. onDestroy unregisters the callback, disconnects and clears the lock address.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLErrCode;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.utils.T;

public class AuthDoorLockControllerActivity extends BaseActivity {

    @BindView(R.id.btn_unlock)
    ImageView btn_unlock;

    /**
     * Always true, so after every successful unlock the icon returns to locked.
     */
    private final boolean autoRelock = true;

    /**
     * Set when an unlock begins. While it is false, the connect-fail, device-info and prepare
     * callbacks do nothing.
     */
    private boolean unlocking;
    private DeviceAuthBean authBean;
    /**
     * Holds the latest relock task; scheduleRelock compares against it so older pending tasks do
     * nothing.
     */
    private Runnable relockRunnable;

    private DLCallback callback = new DLCallback() {

        @Override
        public void onConnectFail(int adminLevel, String message) {
            // Failures are reported only while an unlock is in progress, and the flag is cleared
            // so a later tap can start over.
            if (unlocking) {
                unlocking = false;
                dismissProgressDialog();
                T.showLong(DLErrCode.getConnectErrorMessage(adminLevel));
            }
        }

        @Override
        public void onGetDeviceInfo(DLBean bean) {
            // Once connected, the lock is prepared. The result of that step arrives in
            // onSetTime.
            if (unlocking) {
                // 已连上蓝牙，准备开门
                DLObj.syncServerTime(authBean.equipmentPassword);
            }
        }

        @Override
        public void onSetTime(int status) {
            if (unlocking) {
                // 准备完成，执行开门
                if (status == 0) {
                    // A time-sync status of 0 moves on to the open command; any other status ends
                    // the attempt and shows the error text for that code.
                    doUnlock();
                } else {
                    unlocking = false;
                    dismissProgressDialog();
                    T.showLong(DLErrCode.getErrorMessage(status));
                }
            }
        }

        @Override
        public void onUnlock(int status) {
            // Unlike the earlier steps, this runs without checking unlocking and clears the flag
            // and progress dialog for any result.
            unlocking = false;
            dismissProgressDialog();
            if (status == 0) {
                // 门锁已打开（已解锁）
                T.showLong(R.string.unlock_success);
                btn_unlock.setImageResource(R.mipmap.ic_door_lock_unlocked);
                if (autoRelock) {
                    scheduleRelock();
                }
                // 上传授权用户的开锁记录
                recordUnlock();
            } else {
                T.showLong(DLErrCode.getErrorMessage(status));
            }
        }

        // Admin info ends any unlock in progress and hides the progress dialog.
        @Override
        public void onGetAdminInfo(DLBean bean) {
            unlocking = false;
            dismissProgressDialog();
        }
    };

    public static void startActivity(Context context, DeviceAuthBean bean) {
        Intent intent = new Intent(context, AuthDoorLockControllerActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 5秒后将按钮图标恢复为锁定状态
     */
    private void scheduleRelock() {
        // The assignment inside the call updates relockRunnable before the task is posted.
        btn_unlock.postDelayed(relockRunnable = new Runnable() {
            @Override
            public void run() {
                // If two unlocks happen two seconds apart, the first task fires at five seconds
                // but relockRunnable already points to the second, so the icon turns back at seven
                // seconds; onDestroy nulls the field so any pending task changes nothing.
                if (relockRunnable == this) {
                    btn_unlock.setImageResource(R.mipmap.ic_door_lock_locked);
                }
            }
        }, 5000);
    }

    /**
     * 执行解锁
     */
    private void doUnlock() {
        // 发送开门指令
        if (authBean.isPermanetKey()) {
            // 永久钥匙
            DLObj.openLock(authBean.equipmentPassword);
        } else {
            // 限时钥匙
            DLObj.openTimed(authBean.equipmentPassword, authBean.getEffectiveTime().getTime(),
                    authBean.getFailureTime().getTime());
        }
    }

    /**
     * 上传授权用户的开锁记录
     */
    private void recordUnlock() {
        // Sends the logged-in user's id and the key's account id; a failure only shows the server
        // text, and the success result is ignored.
        DeviceApi.addAppAuthUnlockRecord(
                Sp.getLoginUser().id, authBean.clientEquipmentAccountId,
                new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onFailure(String result) {
                T.showLong(result);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT result) {

            }
        });
    }

    @Override
    public void init() {
        // With no key the screen closes, and the return keeps the lines below from reading a null
        // bean.
        authBean = (DeviceAuthBean) getIntentSerializable("bean");
        if (authBean == null) {
            finish();
            return;
        }
        setTitle(authBean.equipmentModelName);
        // Sets the lock address DLObj works with for this screen; onDestroy sets it back to null.
        DLObj.setCurrentAddress(authBean.equipmentDid);
        DLObj.registerCallback(callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_door_lock_controller;
    }

    @OnClick(R.id.btn_unlock)
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        if (v.getId() == R.id.btn_unlock) {
            // Expired keys are stopped here, before any Bluetooth work starts.
            if (authBean.isExpired()) {
                T.showLong(R.string.key_expired);
            } else {
                DLObj.runTask(self, new Runnable() {
                    @Override
                    public void run() {
                        showProgressDialog();
                        // The flag is set before connect or time sync, so the callbacks they
                        // trigger are handled.
                        unlocking = true;
                        if (DLObj.connected) {
                            // 已连上蓝牙，准备开门
                            DLObj.syncServerTime(authBean.equipmentPassword);
                        } else {
                            DLObj.connect();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        DLObj.unregisterCallback(callback);
        // The connection opened for this unlock is closed when leaving, then the address is
        // cleared.
        DLObj.disconnect();
        DLObj.setCurrentAddress(null);
        relockRunnable = null;
        super.onDestroy();
    }
}
