/*
 * Group variant of the timer list presenter: the list comes from GroupAlarmModel by group id,
 * while switch changes and deletions still go through the inherited model and handleMessage. Each
 * wrapper carries the group id and opens the group settings screen. onDestroy releases both
 * models.
 */
package com.tuya.smart.panel.alarm.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.alarm.activity.GroupAddAlarmActivity;
import com.tuya.smart.panel.alarm.model.GroupAlarmModel;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;
import com.tuya.smart.utils.ProgressUtil;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupAlarmPresenter extends AlarmPresenter implements IAlarmPresenter {

    private static final String TAG = "GroupAlarmPresenter";
    private long mGroupId;
    private GroupAlarmModel mGroupAlarmModel;

    /**
     * The parent's task name stays empty, so the inherited initModel builds an AlarmModel for
     * modify and delete; mGroupId and mGroupAlarmModel are set afterwards because only refreshData
     * and the wrapper need them.
     */
    public GroupAlarmPresenter(Activity activity, IAlarmListView view, String gwId, String devId, long groupId, List<AlarmDpBean> alarmDpBeans) {
        baseConstructor(activity, view, gwId, devId, alarmDpBeans);
        mGroupId = groupId;
        mGroupAlarmModel = new GroupAlarmModel();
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
        // Unlike the parent, no repeat mode, title colour or task name is added to the intent.
        Intent intent = new Intent(mActivity, GroupAddAlarmActivity.class);
        intent.putExtra("GWTIMER", getAlarmTimerWrapperBean(bean));
        ActivityUtils.startActivity(mActivity, intent, 0, false);
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGroupAlarmModel != null) {
            mGroupAlarmModel.destory();
        }
    }

    @Override
    public void refreshData() {
        // Loading uses ProgressUtil instead of the parent's loading dialog, and the callback
        // updates the view directly rather than through handleMessage.
        ProgressUtil.showLoading(mActivity, R.string.loading);
        // The loading indicator is hidden on both paths. An error leaves the list unchanged and
        // shows the error message.
        mGroupAlarmModel.getGroupAlarmList(mGroupId, new IGetGroupAlarmCallback() {
            @Override
            public void onSuccess(ArrayList<AlarmTimerBean> beans) {
                ProgressUtil.hideLoading();
                mView.update(beans);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ProgressUtil.hideLoading();
                Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
