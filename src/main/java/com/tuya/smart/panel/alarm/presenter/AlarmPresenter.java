/*
 * Drives a timer list screen: it loads timers through a model, opens a settings screen to add or
 * edit one, and sends switch changes and deletions to the model behind a loading dialog. The model
 * answers through mHandler, and handleMessage turns each reply into a view update or an error tip.
 * baseConstructor must run before anything else, because it fills the fields, registers with the
 * event bus and builds mModel. Each event received reloads the list, and onDestroy unregisters
 * from the bus and destroys the model.
 */
package com.tuya.smart.panel.alarm.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tuya.smart.alarm.R;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.network.error.api.NetworkErrorHandler;
import com.tuya.smart.panel.alarm.activity.AlarmSettingActivity;
import com.tuya.smart.panel.alarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.alarm.model.AlarmModel;
import com.tuya.smart.panel.alarm.model.DpAlarmModel;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.widget.loading.TYLoadingToastController;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.syteno.stencil.bean.AlarmDpBean;
import com.syteno.stencil.bean.AlarmTimerWrapperBean;
import com.syteno.stencil.event.AlarmTimerEvent;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.event.type.AlarmTimerEventModel;
import com.syteno.stencil.utils.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AlarmPresenter extends BasePresenter
        implements AlarmTimerEvent, AlarmListAdapter.OnModifyTimerListener, IAlarmPresenter {

    private static final String TAG = "AlarmPresenter";
    public IAlarmListView mView;
    public IAlarmModel mModel;
    public String mGwId;
    public Activity mActivity;
    /**
     * The same list object is handed to every wrapper that getAlarmTimerWrapperBean builds.
     */
    private List<AlarmDpBean> mAlarmDpBeanList;
    /**
     * Picks the model in initModel: an empty name gives AlarmModel and any other value gives
     * DpAlarmModel; a non-empty name is also forwarded to the settings screen.
     */
    private String mTaskName = "";
    private String mDevId;
    /**
     * Read once from the launching intent in initData; 1 and 2 force the loops of every wrapper,
     * and any other value leaves the loops as they are.
     */
    private int mRepeatMode = 0;
    /**
     * Holds only the most recently shown dialog: each showLoadingDialog call replaces the
     * reference, so dismissLoadingDialog closes only the last one.
     */
    private ITYLoadingToastController mLoadingDialog;

    /**
     * Leaves every field unset; a subclass using this constructor must call a baseConstructor
     * itself before any other call.
     */
    public AlarmPresenter() {
    }

    /**
     * No work here; BleAlarmPresenter overrides it.
     */
    @Override
    public void syncData() {

    }

    public AlarmPresenter(Activity activity, IAlarmListView view, String gwId, String devId, String taskName, List<AlarmDpBean> alarmDpBeans) {
        // Set before baseConstructor, because initModel runs inside it and picks the model from
        // this name.
        mTaskName = taskName;
        baseConstructor(activity, view, gwId, devId, alarmDpBeans);
        // Runs after baseConstructor, since it needs mModel.
        refreshData();
    }

    private String getNowTime() {
        // Gives 24-hour hours and minutes, for example 14:05 at five past two in the afternoon;
        // Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.US);
        return df.format(new Date());
    }

    private void initData() {
        // A missing extra gives 0, which leaves timer loops untouched.
        mRepeatMode = mActivity.getIntent().getIntExtra("extra_repeat_mode", 0);
        for (AlarmDpBean alarmDpBean : mAlarmDpBeanList) {
            // Each entry's real selection starts from its selected flag.
            alarmDpBean.setRealSelected(alarmDpBean.getSelected());
        }
    }

    public void baseConstructor(Activity activity, IAlarmListView view, String gwId, String devId, List<AlarmDpBean> alarmDpBeans) {
        mActivity = activity;
        mView = view;
        mAlarmDpBeanList = alarmDpBeans;
        mGwId = gwId;
        mDevId = devId;
        // Pairs with the unregister in onDestroy; without it onEvent never fires.
        TuyaSdk.getEventBus().register(this);
        initData();
        // Runs last because initModel reads mActivity, mDevId and mTaskName, which are set above
        // or earlier.
        initModel();
    }

    @Override
    public void deleteTimer(AlarmTimerBean timerBean) {
        // The dialog is closed in handleMessage when the model reports success or failure.
        showLoadingDialog();
        mModel.deleteTimer(timerBean);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public AlarmTimerWrapperBean getAlarmTimerWrapperBean(AlarmTimerBean bean) {
        AlarmTimerWrapperBean alarmWrapperBean = new AlarmTimerWrapperBean();
        // A null bean means adding: mode 0, the current time and the device time zone. Otherwise
        // mode 1 wraps the given bean itself, so the loop override below changes the caller's
        // bean.
        if (bean == null) {
            // new timer, starting at the current time
            alarmWrapperBean.setMode(0);
            bean = new AlarmTimerBean();
            bean.setTime(getNowTime());
            bean.setTimezoneId(TimeZone.getDefault().getID());
            alarmWrapperBean.setAlarmTimerBean(bean);
        } else {
            // editing an existing timer
            alarmWrapperBean.setMode(1);
            alarmWrapperBean.setAlarmTimerBean(bean);
        }

        // Example: with repeat mode 2, even an existing timer gets loops of seven 1s; with repeat
        // mode 0, the bean keeps whatever loops it already had.
        switch (mRepeatMode) {
            case 1:
                // run once: no repeat days
                alarmWrapperBean.getAlarmTimerBean()
                        .setLoops("0000000");
                break;
            case 2:
                // repeat every day
                alarmWrapperBean.getAlarmTimerBean()
                        .setLoops("1111111");
                break;
            default:
                break;
        }

        alarmWrapperBean.setGwId(mGwId);
        alarmWrapperBean.setDevId(mDevId);
        alarmWrapperBean.setAlarmDpBeanList(mAlarmDpBeanList);
        return alarmWrapperBean;
    }

    @Override
    public void gotoAddAlarmActivity(AlarmTimerBean bean) {
        Intent intent = new Intent(mActivity, AlarmSettingActivity.class);
        intent.putExtra("GWTIMER", getAlarmTimerWrapperBean(bean));
        intent.putExtra("extra_repeat_mode", mRepeatMode);
        intent.putExtra("extra_title_background_color", mView.getTitleColorSegment());
        if (!TextUtils.isEmpty(mTaskName)) {
            intent.putExtra("extro_task_name", mTaskName);
        }
        ActivityUtils.startActivity(mActivity, intent, 3, false);
    }

    @Override
    public void gotoAddAlarmActivity() {
        gotoAddAlarmActivity(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message, whether handled here or not, is also passed to the base handler at the
        // end.
        switch (msg.what) {
            // timer list loaded
            case 99:
                L.d(TAG, "getAlarmTimerList onSuccess");
                Bundle data = msg.getData();
                ArrayList<AlarmTimerBean> beans = new ArrayList<>();
                // A missing list still calls update, with an empty list.
                ArrayList<Parcelable> refreshData = data.getParcelableArrayList("key_refresh_data");
                if (refreshData != null) {
                    for (Parcelable parcelBean : refreshData) {
                        AlarmTimerBean bean = (AlarmTimerBean) parcelBean;
                        beans.add(bean);
                    }
                }
                mView.update(beans);
                break;

            // timer modified
            case 95:
                dismissLoadingDialog();
                // On success, msg.obj is the timer itself.
                AlarmTimerBean alarmTimerBean = (AlarmTimerBean) msg.obj;
                EventSender.g(alarmTimerBean);
                mView.updateListSwitchButton(alarmTimerBean);
                break;

            // modifying failed
            case 96:
                dismissLoadingDialog();
                Result result = (Result) msg.obj;
                NetworkErrorHandler.showErrorTip(mActivity, result.getErrorCode(), result.getError());
                // On failure, the timer comes back in result.obj, so its row's switch can be
                // redrawn from that bean.
                alarmTimerBean = (AlarmTimerBean) result.obj;
                mView.updateListSwitchButton(alarmTimerBean);
                break;

            // timer deleted
            case 97:
                dismissLoadingDialog();
                alarmTimerBean = (AlarmTimerBean) msg.obj;
                EventSender.c(alarmTimerBean);
                mView.delete(alarmTimerBean);
                break;

            // deleting failed
            case 98:
                dismissLoadingDialog();
                result = (Result) msg.obj;
                NetworkErrorHandler.showErrorTip(mActivity, result.getErrorCode(), result.getError());
                // A failed delete leaves the list unchanged.
                break;
        }
        return super.handleMessage(msg);
    }

    public void initModel() {
        if (TextUtils.isEmpty(mTaskName)) {
            mModel = new AlarmModel(mActivity, mHandler, mDevId);
        } else {
            mModel = new DpAlarmModel(mActivity, mHandler, mTaskName, mDevId);
        }
    }

    @Override
    public void modifyTimer(AlarmTimerBean timerBean, int mode) {
        showLoadingDialog();
        mModel.modifyTimer(timerBean, mode);
    }

    @Override
    public void onAlarmLongClick(final AlarmTimerBean alarmTimerBean) {

        // Deletes only after the user confirms; cancelling does nothing.
        FamilyDialogUtils.showConfirmAndCancelDialog(mActivity,
                mActivity.getString(R.string.operation_delete),
                null, new FamilyDialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        deleteTimer(alarmTimerBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
        // The cast requires the model to extend BaseModel; mModel is null if no baseConstructor
        // ran.
        if (mModel != null) {
            ((BaseModel) mModel).onDestroy();
        }
    }

    @Override
    public void onEvent(AlarmTimerEventModel alarmTimerEventModel) {
        L.d(TAG, "onEvent");
        // Any AlarmTimerEventModel reloads the whole list through refreshData, which subclasses
        // may override.
        refreshData();
    }

    @Override
    public void refreshData() {
        mModel.refreshData(mGwId);
    }


    public void showLoadingDialog() {
        // Creates a new controller on each call and replaces the reference held in mLoadingDialog.
        mLoadingDialog = TYLoadingToastController.newBuilder();
        mLoadingDialog.show(mActivity);
    }

    public void showLoadingDialog(int resID) {
        mLoadingDialog = TYLoadingToastController.newBuilder().setTips(
                mActivity.getString(resID));
        mLoadingDialog.show(mActivity);
    }
}
