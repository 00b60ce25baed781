/*
 * Shows whether remote unlock is on for one door lock and lets the user turn it the other way. On
 * start it reads the last known state from Sp, keyed by the device's clientEquipmentId, and asks
 * the lock through TTLockClient only when nothing is stored; if that query fails the screen
 * closes. A tap on the confirm button asks the lock for the opposite state. Only after the lock
 * reports success does the local flag flip, the cache get rewritten, an event get posted and the
 * returned lockData get uploaded through DeviceApi. The progress dialog shown before each lock
 * call is dismissed by whichever callback ends that chain.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.event.TTLockRemoteUnlockSwitchChangedEvent;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback;
import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.hg.library.utils.T;
import org.hg.library.view.HGRoundRectBgTextView;

import ttlock.demo.TTLockErrorMsg;

/**
 * 门锁-远程开锁
 *
 */

public class TTDoorLockRemoteUnlockSwitchActivity extends BaseActivity {

    public static final String LOG_TAG = TTDoorLockRemoteUnlockSwitchActivity.class.getCanonicalName();

    @BindView(R.id.door_lock_status_desc)
    public TextView door_lock_status_desc;
    @BindView(R.id.btn_confirm)
    public HGRoundRectBgTextView btn_confirm;

    /** 远程开锁开关状态 */
    public boolean remoteUnlockEnabled = false;

    /**
     * Taken from the "bean" extra in init; without it the activity finishes at once.
     */
    public DeviceBean device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_remote_unlock_switch;
    }

    /**
     * Puts the device in the intent under "bean", the key init reads back.
     */
    public static void startActivity(Context context, DeviceBean device) {
        Intent intent = new Intent(context, TTDoorLockRemoteUnlockSwitchActivity.class);
        intent.putExtra("bean", device);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        setTitle(R.string.door_lock_remote_unlock);
        // The cached value is the string "true" or "false", as written by both success callbacks
        // below.
        String ttlockRemoteUnlockSwitch = Sp.getTTLockRemoteUnlockSwitch(device.clientEquipmentId);
        if (!TextUtils.isEmpty(ttlockRemoteUnlockSwitch)) {
            // Any stored text other than "true" counts as off, for example "false" gives
            // remoteUnlockEnabled == false and a button reading "on".
            remoteUnlockEnabled = "true".equals(ttlockRemoteUnlockSwitch);
            updateStatusViews(remoteUnlockEnabled);
        } else {
            showProgressDialog();
            // Nothing is cached yet, so the lock is queried; the screen waits behind the progress
            // dialog until a callback arrives.
            TTLockClient.getDefault().getRemoteUnlockSwitchState(device.equipmentAccount, device.equipmentDid, new GetRemoteUnlockStateCallback() {
                @Override
                public void onFail(LockError error) {
                    dismissProgressDialog();
                    T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                    // Without a known state the toggle cannot work, so the screen closes after
                    // showing the lock error.
                    finish();
                }

                @Override
                public void onGetRemoteUnlockSwitchStateSuccess(boolean enabled) {
                    Log.e(LOG_TAG, " enabled : " + enabled);
                    remoteUnlockEnabled = enabled;
                    // Caching the answer means later visits take the branch above and skip the
                    // lock query.
                    Sp.setTTLockRemoteUnlockSwitch(device.clientEquipmentId,
                            remoteUnlockEnabled ? "true" : "false");
                    updateStatusViews(remoteUnlockEnabled);
                    dismissProgressDialog();
                }
            });
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View v) {
        // Ignores a tap that follows the previous one too closely.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_confirm:
                showProgressDialog();
                // Requests the opposite of the current flag; the flag itself is unchanged until
                // the success callback, so after a failure the screen still shows the old state.
                TTLockClient.getDefault().setRemoteUnlockSwitchState(!remoteUnlockEnabled, device.equipmentAccount, device.equipmentDid,
                        new SetRemoteUnlockSwitchCallback() {
                    @Override
                    public void onFail(LockError error) {
                        // Lock failure: the dialog closes and nothing local changes.
                        dismissProgressDialog();
                        T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                    }

                    @Override
                    public void onSetRemoteUnlockSwitchSuccess(String lockData) {
                        Log.e(LOG_TAG, " lockData : " + lockData);
                        // Example: flag true, request false, success sets the flag false, stores
                        // "false" and the button now reads "on".
                        remoteUnlockEnabled = !remoteUnlockEnabled;
                        Sp.setTTLockRemoteUnlockSwitch(device.clientEquipmentId,
                                remoteUnlockEnabled ? "true" : "false");
                        updateStatusViews(remoteUnlockEnabled);
                        // Lets other screens know the switch changed.
                        new TTLockRemoteUnlockSwitchChangedEvent().post();
                        // Uploads the lockData returned by the lock; the dialog stays up until
                        // this request ends, and a server failure only shows a message, leaving
                        // the new local state and cache as they are.
                        DeviceApi.ttlockUpdateLockData(Sp.getLoginUser().id, 1, device.clientEquipmentId,
                                -1, lockData,
                                new BaseResponseCallbackYLJT<BaseResultYLJT>(TTDoorLockRemoteUnlockSwitchActivity.this) {
                                    @Override
                                    public void onFailure(String message) {
                                        dismissProgressDialog();
                                        T.showLong(message);
                                    }

                                    @Override
                                    public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                                        dismissProgressDialog();
                                    }
                                });
                    }
                });
                break;
        }
    }

    /**
     * Callbacks can arrive after the user has left the screen, so views are left alone once the
     * activity is finishing.
     */
    public final void updateStatusViews(boolean enabled) {
        if (isFinishing()) {
            return;
        }
        // The status text shows the current state and the button shows the action a tap performs:
        // on means "off", off means "on".
        if (enabled) {
            door_lock_status_desc.setText(R.string.door_lock_current_status_on);
            btn_confirm.setText(R.string.off);
        } else {
            door_lock_status_desc.setText(R.string.door_lock_current_status_off);
            btn_confirm.setText(R.string.on);
        }
    }

}
