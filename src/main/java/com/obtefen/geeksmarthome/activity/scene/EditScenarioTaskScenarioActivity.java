/*
 * Edits one scene task whose action points at another scene or automation. Callers launch it
 * through startActivity with the task and its list index. init finds the referenced SceneBean in
 * the app-wide cached scene and automation lists by the task's entity id, and closes the screen if
 * the task or the match is missing. For automations, tapping the item opens a bottom picker that
 * sets the executor to enable or disable. The right title-bar button returns the task and the
 * unchanged index with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.dialog.SingleChoiceBottomPopupWindow;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.utils.ResUtils;
import org.hg.tuyalibrary.TuyaApi;

/**
 *  场景中的场景模块
 */
public class EditScenarioTaskScenarioActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_enable_or_disable)
    public TextView tv_enable_or_disable;
    @BindView(R.id.container_of_item)
    public View container_of_item;

    public SceneTask task;
    public SceneBean scene;
    public int taskIndex;

    /**
     * The "bean" and "index" extras are read back by init and echoed in the result, so the caller
     * can replace the task at the same position.
     */
    public static void startActivity(Activity activity, SceneTask task, int index, int requestCode) {
        Intent intent = new Intent(activity, EditScenarioTaskScenarioActivity.class);
        intent.putExtra("bean", task);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_scenario_task_scenario;
    }

    @Override
    public void init() {
        task = (SceneTask) getIntentSerializable("bean");
        // Defaults to -1 when the extra is absent, and is passed back unchanged.
        taskIndex = getIntentInt("index", -1);

        if (task != null) {
            // Builds a new list so the addAll does not grow the shared scene cache. Scenes come
            // before automations, and the first id match wins.
            List<SceneBean> scenes = new ArrayList<>(MainProcessApp.tuyaSceneList);
            scenes.addAll(MainProcessApp.tuyaAutomationList);
            for (SceneBean scene : scenes) {
                if (scene.getId().equals(task.getEntityId())) {
                    this.scene = scene;
                    break;
                }
            }
        }

        // Also covers the case where no cached scene or automation matched the entity id.
        if (task == null || scene == null) {
            finish();
            return;
        }

        setTitle(TuyaApi.isAutomation(scene) ? R.string.choice_automation : R.string.choice_scenario);
        setTitleBarRightText(R.string.next);

        updateView();
    }

    public void updateView() {
        tv_name.setText(scene.getName());
        String actionExecutor = task.getActionExecutor();
        // actionExecutor must be non-null here, because switching on a null String throws.
        switch (actionExecutor) {
        case "ruleEnable":
            tv_enable_or_disable.setVisibility(View.VISIBLE);
            tv_enable_or_disable.setText(R.string.enable);
            break;
        case "ruleDisable":
            tv_enable_or_disable.setVisibility(View.VISIBLE);
            tv_enable_or_disable.setText(R.string.disable);
            break;
        // "ruleTrigger" falls through to default, so the enable/disable label is hidden for it.
        case "ruleTrigger":
            // 执行自动化
        default:
            tv_enable_or_disable.setVisibility(View.GONE);
            break;
        }
    }

    @OnClick(R.id.container_of_item)
    public void onClick(View v) {
        // Guards against fast repeat taps on top of the binding's own debouncing.
        if (isFastClick()) {
            return;
        }
        // Only automations offer the choice; tapping a plain scene does nothing.
        if (TuyaApi.isAutomation(scene)) {
            new SingleChoiceBottomPopupWindow(self, new String[]{ResUtils.getString3(R.string.enable), ResUtils.getString3(R.string.disable)}, ResUtils.getString3(R.string.choice_automation_enable_or_disable), true, new SingleChoiceBottomPopupWindow.OnItemClickListener() {
                @Override
                public void onClickItem(int position, String itemName) {
                    // Position 0 is enable and 1 is disable, matching the order of the string
                    // array above.
                    if (position == 0) {
                        task.setActionExecutor("ruleEnable");
                    } else if (position == 1) {
                        task.setActionExecutor("ruleDisable");
                    }
                    hasUnsavedChanges = true;
                    updateView();
                }
            }).showAtBottom();
        }
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // The task is returned even when nothing changed.
        Intent intent = new Intent();
        intent.putExtra("bean", task);
        intent.putExtra("index", taskIndex);
        setResult(RESULT_OK, intent);
        finish();
    }
}
