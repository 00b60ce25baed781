/*
 * Variant of the timer list presenter that checks whether the device is online before opening its
 * own settings screen, and handles extra model replies. Construction reads the device bean, builds
 * a BleAlarmModel, and then runs syncData instead of a list refresh, with a loading dialog chosen
 * by how the device is online. Replies reach handleMessage here first, which closes the dialog or
 * shows a reconnect prompt or toast, and then pass on to the parent handler.
 */
package com.tuya.smart.panel.alarm.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.alarm.R;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.alarm.activity.BleAlarmSettingActivity;
import com.tuya.smart.panel.alarm.model.BleAlarmModel;
import com.tuya.smart.panel.alarm.view.BleReconnectDialog;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.utils.ToastUtil;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.utils.ActivityUtils;

import java.util.List;

/**
 * 蓝牙定时器，在新dp的module上扩展
 */
public class BleAlarmPresenter extends NewDpAlarmPresenter implements IAlarmPresenter {

    /**
     * Fetched once at construction; a null bean skips the online checks and makes syncData do
     * nothing.
     */
    private DeviceBean mDeviceBean;

    private static final String TAG = "BleAlarmPresenter";
    /**
     * These private copies are separate from the parent classes' fields of the same names;
     * initModel and gotoAddAlarmActivity here read these copies.
     */
    private String mTaskName = "";
    private long mGroupId;
    private String mDevId = "";
    private int mRepeatMode = 0;

    private BleReconnectDialog mBleReconnectDialog;

    /**
     * Uses the parents' empty constructors, so all setup happens in baseConstructor; syncData then
     * takes the place of the list refresh that the other constructors do.
     */
    public BleAlarmPresenter(Activity activity, IAlarmListView view, String devId, String taskName, long groupId, List<AlarmDpBean> alarmDpBeans) {
        baseConstructor(activity, view, devId, taskName, groupId, alarmDpBeans);
        syncData();
    }

    public void baseConstructor(Activity activity, IAlarmListView view, String devId, String taskName, long groupId, List<AlarmDpBean> alarmDpBeans) {
        // Every field must be set before the super call, because that call runs the overridden
        // initModel, which reads mTaskName, mDevId and mGroupId.
        mTaskName = taskName;
        mGroupId = groupId;
        mDevId = devId;
        mView = view;

        mBleReconnectDialog = new BleReconnectDialog(activity, mDevId);
        mDeviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        // devId fills both the gateway id and the device id.
        super.baseConstructor(activity, view, devId, devId, alarmDpBeans);
    }

    @Override
    public void gotoAddAlarmActivity(AlarmTimerBean bean) {
        // Only a device known to be offline is blocked; a missing device bean lets the screen
        // open.
        if (mDeviceBean != null && !mDeviceBean.getIsOnline()) {
            mBleReconnectDialog.showReconnectDialog();
            return;
        }

        // Re-read on each call, so the launching intent's current value is used.
        mRepeatMode = mActivity.getIntent().getIntExtra("extra_repeat_mode", 0);
        Intent intent = new Intent(mActivity, BleAlarmSettingActivity.class);
        intent.putExtra("GWTIMER", getAlarmTimerWrapperBean(bean));
        intent.putExtra("extra_repeat_mode", mRepeatMode);
        intent.putExtra("extra_title_background_color", mView.getTitleColorSegment());
        if (!TextUtils.isEmpty(mTaskName)) {
            intent.putExtra("extro_task_name", mTaskName);
        }
        ActivityUtils.startActivity(mActivity, intent, 0, false);
    }

    @Override
    public void gotoAddAlarmActivity() {
        // Checked here as well; the parent version calls gotoAddAlarmActivity(null), which
        // dispatches to the override above and checks again.
        if (mDeviceBean != null && !mDeviceBean.getIsOnline()) {
            mBleReconnectDialog.showReconnectDialog();
            return;
        }

        super.gotoAddAlarmActivity();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every case closes the loading dialog, and each message then goes to the parent handler,
        // where codes 95 to 99 get their own handling.
        switch (msg.what) {
            case 92:
                dismissLoadingDialog();
                break;

            // device must be reconnected
            case 0:
                dismissLoadingDialog();
                mBleReconnectDialog.showReconnectDialog();
                break;

            // modifying over bluetooth failed
            case 93:
                dismissLoadingDialog();
                // The error code must be a numeric string, since it is parsed; 205112 gets the
                // timeout text, and any other code is logged and gets the generic text.
                if (Integer.parseInt(((Result) msg.obj).getErrorCode()) == 205112) {
                    ToastUtil.showToast(mActivity, mActivity.getString(R.string.ty_alarm_ble_alarm_error_timeout));
                } else {
                    L.d(TAG, ((Result) msg.obj).getErrorCode() + ", " + ((Result) msg.obj).getError());
                    ToastUtil.showToast(mActivity, mActivity.getString(R.string.ty_alarm_ble_alarm_error_unknow));
                }

                // As in the parent, the failed timer travels in result.obj, so its switch can be
                // redrawn.
                AlarmTimerBean alarmTimerBean = (AlarmTimerBean) ((Result) msg.obj).obj;
                mView.updateListSwitchButton(alarmTimerBean);
                break;

            // deleting over bluetooth failed
            case 94:
                dismissLoadingDialog();
                if (Integer.parseInt(((Result) msg.obj).getErrorCode()) == 205112) {
                    ToastUtil.showToast(mActivity, mActivity.getString(R.string.ty_alarm_ble_alarm_error_timeout));
                    // Leaves the switch early so the generic toast below is skipped.
                    break;
                }

                L.d(TAG, ((Result) msg.obj).getErrorCode() + ", " + ((Result) msg.obj).getError());
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.ty_alarm_ble_alarm_error_unknow));
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initModel() {
        // Replaces the parent's choice of model; it is called from inside
        // AlarmPresenter.baseConstructor.
        mModel = new BleAlarmModel(mActivity, mHandler, mTaskName, mDevId, mGroupId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void syncData() {
        // With no device bean there is no dialog and no sync.
        if (mDeviceBean == null) {
            L.d(TAG, "deviceBean is null");
            return;
        }

        // A cloud-online device shows a plain dialog and a locally online one shows the syncing
        // tip; a device that is online neither way still syncs, without a dialog.
        if (mDeviceBean.isCloudOnline()) {
            showLoadingDialog();
        } else if (mDeviceBean.getIsLocalOnline()) {
            showLoadingDialog(R.string.ty_alarm_ble_alarm_syncing);
        }
        mModel.syncData();
    }
}
