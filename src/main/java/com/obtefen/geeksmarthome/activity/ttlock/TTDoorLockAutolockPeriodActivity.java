/*
 * Shows and changes how long a TTLock lock waits before relocking itself. The period is read from
 * Sp preferences keyed by the device's clientEquipmentId and shown either as seconds or as a
 * disabled label, and tapping the row opens a bottom wheel picker of fixed choices. A pick is sent
 * to the lock over the TTLock SDK first. Only on success is the label updated, the new value
 * stored back in Sp and a TTLockAutolockPeriodChangedEvent posted; on failure the previous period
 * is restored.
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
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.event.TTLockAutolockPeriodChangedEvent;
import com.obtefen.geeksmarthome.dialog.SingleChoiceBottomWheelViewDialog;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.SetAutoLockingPeriodCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockAutolockPeriodActivity extends BaseActivity {

    private static final String TAG = TTDoorLockAutolockPeriodActivity.class.getName();

    /**
     * Passes the device as the "bean" extra, which init reads back; without it the screen closes
     * at once.
     */
    public static void startActivity(Context context, DeviceBean device) {
        Intent intent = new Intent(context, TTDoorLockAutolockPeriodActivity.class);
        intent.putExtra("bean", device);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_autolock_period)
    TextView tv_autolock_period;

    private DeviceBean device;
    private TTLockObj lockObj;
    /**
     * Period in seconds, with 0 meaning disabled; it holds the last confirmed value except while a
     * set request is in flight.
     */
    private int autolockPeriod;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_autolock_period;
    }

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        setTitle(R.string.tt_door_lock_autolock_title);
        // The stored value is a string; when present it must be a decimal integer, or
        // Integer.parseInt below throws.
        String autolockPeriod = Sp.getTTLockAutolockPeriod(device.clientEquipmentId);
        if (!TextUtils.isEmpty(autolockPeriod)) {
            if (autolockPeriod.equals("0")) {
                tv_autolock_period.setText(R.string.tt_door_lock_autolock_disable);
            } else {
                tv_autolock_period.setText(autolockPeriod + "s");
            }
            this.autolockPeriod = Integer.parseInt(autolockPeriod);
        } else {
            // With no stored value the label stays blank, but 5 seconds is assumed so the picker
            // opens on the 5s row.
            tv_autolock_period.setText("");
            this.autolockPeriod = 5; // 默认
        }
    }

    @OnClick({R.id.container_autolock_period})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.container_autolock_period) {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.tt_door_lock_autolock_disable));
            items.add("5s");
            items.add("10s");
            items.add("15s");
            items.add("30s");
            items.add("60s");

            // The picker index is found by matching the period plus "s" against the items. A
            // period of 0 gives "0s", which matches nothing, so index stays 0, the disable entry;
            // any unlisted value such as 20 also lands on 0.
            int index = 0;
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                if (item.equals(autolockPeriod + "s")) {
                    index = i;
                    break;
                }
            }

            // 显示时间选择框
            new SingleChoiceBottomWheelViewDialog(self, items, index, new SingleChoiceBottomWheelViewDialog.OnPickListener() {
                @Override
                public void onPick(int position, String text) {
                    final int previousPeriod = autolockPeriod;
                    // Position 0 is the disable label, and every other item ends in "s", so
                    // dropping the last character gives the seconds; for example "15s" gives 15.
                    if (position > 0) {
                        autolockPeriod = Integer.parseInt(text.substring(0, text.length() - 1));
                    } else {
                        autolockPeriod = 0;
                    }
                    showProgressDialog();
                    TTLockClient.getDefault().setAutomaticLockingPeriod(autolockPeriod, device.equipmentAccount,
                            device.equipmentDid, new SetAutoLockingPeriodCallback() {
                                @Override
                                public void onFail(LockError lockError) {
                                    // The field was changed before the request was sent, so the
                                    // saved previousPeriod is put back to keep it in step with the
                                    // lock.
                                    autolockPeriod = previousPeriod;
                                    dismissProgressDialog();
                                    T.showLong(TTLockErrorMsg.getDescription(lockError, BaseApi.getLanguage()));
                                }

                                @Override
                                public void onSetAutoLockingPeriodSuccess() {
                                    Log.e(TAG, " seconds : " + autolockPeriod);
                                    tv_autolock_period.setText(text);
                                    Sp.setTTLockAutolockPeriod(device.clientEquipmentId,
                                            String.valueOf(autolockPeriod));
                                    new TTLockAutolockPeriodChangedEvent(text).post();
                                    dismissProgressDialog();
                                }
                            });
                }
            }).showAtBottom();
        }
    }
}
