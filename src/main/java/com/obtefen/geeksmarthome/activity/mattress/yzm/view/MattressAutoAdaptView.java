/*
 * Popup form that collects height, weight, gender and age group for one side of a bed and
 * broadcasts them as an AutoAdaptConfirmEvent. The constructor stores the current AutoAdapt state,
 * the bed tag and the side, then binds the views; tapping the confirm text runs submitAdapt. The
 * y() override refills the form from the stored state for the chosen side, after the superclass's
 * y() has run. submitAdapt checks both numbers with validateInput and stops at the first invalid
 * one. Otherwise it posts the event carrying the bed tag and side, then calls n().
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.obtefen.geeksmarthome.bean.AutoAdapt;
import com.obtefen.geeksmarthome.bean.AutoAdaptSide;
import com.obtefen.geeksmarthome.event.AutoAdaptConfirmEvent;
import com.lxj.xpopup.core.PositionPopupView;

import org.greenrobot.eventbus.EventBus;

public class MattressAutoAdaptView extends PositionPopupView {

    public EditText heightEdit, weightEdit;//身高 体重
    public RadioButton manRadio, womanRadio;//性别
    public RadioButton ageGroup1Radio, ageGroup2Radio, ageGroup3Radio, ageGroup4Radio;//age Group
    public TextView confirmTv;
    public AutoAdapt autoAdapt; // 床垫自适应状态
    public Boolean isLeftSide; // true: 左侧 false: 右侧
    public String bedTag; // bed对象的Tag

    public MattressAutoAdaptView(@NonNull Context context, AutoAdapt autoAdapt, String bedTag, Boolean isLeftSide) {
        super(context);
        this.autoAdapt = autoAdapt;
        this.isLeftSide = isLeftSide;
        this.bedTag = bedTag;
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_mattress_auto_adapt;
    }


    public final void initViews() {
        manRadio = findViewById(R.id.bed_adapt_rb_man);
        womanRadio = findViewById(R.id.bed_adapt_rb_woman);
        heightEdit = findViewById(R.id.m_auto_adapt_et_height);
        weightEdit = findViewById(R.id.m_auto_adapt_et_weight);
        ageGroup1Radio = findViewById(R.id.m_age_group_rb1);
        ageGroup2Radio = findViewById(R.id.m_age_group_rb2);
        ageGroup3Radio = findViewById(R.id.m_age_group_rb3);
        ageGroup4Radio = findViewById(R.id.m_age_group_rb4);
        confirmTv = findViewById(R.id.m_auto_adapt_tv_confirm);
        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 开始自适应
                submitAdapt();
            }
        });
    }

    /**
     * Gender, age group and the two numbers go into an AutoAdaptSide whose first argument is true.
     * The side flag and bed tag travel with it in the event.
     */
    public final void submitAdapt() {
        int gender = 0; // 性别,0:女，1：男
        int ageGroup = 0; // 年龄段
        double weight = 0; // 体重 5-300之间
        double height = 0; // 身高 30-250之间

        // Gender is 1 only when the man radio is checked; every other state sends 0.
        if (manRadio.isChecked()) {
            gender = 1;
        }

        // validateInput returns 0 for any rejected input and valid heights start at 30, so a
        // result below 1 means invalid. For example "abc" shows a toast and returns 0, while an
        // empty field returns 0 with no toast.
        height = validateInput(heightEdit, 30, 250, R.string.bed_auto_adapt_error_height);
        if (height < 1) {
            return;
        }
        // Weight is checked only after height passes, so at most one error toast shows per tap.
        weight = validateInput(weightEdit, 5, 300, R.string.bed_auto_adapt_error_weight);
        if (weight < 1) {
            return;
        }

        // When no age radio is checked, ageGroup keeps its initial 0, which is the same value as
        // the first group.
        if (ageGroup1Radio.isChecked()) {
            ageGroup = 0;
        } else if (ageGroup2Radio.isChecked()) {
            ageGroup = 1;
        } else if (ageGroup3Radio.isChecked()) {
            ageGroup = 2;
        } else if (ageGroup4Radio.isChecked()) {
            ageGroup = 3;
        }

        AutoAdaptSide autoAdaptSide = new AutoAdaptSide(true, height, weight, gender, ageGroup);
        AutoAdaptConfirmEvent event = new AutoAdaptConfirmEvent(bedTag, isLeftSide, autoAdaptSide);
        EventBus.getDefault().post(event);
        n();
    }


    /**
     * Returns the parsed value when it lies within minValue..maxValue inclusive. Returns 0 for
     * empty, non-numeric or out-of-range text, with a toast only when the text is not empty.
     */
    public final double validateInput(EditText input, int minValue, int maxValue, int msgId) {
        String value = input.getText().toString();
        if (!TextUtils.isEmpty(value)) {
            double higher;
            try {
                higher = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                ToastUtil.show(msgId);
                return 0;
            }
            if (higher < minValue || higher > maxValue) {
                ToastUtil.show(msgId);
            } else {
                return higher;
            }
        }

        return 0;
    }

    /**
     * Does nothing when there is no stored state or no data for the chosen side. Numbers are
     * written back in Java's double-to-string form, e.g. 170.0, which validateInput parses back to
     * the same value.
     */
    public final void fillFields() {
        AutoAdaptSide autoAdaptSide = null;

        if (autoAdapt == null) return;

        if (isLeftSide == true) {
            autoAdaptSide = autoAdapt.getLeft();
        } else {
            autoAdaptSide = autoAdapt.getRight();
        }

        if (autoAdaptSide == null) return;

        if (autoAdaptSide.getGender() == 1) {
            manRadio.setChecked(true);
        } else {
            womanRadio.setChecked(true);
        }

        weightEdit.setText("" + autoAdaptSide.getWeight());
        heightEdit.setText("" + autoAdaptSide.getHeight());
        int ageGroup = autoAdaptSide.getAgeGroup();
        // Age groups outside 0 to 3 check no radio and leave the layout's default selection.
        switch (ageGroup) {
            case 0:
                ageGroup1Radio.setChecked(true);
                break;
            case 1:
                ageGroup2Radio.setChecked(true);
                break;
            case 2:
                ageGroup3Radio.setChecked(true);
                break;
            case 3:
                ageGroup4Radio.setChecked(true);
                break;
        }
    }

    /**
     * Each time y() runs, after the superclass's handling, the form is refilled from the stored
     * values, so unsubmitted edits are replaced.
     */
    @Override
    public void y() {
        super.y();
        fillFields();
    }
}
