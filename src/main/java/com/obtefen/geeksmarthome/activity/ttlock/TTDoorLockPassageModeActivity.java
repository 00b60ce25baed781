/*
 * Shows and edits the weekly passage mode of a TTLock door lock. On start it loads the lock's
 * passage-mode configs, from the Sp cache keyed by the device's clientEquipmentId or else from the
 * lock through TTLockClient, and fills in the enable checkbox, the seven day circles, the all-day
 * checkbox and the start and end times. Start and end times are picked in
 * TTDoorLockAddDaytimeActivity and come back under request code 25, and editingStart decides which
 * of the two they replace. Saving builds a weekly PassageModeConfig. If the lock already had
 * configs, they are cleared first and the new one is set after that. Turning the mode off only
 * clears it.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.CommonUtil;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ClearPassageModeCallback;
import com.ttlock.bl.sdk.callback.GetPassageModeCallback;
import com.ttlock.bl.sdk.callback.SetPassageModeCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.entity.PassageModeConfig;
import com.ttlock.bl.sdk.entity.PassageModeType;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.CircleTextImageView;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.model.TTLockPassageModeConfig;

/**
 * 通道锁设置
 */
public class TTDoorLockPassageModeActivity extends BaseActivity {

    public static final String TAG = TTDoorLockPassageModeActivity.class.getName();

    /**
     * The seven day circles in order. Index i matches dayChecked[i] and the lock's day number i +
     * 1: initViews subtracts 1 from weekOrDay and onRightButtonClick adds 1 back.
     */
    @BindViews({R.id.door_lock_passage_mode_day_1,
            R.id.door_lock_passage_mode_day_2,
            R.id.door_lock_passage_mode_day_3,
            R.id.door_lock_passage_mode_day_4,
            R.id.door_lock_passage_mode_day_5,
            R.id.door_lock_passage_mode_day_6,
            R.id.door_lock_passage_mode_day_7})
    List<CircleTextImageView> door_lock_passage_mode_day;

    @BindView(R.id.iv_passage_mode)
    ImageView iv_passage_mode;

    @BindView(R.id.ll_passage_mode)
    LinearLayout ll_passage_mode;

    @BindView(R.id.iv_passage_mode_allday)
    ImageView iv_passage_mode_allday;

    @BindView(R.id.ll_day_time)
    LinearLayout ll_day_time;

    @BindView(R.id.tv_door_lock_passage_mode_start)
    TextView tv_door_lock_passage_mode_start;

    @BindView(R.id.tv_door_lock_passage_mode_end)
    TextView tv_door_lock_passage_mode_end;

    int selectedHour;
    int selectedMinute;
    boolean passageModeLoaded = false;
    /**
     * Changed only through updateDayMark, which keeps each flag and its circle's colours in step.
     */
    boolean[] dayChecked = {false, false, false, false, false, false, false}; //是否选中
    /**
     * Decides on save whether a new config is set or all passage modes are cleared.
     */
    public boolean passageModeEnabled = true;
    /**
     * When true, save sends the fixed range 0 to 1439 and ignores the four hour and minute fields.
     */
    boolean allDay = true; //是否全天

    /**
     * 是否操作起始时间
     */
    boolean editingStart = true;

    /**
     * Start and end times are kept as separate hour and minute parts. They are combined into
     * minutes from midnight only on save.
     */
    int startHour = 0;

    int startMinute = 0;

    int endHour = 0;

    int endMinute = 0;

    int startMode;
    /**
     * Null until loaded. When non-empty, the lock already has passage modes, so save clears them
     * before setting the new one.
     */
    List<TTLockPassageModeConfig> passageModeConfigs;

    SceneCondition sceneCondition;
    /**
     * Comes from the "bean" extra. Its equipmentAccount and equipmentDid go to every TTLockClient
     * call, and its clientEquipmentId keys the Sp cache.
     */
    DeviceBean device;

    /**
     * Puts the device under the "bean" extra, which init reads back with getIntentSerializable.
     */
    public static void startActivity(Context from, DeviceBean device) {
        Intent intent = new Intent(from, TTDoorLockPassageModeActivity.class);
        intent.putExtra("bean", device);
        from.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_passage_mode;
    }

    List<String> hours = new ArrayList<String>();
    List<String> minutes = new ArrayList<String>();

    @BindView(R.id.wheel_view_hour)
    WheelView<String> wheel_view_hour;

    @BindView(R.id.wheel_view_minute)
    WheelView<String> wheel_view_minute;
    @BindView(R.id.ll_day_time_select)
    LinearLayout ll_day_time_select;
    /**
     * Without a device there is no lock to talk to and no cache key, so the screen closes at once.
     * Otherwise loading starts with attempt 1.
     */
    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        setTitle(R.string.door_lock_passage_mode);
        setTitleBarRightText(R.string.save);
        loadPassageMode(1);
    }

    /**
     * Used as the retry action of the load callback, which passes an attempt count one lower.
     */
    private static void reloadPassageMode(TTDoorLockPassageModeActivity activity, int attempt) {
        activity.loadPassageMode(attempt);
    }

    private static void refreshViews(TTDoorLockPassageModeActivity activity) {
        activity.initViews();
    }

    /**
     * Called from the lock callback as well, so it returns early if the activity is already
     * finishing. Null or empty configs show passage mode off with all-day on. Otherwise each
     * weekly entry marks its day, but only the first weekly entry sets the times and the all-day
     * flag.
     */
    @SuppressLint("ResourceAsColor")
    private void initViews() {
        if (isFinishing()) {
            return;
        }
        if(passageModeConfigs ==null|| passageModeConfigs.isEmpty()){
            updatePassageMode(false);
            updateAlldayMark(true);
            return;
        }else{
            updatePassageMode(true);
        }
        boolean isFirst = true;
        for (TTLockPassageModeConfig passageModeConfig : passageModeConfigs) {
            if (passageModeConfig.type == 1) {//1表示每星期
                // weekOrDay is expected to be 1 to 7. A value outside that range would fail in
                // updateDayMark's list lookup.
                updateDayMark(passageModeConfig.weekOrDay - 1, true);
                if (isFirst) {
                    // startDate and endDate are minutes from midnight, as onRightButtonClick sends them.
                    startHour = Integer.parseInt(passageModeConfig.startDate) / 60;//小时
                    startMinute = Integer.parseInt(passageModeConfig.startDate) % 60;//分
                    endHour = Integer.parseInt(passageModeConfig.endDate) / 60;//小时
                    endMinute = Integer.parseInt(passageModeConfig.endDate) % 60;//分
                    Log.e(TAG, "start_daytime_hour : " + startHour + " start_daytime_minute : " + startMinute + " end_daytime_hour : " + endHour + " end_daytime_minute : " + endMinute);
                    // The full-day range that save sends comes back as 0 and 1439: 1439 / 60 = 23
                    // and 1439 % 60 = 59, so it is shown as all-day. The times are reset so the
                    // picker opens at 00:00. A range such as 510 to 1065 reads as 08:30 to 17:45.
                    if (startHour == 0 && startMinute == 0 && endHour == 23 && endMinute == 59) {
                        allDay = true;
                        startHour =0;
                        startMinute =0;
                        endHour =0;
                        endMinute =0;
                    } else {
                        allDay = false;
                    }
                    updateAlldayMark(allDay);
                    isFirst = false;
                }
            }
        }
    }

    /**
     * Hides the time rows while all-day is checked. Both time labels are always rewritten from the
     * current fields, padded to two digits, so 8 and 5 give "08:05".
     */
    private void updateAlldayMark(boolean mark) {
        Log.e(TAG, "changeAlldayMarkView mark " + mark);
        if (mark) {
            iv_passage_mode_allday.setImageResource(R.mipmap.ic_check_box_home_checked);
            ll_day_time.setVisibility(View.GONE);
        } else {
            iv_passage_mode_allday.setImageResource(R.mipmap.ic_check_box_home_unchecked);
            ll_day_time.setVisibility(View.VISIBLE);
        }
        allDay = mark;

        String startTime = (startHour<10 ? "0" + startHour:String.valueOf(startHour)) + ":" + (startMinute<10 ? "0" + startMinute:String.valueOf(startMinute));
        tv_door_lock_passage_mode_start.setText(startTime);


        String endTime = (endHour<10 ? "0" + endHour:String.valueOf(endHour)) + ":" + (endMinute<10 ? "0" + endMinute:String.valueOf(endMinute));
        tv_door_lock_passage_mode_end.setText(endTime);

    }

    /**
     * index runs 0 to 6. Checked days are shown green with white text; unchecked days are white
     * with grey text.
     */
    private void updateDayMark(int index, boolean mark) {
        CircleTextImageView view = door_lock_passage_mode_day.get(index);
        if (mark) {
            view.setTextColorResource(R.color.white);
            view.setBorderColorResource(R.color.white);
            view.setFillColorResource(R.color.color_8fc132);
        } else {
            view.setTextColorResource(R.color.gray_999);
            view.setBorderColorResource(R.color.gray_999);
            view.setFillColorResource(R.color.white);
        }
        dayChecked[index] = mark;
    }

    /**
     * Hides the whole day and time block while passage mode is off.
     */
    private void updatePassageMode(boolean mark) {
        if (mark) {
            iv_passage_mode.setImageResource(R.mipmap.ic_check_box_home_checked);
            ll_passage_mode.setVisibility(View.VISIBLE);
        } else {
            iv_passage_mode.setImageResource(R.mipmap.ic_check_box_home_unchecked);
            ll_passage_mode.setVisibility(View.GONE);
        }
        passageModeEnabled = mark;
    }

    private static void retryClearPassageMode(TTDoorLockPassageModeActivity activity, PassageModeConfig config, int attempt) {
        activity.clearPassageMode(config, attempt);
    }

    /**
     * A null newConfig means "turn off": this method shows its own progress dialog and closes the
     * screen on success. With a config, it is the first step of a save whose dialog is already
     * showing, and success goes on to setPassageMode with a fresh attempt count of 1. Failures are
     * handed to CommonUtil.retryLockOperation together with a retry that uses attempt - 1.
     */
    private void clearPassageMode(PassageModeConfig newConfig, int attempt) {
        if (newConfig == null) {
            showProgressDialog();
        }
        TTLockClient.getDefault().clearPassageMode(device.equipmentAccount, device.equipmentDid, new ClearPassageModeCallback() {
            //清空通行模式成功
            @Override
            public void onClearPassageModeSuccess() {
                Log.e(getTag(), "--all passage mode are cleared success-");
                if (newConfig != null) {
                    retrySetPassageMode(TTDoorLockPassageModeActivity.this, newConfig, 1);
                } else {
                    dismissProgressDialog();
                    finish();
                }
            }

            @Override
            public void onFail(LockError error) {
                CommonUtil.retryLockOperation(TTDoorLockPassageModeActivity.this, attempt, error, () -> retryClearPassageMode(TTDoorLockPassageModeActivity.this, newConfig, attempt - 1));
            }
        });
        // This runs right after the request is sent, before any callback. Because the cached value
        // is now empty, the next load goes to the lock.
        Sp.setTTLockPassageMode(device.clientEquipmentId, "");
    }

    private static void retrySetPassageMode(TTDoorLockPassageModeActivity activity, PassageModeConfig config, int attempt) {
        activity.setPassageMode(config, attempt);
    }

    /**
     * Cached JSON is used directly and the lock is not contacted. A fetched value is cached and
     * parsed only when non-empty, but the views are refreshed either way, so an empty answer shows
     * passage mode off. On failure, retryOnConnectFail gets a 5000 ms value, a retry with attempt
     * - 1, and a last action that shows the lock error and closes the screen.
     */
    private void loadPassageMode(int attempt) {
        String passageMode = Sp.getTTLockPassageMode(device.clientEquipmentId);
        if (!TextUtils.isEmpty(passageMode)) {
            passageModeConfigs = GSONUtils.fromJsonList(passageMode, TTLockPassageModeConfig.class);
            initViews();
        } else {
            showProgressDialog();
            TTLockClient.getDefault().getPassageMode(device.equipmentAccount, device.equipmentDid, new GetPassageModeCallback() {
                //获取通行模式数据成功
                @Override
                public void onGetPassageModeSuccess(String passageMode) {
                    if (!TextUtils.isEmpty(passageMode)) {
                        Sp.setTTLockPassageMode(getDevice(TTDoorLockPassageModeActivity.this).clientEquipmentId, passageMode);
                        passageModeConfigs = GSONUtils.fromJsonList(passageMode, TTLockPassageModeConfig.class);
                    }
                    dismissProgressDialog();
                    refreshViews(TTDoorLockPassageModeActivity.this);
                }

                @Override
                public void onFail(LockError error) {
                    CommonUtil.retryOnConnectFail(TTDoorLockPassageModeActivity.this, 5000L, attempt, error, () -> reloadPassageMode(TTDoorLockPassageModeActivity.this, attempt - 1), () -> {
                        dismissProgressDialog();
                        T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                        finish();
                    });
                }
            });
        }
    }

    /**
     * Lets the anonymous callbacks reach the device through the activity instance.
     */
    private static DeviceBean getDevice(TTDoorLockPassageModeActivity activity) {
        return activity.device;
    }

    private static String getTag() {
        return TAG;
    }


    /**
     * Turns the chosen day numbers into an int array for GsonUtil.toJson. Each value is parsed
     * back from its own text, so it stays the same.
     */
    private int[] toIntArray(List<Integer> list) {
        int[] ret = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ret[i] = Integer.parseInt(list.get(i).toString());
        }
        return ret;
    }

    /**
     * Does not show a progress dialog itself, because both callers already have one showing.
     * Failures retry with attempt - 1, the same way clearPassageMode does.
     */
    private void setPassageMode(PassageModeConfig newConfig, int attempt) {
        TTLockClient.getDefault().setPassageMode(newConfig, device.equipmentAccount, device.equipmentDid, new SetPassageModeCallback() {
            //设置通行模式成功
            @Override
            public void onSetPassageModeSuccess() {
                Log.e(getTag(), "-set passage mode success-");
                //将通行模式数据清空
                Sp.setTTLockPassageMode(getDevice(TTDoorLockPassageModeActivity.this).clientEquipmentId, null);
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFail(LockError error) {
                Log.i("++++", "-set passage mode fail-" + error.getErrorMsg());
                CommonUtil.retryLockOperation(TTDoorLockPassageModeActivity.this, attempt, error, () -> retrySetPassageMode(TTDoorLockPassageModeActivity.this, newConfig, attempt - 1));
            }
        });

    }

    /**
     * Only OK results are handled. Request 25 is the code both time buttons use; if the hour or
     * minute extra is missing, nothing changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 25:
                if (data.hasExtra("hour") && data.hasExtra("minute")) {
                    int hour = HGBaseActivity.getIntExtra(data, "hour", 0);
                    int minute = HGBaseActivity.getIntExtra(data, "minute", 0);
                    Log.e(TAG, " hour : " + hour + " minute :" + minute);
                    // Padded the same way as updateAlldayMark, so hour 9 and minute 5 show as
                    // "09:05".
                    String time = (hour<10 ? "0" + hour:String.valueOf(hour)) + ":" + (minute<10 ? "0" + minute:String.valueOf(minute));

                    // editingStart was set by whichever time button launched the picker.
                    if (editingStart) {
                        startHour = hour;
                        startMinute = minute;
                        tv_door_lock_passage_mode_start.setText(time);
                    } else {
                        endHour = hour;
                        endMinute = minute;
                        tv_door_lock_passage_mode_end.setText(time);
                    }

                }
                break;
        }
    }

    /**
     * Day buttons toggle their own flag, the two checkbox rows toggle their modes, and the time
     * rows open the picker with the current value. Clicks that isFastClick flags are dropped.
     */
    @OnClick({R.id.door_lock_passage_mode_day_1,
            R.id.door_lock_passage_mode_day_2,
            R.id.door_lock_passage_mode_day_3,
            R.id.door_lock_passage_mode_day_4,
            R.id.door_lock_passage_mode_day_5,
            R.id.door_lock_passage_mode_day_6,
            R.id.door_lock_passage_mode_day_7,
            R.id.btn_passage_mode,
            R.id.btn_passage_mode_allday,
            R.id.btn_passage_mode_day_start,
            R.id.btn_passage_mode_day_end
    })
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.door_lock_passage_mode_day_1:
                updateDayMark(0, !dayChecked[0]);
                break;
            case R.id.door_lock_passage_mode_day_2:
                updateDayMark(1, !dayChecked[1]);
                break;
            case R.id.door_lock_passage_mode_day_3:
                updateDayMark(2, !dayChecked[2]);
                break;
            case R.id.door_lock_passage_mode_day_4:
                updateDayMark(3, !dayChecked[3]);
                break;
            case R.id.door_lock_passage_mode_day_5:
                updateDayMark(4, !dayChecked[4]);
                break;
            case R.id.door_lock_passage_mode_day_6:
                updateDayMark(5, !dayChecked[5]);
                break;
            case R.id.door_lock_passage_mode_day_7:
                updateDayMark(6, !dayChecked[6]);
                break;
            case R.id.btn_passage_mode:
                updatePassageMode(!passageModeEnabled);
                break;

            case R.id.btn_passage_mode_allday:
                updateAlldayMark(!allDay);
                break;

            case R.id.btn_passage_mode_day_start:
                //开始时间
                editingStart = true;
                // Opens the picker with the current start time and request code 25, the code
                // onActivityResult handles.
                TTDoorLockAddDaytimeActivity.startActivity(self,true,startHour,startMinute,25);
                break;
            case R.id.btn_passage_mode_day_end:
                //结束时间
                editingStart = false;
                TTDoorLockAddDaytimeActivity.startActivity(self,false,endHour,endMinute,25);
                break;
            default:
                break;
        }
    }

    /**
     * Save. Builds a weekly config from the checked days and the time range, checks that at least
     * one day is chosen and the range is valid, then writes it to the lock.
     */
    @Override
    public void onRightButtonClick() {
        if (passageModeEnabled) {
            PassageModeConfig newConfig = new PassageModeConfig();
            newConfig.setModeType(PassageModeType.Weekly);

            //通道模式
            List<Integer> dayList = new ArrayList<>();
            for (int i = 0, size = dayChecked.length; i < size; i++) {
                if (dayChecked[i]) {
                    // Days are numbered 1 to 7 for the lock, one more than the circle's index.
                    dayList.add(i + 1);
                }
            }
            if (dayList.size() == 0) {
                //没有选择一天
                T.showLong(ResUtils.getString3(R.string.door_lock_passage_mode_tips_week));
                return;
            }
            // Times go to the lock as minutes from midnight. All day is 0 to 1439 (23 * 60 + 59);
            // otherwise 08:30 to 17:45 is sent as 510 to 1065.
            if (allDay) {
                newConfig.setStartDate(0);
                newConfig.setEndDate(1439);
            } else {
                int start = startHour * 60 + startMinute;
                int end = endHour * 60 + endMinute;
                // Equal or reversed times are rejected. 08:30 to 08:30 gives 510 and 510, and an
                // overnight range such as 22:00 to 06:00 gives 1320 and 360, so neither can be
                // saved.
                if (end <= start) {
                    T.showLong(ResUtils.getString3(R.string.door_lock_passage_mode_tips_daytime));
                    return;
                }
                newConfig.setStartDate(start);
                newConfig.setEndDate(end);
            }
            // The chosen days go to the lock as JSON text; days 1, 3 and 5 become a JSON array of
            // those three numbers.
            newConfig.setRepeatWeekOrDays(GsonUtil.toJson(toIntArray(dayList)));

            //通道模式有锁的数据
            if (passageModeConfigs != null && !passageModeConfigs.isEmpty()) {
                showProgressDialog();
                clearPassageMode(newConfig, 1);
            } else {
                showProgressDialog();
                setPassageMode(newConfig, 1);
            }
        } else {
            // Passage mode is off, so every mode is cleared; a null config makes clearPassageMode
            // show its own dialog and close the screen. The clear is sent even if nothing was
            // loaded.
            clearPassageMode(null, 1);
        }
    }

}
