/*
 * Timer list presenter variant that builds a NewDpAlarmModel from a task name, device id and group
 * id, and opens NewDpAlarmSettingActivity. The device id also serves as the gateway id, and each
 * wrapper carries the group id. The fields must be filled before baseConstructor, because that
 * call runs the overridden initModel.
 */
package com.tuya.smart.panel.alarm.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.alarm.activity.NewDpAlarmSettingActivity;
import com.tuya.smart.panel.alarm.model.NewDpAlarmModle;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.utils.ActivityUtils;

import java.util.List;

public class NewDpAlarmPresenter extends AlarmPresenter implements IAlarmPresenter {

    private static final String TAG = "GroupAlarmPresenter";
    /**
     * These private copies are separate from AlarmPresenter's fields of the same names;
     * BleAlarmPresenter uses the empty constructor and never sets them.
     */
    private String mTaskName = "";
    private String mDevId = "";
    private int mRepeatMode = 0;
    private long mGroupId;

    /**
     * For subclasses that run their own setup through a baseConstructor.
     */
    public NewDpAlarmPresenter() {

    }

    public NewDpAlarmPresenter(Activity activity, IAlarmListView view, String devId, String taskName, long groupId, List<AlarmDpBean> alarmDpBeans) {
        // Assigned before baseConstructor, because the initModel override reads them during that
        // call.
        mTaskName = taskName;
        mDevId = devId;
        mGroupId = groupId;
        baseConstructor(activity, view, devId, devId, alarmDpBeans);
        refreshData();
    }

    @NonNull
    @Override
    public AlarmTimerWrapperBean getAlarmTimerWrapperBean(AlarmTimerBean bean) {
        AlarmTimerWrapperBean alarmWrapperBean = super.getAlarmTimerWrapperBean(bean);
        alarmWrapperBean.setGroupId(mGroupId);
        return alarmWrapperBean;
    }

    @Override
    public void gotoAddAlarmActivity(AlarmTimerBean bean) {
        // Read from the launching intent on each call, instead of using the value the parent
        // stored in initData.
        mRepeatMode = mActivity.getIntent().getIntExtra("extra_repeat_mode", 0);

        Intent intent = new Intent(mActivity, NewDpAlarmSettingActivity.class);
        intent.putExtra("GWTIMER", getAlarmTimerWrapperBean(bean));
        intent.putExtra("extra_repeat_mode", mRepeatMode);
        intent.putExtra("extra_title_background_color", mView.getTitleColorSegment());
        if (!TextUtils.isEmpty(mTaskName)) {
            intent.putExtra("extro_task_name", mTaskName);
        }
        ActivityUtils.startActivity(mActivity, intent, 0, false);
    }

    @Override
    public void initModel() {
        mModel = new NewDpAlarmModle(mActivity, mHandler, mTaskName, mDevId, mGroupId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
