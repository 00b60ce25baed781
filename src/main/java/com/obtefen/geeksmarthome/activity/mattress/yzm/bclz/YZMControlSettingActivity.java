/*
 * Edits the connected device's timers, or a single safety switch when the "isPrivacy" intent flag
 * is set; init shows only the matching layout. In timer mode it syncs the device clock and fills
 * an aerate time picker and a wake time picker, with a repeat choice, from the DeviceBean
 * singleton. The title bar's confirm button then writes these back through BleControlCenter:
 * aerate first, wake 500 ms later, and the screen closes after 1,500 ms. In safety mode each tap
 * on the checkbox sends a mode reset, followed 500 ms later by the chosen mode.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bclz;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleControlCenter;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.obtefen.geeksmarthome.utils.CommonUtil;

public class YZMControlSettingActivity extends BaseActivity {
    public static final String PRIVACY_KEY = "isPrivacy";
    /**
     * Copy of the intent flag read in init; onRightButtonClick does nothing while it is true.
     */
    public Boolean privacyMode = false;
    /**
     * 全部七天模
     */
    public static final int ALL_DAYS_MASK = 127;

    @BindView(R.id.yzm_c_s_safe_ll)
    public LinearLayout safeLL;
    @BindView(R.id.yzm_c_s_control_ll)
    public LinearLayout controlLL;

    @BindView(R.id.yzm_m_control_aerate_tp)
    public TimePicker aerateTp;
    @BindView(R.id.yzm_m_control_wake_tp)
    public TimePicker wakeTp;

    @BindView(R.id.yzm_m_control_week_tp)
    public NumberPicker weekTp;


    @BindView(R.id.yzm_c_s_safe_cb)
    public AppCompatCheckBox safeCheckBox;
    @BindView(R.id.yzm_m_control_aerate_cb)
    public AppCompatCheckBox aerateCb;
    @BindView(R.id.yzm_m_control_wake_cb)
    public AppCompatCheckBox wakeCb;


    /**
     * Labels for weekTp from R.array.m_repeat_days; the code treats index 0 as every day and any
     * other index as today only.
     */
    public String[] repeatDayNames = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_yzm_control_setting;
    }

    @Override
    public void init() {
        setTitle(R.string.control_interface);

        Boolean isPrivacy = getIntentBoolean(PRIVACY_KEY, false);
        privacyMode = isPrivacy;

        DeviceBean bean = DeviceBean.getInstance();

        // setupPickers runs before loadDeviceSettings because weekTp needs its value range before
        // a stored value is put into it.
        if(!isPrivacy){
            BleControlCenter.INSTANCE.syncTime();
            setTitleBarRightText(R.string.Confirm);
            setupPickers();
            loadDeviceSettings();
        }else{
            // Models 2 and 3 show the safety box ticked.
            safeCheckBox.setChecked(bean.model == 2 || bean.model == 3);
        }

        safeLL.setVisibility(isPrivacy ? View.VISIBLE : View.GONE);
        controlLL.setVisibility(isPrivacy ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.yzm_c_s_safe_cb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yzm_c_s_safe_cb:
                onSafeCheckChanged(view);
                break;
        }
    }

    public final void onSafeCheckChanged(View view) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
        Log.i("++++", "onClick: " + checkBox.isChecked());
        DeviceBean bean = DeviceBean.getInstance();
        // Models 1, 3 and 9 get the odd codes: ticked sends 3 for them and 2 for others, unticked
        // 1 or 0; e.g. model 9 ticked sends formatHexPair(3).
        boolean isECBB = bean.model == 1 || bean.model == 3 || bean.model == 9;
        String command = checkBox.isChecked() ? (isECBB ? DeviceBean.formatHexPair(3) : DeviceBean.formatHexPair(2)) : (isECBB ? DeviceBean.formatHexPair(1) : DeviceBean.formatHexPair(0));

        // Mode 0 is written first and the chosen mode 500 ms later on a new Handler; the command
        // is fixed before the delay, so each later tap posts its own pair.
        BleControlCenter.INSTANCE.setMode(DeviceBean.formatHexPair(0));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BleControlCenter.INSTANCE.setMode(command);
            }
        },500);
    }


    public static void callApplyWake(YZMControlSettingActivity context) {
        context.applyWakeSettings();
    }

    public final int getWeekMask() {
        int index = CommonUtil.getTodayWeekIndex();
        // Sets the single bit for today, e.g. a week index of 3 gives 2^2 = 4.
        return (int) Math.pow(2, index - 1);
    }

    /**
     * 唤醒设置
     */
    public final void applyWakeSettings() {
        if (wakeCb.isChecked()) {
            int mask = ALL_DAYS_MASK;
            // Picker index 0 keeps the every-day mask; any other index limits the wake to today's
            // bit only.
            if (weekTp.getValue() != 0) {
                mask = getWeekMask();
            }

            int time = CommonUtil.getPickerHour(wakeTp);
            int min = CommonUtil.getPickerMinute(wakeTp);
            // The same hour, minute and mask are passed for both groups of four arguments.
            BleControlCenter.INSTANCE.setSchedule(time, min, mask, 7, time, min, mask, 7);
        } else
            // 关闭
            BleControlCenter.INSTANCE.setSchedule(0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * 充气模式设置
     */
    public final void applyAerateSettings() {
        if (aerateCb.isChecked()) {
            int time = CommonUtil.getPickerHour(aerateTp);
            int min = CommonUtil.getPickerMinute(aerateTp);
            // The aerate time always repeats on all seven days; an unticked box sends hour, minute
            // and mask as 0.
            BleControlCenter.INSTANCE.setAlarmTime(time, min, ALL_DAYS_MASK);
        } else
            BleControlCenter.INSTANCE.setAlarmTime(0, 0, 0);
    }

    public final void loadDeviceSettings() {
        DeviceBean bean = DeviceBean.getInstance();
        // 充气模式
        int hour = bean.reinflationHour;
        int minute = bean.reinflationMinute;
        int week = bean.reinflationWeek;
        CommonUtil.setPickerHour(aerateTp, hour);
        CommonUtil.setPickerMinute(aerateTp, minute);
        // A stored week mask of 0 shows the aerate timer as off.
        aerateCb.setChecked(week != 0);
        aerateTp.setEnabled(aerateCb.isChecked());
        // Listeners are attached after the initial setChecked, so the picker states just above are
        // set by hand to match.
        aerateCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                aerateTp.setEnabled(isChecked);
            }
        });

        int leftawakenHour = bean.leftawakenHour;
        int leftawakenMinute = bean.leftawakenMinute;
        int leftawakenWeek = bean.leftawakenWeek;

        // 唤醒
        CommonUtil.setPickerHour(wakeTp, leftawakenHour);
        CommonUtil.setPickerMinute(wakeTp, leftawakenMinute);
        // Only the exact every-day mask 0x7f maps to index 0; any other mask, including a single
        // day, shows index 1.
        weekTp.setValue(leftawakenWeek == 0x7f ? 0 : 1);
        // The wake switch follows the stored week mask: any nonzero mask shows it on.
        wakeCb.setChecked(leftawakenWeek != 0);
        // 与CB同步
        wakeTp.setEnabled(wakeCb.isChecked());
        weekTp.setEnabled(wakeCb.isChecked());
        wakeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                wakeTp.setEnabled(isChecked);
                weekTp.setEnabled(isChecked);
            }
        });
    }

    /**
     * 设置滚轮
     */
    public final void setupPickers() {
        aerateTp.setIs24HourView(true);
        wakeTp.setIs24HourView(true);

        repeatDayNames = getResources().getStringArray(R.array.m_repeat_days);
        // Displayed values are set before the range, so setMaxValue(length − 1) matches the number
        // of labels.
        weekTp.setDisplayedValues(repeatDayNames);
        weekTp.setMinValue(0);
        weekTp.setMaxValue(repeatDayNames.length - 1);
        weekTp.setValue(0);
        // Blocks focus on the picker's inner text field, so values change only by scrolling.
        weekTp.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }


    @Override
    public void onRightButtonClick() {
        if(!privacyMode){
            showProgressDialog();
            applyAerateSettings();
            // Commands are spaced 500 ms apart, and the progress dialog stays up until the 1,500
            // ms task closes the screen.
            CommonUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callApplyWake(YZMControlSettingActivity.this);
                }
            }, 500);
            CommonUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    ToastUtil.showMessage(getString(R.string.operation_complete));
                    finish();
                }
            }, 1500);

        }
    }
}
