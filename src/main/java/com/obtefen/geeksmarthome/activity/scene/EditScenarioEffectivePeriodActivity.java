/*
 * Edits the effective-period precondition of a scene and returns it to the caller. init reads the
 * PreCondition from the "bean" extra and closes at once if none is given. Each edit then changes
 * that object's expression in place, sets hasUnsavedChanges and calls refreshUi, which redraws the
 * checkboxes and the city, custom-period and repeat texts from it. Repeat days are chosen on a
 * child screen started with request code 29, whose "bean" string result becomes the expression's
 * loops. The title bar's right button returns the edited condition under "bean" with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.dialog.CustomPeriodDialog;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;

import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.ResUtils;
import org.hg.tuyalibrary.TuyaPreconditionWrapper;

public class EditScenarioEffectivePeriodActivity extends BaseActivity {

    // XML控件
    @BindView(R.id.iv_checkbox_all_day) public ImageView iv_checkbox_all_day;
    @BindView(R.id.iv_checkbox_daytime) public ImageView iv_checkbox_daytime;
    @BindView(R.id.iv_checkbox_night) public ImageView iv_checkbox_night;
    @BindView(R.id.iv_checkbox_custom) public ImageView iv_checkbox_custom;
    @BindView(R.id.tv_city) public TextView tv_city;
    @BindView(R.id.tv_custom_period) public TextView tv_custom_period;
    @BindView(R.id.tv_repeat) public TextView tv_repeat;

    // 缓存数据
    public PreCondition condition;
    /**
     * Resets every indicator to unchecked and the custom text to its default before checking the
     * one that matches, so an earlier selection never stays shown. A null condition is drawn as
     * all day.
     */
    public final void refreshUi() {
        tv_city.setText("");
        iv_checkbox_all_day.setImageResource(R.mipmap.ic_checkbox_circle_unchecked);
        iv_checkbox_daytime.setImageResource(R.mipmap.ic_checkbox_circle_unchecked);
        iv_checkbox_night.setImageResource(R.mipmap.ic_checkbox_circle_unchecked);
        iv_checkbox_custom.setImageResource(R.mipmap.ic_checkbox_circle_unchecked);
        tv_custom_period.setText(R.string.period_custom_desc);

        if (condition == null) {
            iv_checkbox_all_day.setImageResource(R.mipmap.ic_checkbox_circle_checked);
        } else {
            PreConditionExpr expression = condition.getExpr();
            tv_city.setText(expression.getCityName());
            // An interval string other than these four leaves every box unchecked and the custom
            // text at its default.
            switch (expression.getTimeInterval()) {
                case "allDay":
                    iv_checkbox_all_day.setImageResource(R.mipmap.ic_checkbox_circle_checked);
                    break;
                case "daytime":
                    iv_checkbox_daytime.setImageResource(R.mipmap.ic_checkbox_circle_checked);
                    break;
                case "night":
                    iv_checkbox_night.setImageResource(R.mipmap.ic_checkbox_circle_checked);
                    break;
                case "custom":
                    iv_checkbox_custom.setImageResource(R.mipmap.ic_checkbox_circle_checked);
                    // Times are compared as strings. For equal-width values such as "08:00" to
                    // "18:00" the start sorts first and counts as the same day, while "22:00" to
                    // "06:00" is labelled as ending the next day. Equal start and end count as the
                    // same day.
                    String msg = ResUtils.getString3(expression.getStart().compareTo(expression.getEnd()) <= 0 ? R.string.period_same_day : R.string.period_next_day);
                    // Shows start-end, the day label and the formatted time zone, for example
                    // "22:00-06:00 next-day text(zone)".
                    tv_custom_period.setText(String.format("%s-%s %s(%s)", expression.getStart(), expression.getEnd(), msg, TuyaPreconditionWrapper.formatTimeZone(expression.getTimeZoneId())));
                    break;
            }
        }
        // Also receives the condition when it is null, so the repeat text is set in every case.
        tv_repeat.setText(TuyaUtils.describePreConditionRepeat(condition));
    }

    // XML点击事件
    @OnClick({R.id.btn_all_day, R.id.btn_daytime, R.id.btn_night, R.id.btn_custom, R.id.btn_repeat, R.id.btn_city})
    public void onClick(View v){
        // 屏蔽快速点击
        if (isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_all_day:{
                // Choosing the already active all-day interval returns early, so no change is
                // flagged. Switching to all day clears start and end, which only apply to the
                // custom interval.
                if ("allDay".equals(condition.getExpr().getTimeInterval())) return;
                condition.getExpr().setTimeInterval("allDay");
                condition.getExpr().setStart(null);
                condition.getExpr().setEnd(null);

                // 标记为已改变
                hasUnsavedChanges = true;

                refreshUi();
                break;
            }
            case R.id.btn_daytime:
            case R.id.btn_night:
                break;
            case R.id.btn_custom: {
                // The dialog opens at 00:00–23:59 unless a custom period already exists. In that
                // case the hours and minutes are read from the stored start and end, each falling
                // back to the same defaults.
                int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
                if ("custom".equals(condition.getExpr().getTimeInterval())) {
                    startHour = TuyaPreconditionWrapper.getHourOrDefault(condition.getExpr().getStart(), 0);
                    startMinute = TuyaPreconditionWrapper.getMinuteOrDefault(condition.getExpr().getStart(), 0);
                    endHour = TuyaPreconditionWrapper.getHourOrDefault(condition.getExpr().getEnd(), 23);
                    endMinute = TuyaPreconditionWrapper.getMinuteOrDefault(condition.getExpr().getEnd(), 59);
                }
                new CustomPeriodDialog(self, startHour, startMinute, endHour, endMinute, new CustomPeriodDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String start, String end) {
                        // Confirming an unchanged custom period returns without flagging a change
                        // or redrawing.
                        if ("custom".equals(condition.getExpr().getTimeInterval())
                                && start.equals(condition.getExpr().getStart())
                                && end.equals(condition.getExpr().getEnd())) {
                            return;
                        }

                        condition.getExpr().setTimeInterval("custom");
                        condition.getExpr().setStart(start);
                        condition.getExpr().setEnd(end);

                        // 标记为已改变
                        hasUnsavedChanges = true;

                        refreshUi();
                    }
                }).showAtBottom();
                break;
            }
            case R.id.btn_repeat:
                // 打开重复页面
                AddScenarioConditionScheduleRepeatListActivity.startActivity(self, condition.getExpr().getLoops(), false, 29);
                break;
            case R.id.btn_city:
                break;
        }
    }

    /**
     * 标题栏右键事件
     */
    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        Intent data = new Intent();

        // 添加之到Intent中
        data.putExtra("bean", condition);

        setResult(Activity.RESULT_OK, data);

        finish();
    }

    public static void startActivity(Activity context, PreCondition preCondition, int requestCode){
        Intent intent = new Intent(context, EditScenarioEffectivePeriodActivity.class);
        intent.putExtra("bean", preCondition);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_scenario_effective_period;
    }

    @Override
    public void init() {
        // ------------------------------------------------------------------------------------------------------------------
        // ↓ 接收上级可能传来的参数 ↓
        condition = (PreCondition) getIntentSerializable("bean");
        // Without a condition there is nothing to edit. The screen closes before the title or
        // views are set up, and return stops refreshUi from running.
        if (condition == null) {
            finish();
            return;
        }
        // ↑ 接收上级可能传来的参数 ↑
        // ------------------------------------------------------------------------------------------------------------------

        // 自定义title
        setTitle(R.string.effective_period);
        setTitleBarRightText(R.string.next);

        refreshUi();
    }

    /**
     * 处理下级页面返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 不是OK的直接return
        if (resultCode != Activity.RESULT_OK) return;

        // requestCode is not checked, so any OK result carrying a non-empty "bean" string becomes
        // the new loops. A missing or empty string leaves loops unchanged and flags nothing.
        String loops = HGBaseActivity.getStringExtra(data, "bean", null);
        if (TextUtils.isEmpty(loops)) {
            return;
        }
        condition.getExpr().setLoops(loops);

        // 标记为已改变
        hasUnsavedChanges = true;

        refreshUi();
    }
}
