/*
 * Edits an automation scene, or builds a new one, and saves it through TuyaApi. init loads the
 * scene passed in the "bean" extra, or makes a blank one. It binds the scene's condition and
 * action lists straight to two drag-sortable RecyclerViews. Taps open editor screens under request
 * codes 24 to 30, and onActivityResult merges each returned value back into the same scene object,
 * then calls updateViews. onSaveChanges checks the name, the conditions and the actions before
 * creating or modifying the scene. On success it keeps MainProcessApp.tuyaAutomationList and the
 * scene events in step with the server result.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.adapter.MySceneActionAdapter;
import com.obtefen.geeksmarthome.adapter.MySceneConditionAdapter;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.dialog.SingleChoiceBottomPopupWindow;
import com.obtefen.geeksmarthome.event.CreateSceneEvent;
import com.obtefen.geeksmarthome.event.DeleteSceneEvent;
import com.obtefen.geeksmarthome.event.ModifySceneEvent;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.hg.library.Callback;
import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.HGItemTouchCallback;
import org.hg.library.base.HGBaseActivity;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaPreconditionWrapper;

/**
 * 添加(修改)自动化场景
 */
public class AddAutomationScenarioActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    public HGNetworkImageView iv_cover;
    @BindView(R.id.tv_scenario_name)
    public TextView tv_scenario_name;
    @BindView(R.id.tv_effective_period)
    public TextView tv_effective_period;
    @BindView(R.id.divider_top_of_conditions)
    public View divider_top_of_conditions;
    @BindView(R.id.btn_add_condition)
    public View btn_add_condition;
    @BindView(R.id.recycler_view_conditions)
    public RecyclerView recycler_view_conditions;
    @BindView(R.id.tv_condition_type)
    public TextView tv_condition_type;
    @BindView(R.id.divider_top_of_actions)
    public View divider_top_of_actions;
    @BindView(R.id.btn_add_action)
    public View btn_add_action;
    @BindView(R.id.recycler_view_actions)
    public RecyclerView recycler_view_actions;
    @BindView(R.id.btn_delete)
    public View btn_delete;

    /**
     * The one working copy of the scene that every handler edits in place; the adapters and touch
     * callbacks hold references to its condition and action lists, so those lists must be changed
     * in place and never replaced after init.
     */
    public SceneBean scene;
    /**
     * Built in init over scene.getConditions(), so updateViews must not run before init has
     * assigned it.
     */
    public MySceneConditionAdapter conditionAdapter;
    public MySceneActionAdapter actionAdapter;
    /**
     * Assigned in init after the action adapter exists; the adapter's long-click listener reads
     * this field only when a long click happens, by which time it is set.
     */
    public ItemTouchHelper actionTouchHelper;
    public ItemTouchHelper conditionTouchHelper;

    /**
     * Passing no bean puts the screen in creation mode: init then builds a new SceneBean with no
     * id.
     */
    public static void startActivity(Context context) {
        startActivity(context, null);
    }

    /**
     * Redraws the whole screen from scene; every edit path calls it after changing the scene, and
     * it relies on init having created both adapters.
     */
    public final void updateViews() {
          /*背景*/
        iv_cover.loadUrl(scene.getBackground(), R.mipmap.ic_tuya_starry);
          /*名字*/
        tv_scenario_name.setText(scene.getName());

        /*--条件部分--*/

          /*条件列表*/
        if (scene.getConditions() == null || scene.getConditions().size() == 0) {
            // An empty list shows only the large add button; a non-empty list shows the divider
            // and the list instead, so exactly one of the two is visible.
            btn_add_condition.setVisibility(View.VISIBLE);
            divider_top_of_conditions.setVisibility(View.GONE);
            recycler_view_conditions.setVisibility(View.GONE);
        } else {
            btn_add_condition.setVisibility(View.GONE);
            divider_top_of_conditions.setVisibility(View.VISIBLE);
            recycler_view_conditions.setVisibility(View.VISIBLE);
        }

        /*--任务部分--*/

          /*任务列表*/
        if (scene.getActions() == null || scene.getActions().size() == 0) {
            btn_add_action.setVisibility(View.VISIBLE);
            divider_top_of_actions.setVisibility(View.GONE);
            recycler_view_actions.setVisibility(View.GONE);
        } else {
            btn_add_action.setVisibility(View.GONE);
            divider_top_of_actions.setVisibility(View.VISIBLE);
            recycler_view_actions.setVisibility(View.VISIBLE);
        }

        // Match type 1 is shown as the "any" label and 2 as the "every" label; any other value
        // leaves the label blank.
        switch (scene.getMatchType()) {
            case 1:
                tv_condition_type.setText(R.string.condition_type_any);
                break;
            case 2:
                tv_condition_type.setText(R.string.condition_type_every);
                break;
            default:
                tv_condition_type.setText("");
                break;
        }

        // The adapters wrap the scene's own lists, so a notify is enough to show in-place
        // additions, removals and replacements.
        conditionAdapter.notifyDataSetChanged();
        actionAdapter.notifyDataSetChanged();

        // Reads the first precondition's expression; init has already run ensurePreCondition on
        // the scene before this is first reached.
        PreConditionExpr expr = TuyaPreconditionWrapper.getPreCondition(scene).getExpr();
        switch (expr.getTimeInterval()) {
            case "allDay":
                tv_effective_period.setText(R.string.period_all_day);
                break;
            case "daytime":
                tv_effective_period.setText(R.string.period_daytime);
                break;
            case "night":
                tv_effective_period.setText(R.string.period_night);
                break;
            case "custom":
                // Compares the start and end times as strings, which orders them correctly for
                // equal-width zero-padded times: "08:00"-"20:00" compares below zero and is tagged
                // same day, while "22:00"-"06:00" compares above zero and is tagged next day.
                boolean isSameDay = expr.getStart().compareTo(expr.getEnd()) <= 0;
                String sameDayTag = ResUtils.getString3(isSameDay ? R.string.period_same_day : R.string.period_next_day);
                tv_effective_period.setText(String.format("%s-%s %s", expr.getStart(), expr.getEnd(), sameDayTag));
                break;
            default:
                // An unknown interval value is shown as all day, the same as "allDay".
                tv_effective_period.setText(R.string.period_all_day);
                break;
        }
    }

    @OnClick({R.id.btn_change_condition_type, R.id.btn_delete, R.id.btn_effective_period, R.id
            .btn_add_condition, R.id.btn_select_background, R.id.btn_add_condition_small, R.id.btn_add_action, R.id
                      .btn_add_action_small, R.id.btn_edit_name})
    public void onClick(View view) {
        // Each button maps to one action; the editor screens are started for a result and come
        // back through onActivityResult under the request code passed here.
        switch (view.getId()) {
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only the positive button deletes; the dialog is dismissed first
                                // whichever button was pressed.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    showProgressDialog();
                                    TuyaApi.deleteScene(scene.getId(), new IResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            dismissProgressDialog();
                                            T.showLong(R.string.delete_success);

                                            /* 删除 tuyaAutomationList 对应的条目 */
                                            T.showLong(R.string.delete_success);
                                            // Removes only the first entry of the shared
                                            // automation list whose id matches, then stops, so
                                            // other screens reading that list no longer see the
                                            // deleted scene.
                                            for (int i = 0; i < MainProcessApp.tuyaAutomationList.size(); i++) {
                                                if (MainProcessApp.tuyaAutomationList.get(i).getId().equals(scene
                                                        .getId())) {
                                                    MainProcessApp.tuyaAutomationList.remove(i);
                                                    break;
                                                }
                                            }
                                            // The event carries only the id, because the scene no
                                            // longer exists on the server.
                                            new DeleteSceneEvent(scene.getId()).post();

                                            finish();
                                        }

                                        @Override
                                        public void onError(String errorCode, String errorMessage) {
                                            dismissProgressDialog();
                                            T.showLong(errorMessage);
                                        }
                                    });
                                }
                            }
                        });
                break;
            case R.id.btn_select_background:
                // Request code 30 returns a background URL, handled in onActivityResult.
                ScenarioBackgroundListActivity.startActivity(self, 30);
                break;
            case R.id.btn_effective_period:
                // Hands the current precondition to the period editor; the edited one comes back
                // under request code 29 and replaces the scene's precondition list.
                EditScenarioEffectivePeriodActivity.startActivity(self, TuyaPreconditionWrapper.getPreCondition(scene), 29);
                break;
            // Falls through on purpose, so the large and small add buttons open the same condition
            // picker under request code 24.
            case R.id.btn_add_condition:

            case R.id.btn_add_condition_small:
                AddScenarioConditionListActivity.startActivity(self, 24);
                break;
            // Falls through on purpose, so both add-action buttons open the task picker under
            // request code 25 with the scene id.
            case R.id.btn_add_action:

            case R.id.btn_add_action_small:
                AddScenarioTaskListActivity.startActivity(self, true, scene.getId(), 25);
                break;
            case R.id.btn_change_condition_type:
                String[] items = {ResUtils.getString3(R.string.condition_type_every), ResUtils.getString3(R.string
                        .condition_type_any),};
                SingleChoiceBottomPopupWindow popupWindow = new SingleChoiceBottomPopupWindow
                        (self, items, ResUtils
                        .getString3(R
                        .string
                        .select_condition_type), true, new SingleChoiceBottomPopupWindow
                                 .OnItemClickListener() {
                    @Override
                    public void onClickItem(int position, String item) {
                        // The popup lists "every" first and "any" second, so position 0 stores
                        // match type 2 and position 1 stores match type 1, the reverse of the
                        // order used in updateViews.
                        if (position == 0) {
                            scene.setMatchType(2);
                        } else if (position == 1) {
                            scene.setMatchType(1);
                        } else {
                            // Only two items are offered, so any other position is treated as
                            // invalid input.
                            throw new InvalidParameterException();
                        }
                        hasUnsavedChanges = true;
                        updateViews();
                    }
                });
                popupWindow.showAtBottom();
                break;
            case R.id.btn_edit_name:
                DialogUtils.showInputDialogFull(self, ResUtils.getString3(R.string.edit_name), scene.getName(),
                        ResUtils
                        .getString3(R.string.hint_enter_automation_scenario_name), 100, 1, new Callback<CharSequence>
                                ()
                {
                    @Override
                    public void onResult(CharSequence result) {
                        // A name made only of spaces counts as empty and leaves the scene
                        // unchanged; otherwise the trimmed text is stored.
                        if (TextUtils.isEmpty(result.toString().trim())) {
                            T.showLong(R.string.empty_name);
                        } else {
                            scene.setName(result.toString().trim());
                            // Clears the placeholder hint so it cannot show behind the new name.
                            tv_scenario_name.setHint("");
                            tv_scenario_name.setText(scene.getName());
                            hasUnsavedChanges = true;
                        }
                    }
                });
                break;

        }
    }

    @Override
    public void init() {
        // The order of steps matters: the scene and its lists must exist before the adapters are
        // built over them, and updateViews must come last.
        setTitle(R.string.add_automation_scenario);
        setTitleBarRightText(R.string.save);
        // An existing scene arrives serialized in the "bean" extra; without it a new scene starts
        // with match type 1 and is not pinned to the top.
        scene = (SceneBean) getIntentSerializable("bean");
        if (scene == null) {
            scene = new SceneBean();
            scene.setStickyOnTop(false);
            scene.setMatchType(1);
        }
        // Empty lists are created here so that the adapters, drag callbacks and onActivityResult
        // can add to them without null checks.
        if (scene.getConditions() == null) {
            scene.setConditions(new ArrayList<SceneCondition>());
        }
        if (scene.getActions() == null) {
            scene.setActions(new ArrayList<SceneTask>());
        }
        TuyaPreconditionWrapper.ensurePreCondition(scene);

        recycler_view_conditions.setLayoutManager(new LinearLayoutManager(self));
        // The adapter gets the scene's list itself, not a copy, so removals and drags change the
        // scene directly.
        recycler_view_conditions.setAdapter(conditionAdapter = new MySceneConditionAdapter(scene.getConditions(), new
                BaseRecyclerViewAdapter.OnItemClickListener<SceneCondition>() {

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, View itemView, int position, final SceneCondition
                            condition) {
                        switch (itemView.getId()) {
                            case R.id.btn_delete:
                                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    hasUnsavedChanges = true;
                                                    // Removes by object, not by position, so the right
                                                    // condition goes even if the list was reordered
                                                    // while the dialog was open.
                                                    scene.getConditions().remove(condition);
                                                    updateViews();
                                                }
                                            }
                                        });
                                break;
                            case R.id.container_of_item:
                                // Entity type 1 opens the device-operation condition editor and 6
                                // opens the schedule editor; any other type does nothing when
                                // tapped. Both editors return under request code 27 along with the
                                // position.
                                switch (condition.getEntityType()) {
                                    case 1:
                                        AddScenarioConditionDeviceOperationItemActivity.startActivity(self, condition,
                                                position, 27);
                                        break;
                                    case 6:
                                        AddScenarioConditionScheduleActivity.startActivity(self, condition, position,
                                                27);
                                        break;
                                }
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder holder, View v, int position, SceneCondition data) {
                        // Dragging needs at least two items; with one item a long press does
                        // nothing.
                        if (scene.getConditions().size() > 1) {
                            conditionTouchHelper.startDrag(holder);
                        }
                    }
                }));

        // Gets the same condition list as the adapter, so a drag reorders the scene's conditions.
        conditionTouchHelper = new ItemTouchHelper(new HGItemTouchCallback(self, conditionAdapter, scene
                .getConditions()) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Any move marks the scene as changed before the base callback performs the move.
                hasUnsavedChanges = true;
                return super.onMove(recyclerView, source, target);
            }
        });
        conditionTouchHelper.attachToRecyclerView(recycler_view_conditions);

        recycler_view_actions.setLayoutManager(new LinearLayoutManager(self));
        recycler_view_actions.setAdapter(actionAdapter = new MySceneActionAdapter(scene.getActions(), new
                BaseRecyclerViewAdapter.OnItemClickListener<SceneTask>() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, View itemView, int position, final SceneTask task) {
                        switch (itemView.getId()) {
                            case R.id.btn_delete:
                                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    hasUnsavedChanges = true;
                                                    scene.getActions().remove(task);
                                                    updateViews();
                                                }
                                            }
                                        });
                                break;
                            case R.id.container_of_item:
                                // The action's executor string picks the editor: enable or disable
                                // of a rule, device or IR commands, or a delay. Each editor
                                // returns the task and position under request code 28, and other
                                // executors are ignored.
                                switch (task.getActionExecutor()) {
                                    case "ruleEnable":
                                    case "ruleDisable":
                                        EditScenarioTaskScenarioActivity.startActivity(self, task, position, 28);
                                        break;
                                    case "dpIssue":
                                    case "irIssue":
                                        AddScenarioTaskDeviceOperationListActivity.startActivity(self, task, position,
                                                28);
                                        break;
                                    case "delay":
                                        AddScenarioTaskDelayActivity.startActivity(self, task, position, 28);
                                        break;
                                }
                        }
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder holder, View v, int position, SceneTask task) {
                        // Same rule as for conditions: reordering needs at least two actions.
                        if (scene.getActions().size() > 1) {
                            actionTouchHelper.startDrag(holder);
                        }
                    }
                }));
        actionTouchHelper = new ItemTouchHelper(new HGItemTouchCallback(self, actionAdapter, scene.getActions()) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                hasUnsavedChanges = true;
                return super.onMove(recyclerView, source, target);
            }
        });
        actionTouchHelper.attachToRecyclerView(recycler_view_actions);

        // Only a scene that already has a server id can be deleted, so the delete button is hidden
        // in creation mode.
        btn_delete.setVisibility(TextUtils.isEmpty(scene.getId()) ? View.GONE : View.VISIBLE);

        updateViews();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled editor changes nothing; the cases below also rely on data being present
        // whenever the result is OK.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case 30:
                // An empty or missing URL keeps the current background; only the cover image is
                // redrawn, not the whole screen.
                String url = getStringExtra(data, "bean", null);
                if (!TextUtils.isEmpty(url)) {
                    scene.setBackground(url);
                    iv_cover.loadUrl(scene.getBackground(), R.mipmap.ic_tuya_starry);
                }
                break;
            case 29:
                // The scene keeps a single precondition: the list is emptied and the returned one
                // is added as its only entry.
                if (data.hasExtra("bean")) {
                    PreCondition preCondition = getSerializableExtra(data, "bean");
                    scene.getPreConditions().clear();
                    scene.getPreConditions().add(preCondition);
                    hasUnsavedChanges = true;
                    updateViews();
                }
                break;
            case 28:
                if (data.hasExtra("bean")) {
                    SceneTask task = (SceneTask) getSerializableExtra(data, "bean");
                    int index = getIntExtra(data, "index", -1);
                    // The editor echoes the position it was opened with; the default of -1, or a
                    // position past the end of the list, makes the result be dropped instead of
                    // throwing.
                    if (task != null && index >= 0 && index < scene.getActions().size()) {
                        // Remove followed by add at the same index replaces the task in place, so
                        // its order among the actions is kept.
                        scene.getActions().remove(index);
                        scene.getActions().add(index, task);
                        hasUnsavedChanges = true;
                        updateViews();
                    }
                }
                break;
            case 27: {
                if (data.hasExtra("bean")) {
                    SceneCondition condition = getSerializableExtra(data, "bean");
                    int index = getIntExtra(data, "index", -1);
                    // Same bounds rule as for actions: for example, index 2 with only two
                    // conditions is rejected.
                    if (condition != null && index >= 0 && index < scene.getConditions().size()) {
                        scene.getConditions().remove(index);
                        scene.getConditions().add(index, condition);
                        hasUnsavedChanges = true;
                        updateViews();
                    }
                }
                break;
            }
            case 24: {
                if (data.hasExtra("bean")) {
                    // A new condition is appended at the end; the changed flag and the redraw
                    // happen even if the extra held null.
                    SceneCondition condition = getSerializableExtra(data, "bean");
                    if (condition != null) {
                        scene.getConditions().add(condition);
                    }
                    hasUnsavedChanges = true;
                    updateViews();
                }
                break;
            }
            case 25: {
                // The task picker returns either one task under "bean" or several under "bean_0",
                // "bean_1" and so on.
                if (data.hasExtra("bean")) { // single task
                    SceneTask task = getSerializableExtra(data, "bean");
                    if (task != null) {
                        scene.getActions().add(task);
                    }
                } else {
                    if (data.hasExtra("bean_0")) {
                        // Reads numbered extras until the first missing one: with "bean_0" and
                        // "bean_1" present, two tasks are appended in that order and the loop
                        // stops at "bean_2".
                        for (int i = 0; ; i++) {
                            SceneTask task = getSerializableExtra(data, "bean_" + i);
                            if (task == null) {
                                break;
                            }
                            scene.getActions().add(task);
                        }
                    } else {
                        // neither a single task nor a task list was returned
                        break;
                    }
                }
                // Reached only when at least one of the two extra forms was present.
                hasUnsavedChanges = true;
                updateViews();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_automation_scenario;
    }

    @Override
    public void onRightButtonClick() {
        // The title bar's save button runs the same checks as any other save request.
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // An empty name opens the name dialog instead of saving; a valid name then calls
        // onSaveChanges again, so every later check still runs before the save.
        if (TextUtils.isEmpty(scene.getName())) {
            DialogUtils.showInputDialogFull(self, ResUtils.getString3(R.string.edit_name), scene.getName(),
                    ResUtils
                    .getString3(R.string.hint_enter_automation_scenario_name), 100, 1, new Callback<CharSequence>() {
                @Override
                public void onResult(CharSequence result) {
                    if (TextUtils.isEmpty(result.toString().trim())) {
                        T.showLong(R.string.empty_name);
                    } else {
                        scene.setName(result.toString().trim());
                        tv_scenario_name.setHint("");
                        tv_scenario_name.setText(scene.getName());
                        hasUnsavedChanges = true;
                        onSaveChanges();
                    }
                }
            });
            return;
        }

        List<SceneCondition> conditions = scene.getConditions();
        // Each check below shows a message and returns before any network call.
        if (conditions == null || conditions.size() == 0) {
            T.showLong(R.string.empty_scenario_conditions);
            return;
        }

        List<SceneTask> actions = scene.getActions();
        if (actions == null || actions.size() == 0) {
            T.showLong(R.string.empty_scenario_actions);
            return;
        }

        //delay 不能作为最后一个动作
        if ("delay".equals(actions.get(actions.size() - 1).getActionExecutor())) {
            // The server rejects a delay as the last action, so [dpIssue, delay] gets the "cannot
            // be last" message and a lone [delay] gets its own message.
            if (actions.size() == 1) {
                T.showLong(R.string.only_one_delay_action_not_allow);
            } else {
                T.showLong(R.string.delay_cannot_be_last_action);
            }
            return;
        }

        // The progress dialog is dismissed in both callbacks, on success and on error.
        showProgressDialog();
        ITuyaResultCallback<SceneBean> resultCallback = new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(final SceneBean bean) {
                dismissProgressDialog();
                T.showLong(R.string.save_success);
                // An existing id means this was a modify; the returned bean replaces the matching
                // entry at the same index, so list order is kept.
                if (!TextUtils.isEmpty(scene.getId())) {
                    for (int i = 0; i < MainProcessApp.tuyaAutomationList.size(); i++) {
                        if (MainProcessApp.tuyaAutomationList.get(i).getId().equals(scene.getId())) {
                           MainProcessApp.tuyaAutomationList.remove(i);
                            MainProcessApp.tuyaAutomationList.add(i, bean);
                            break;
                        }
                    }
                    new ModifySceneEvent(bean).post();
                } else {
                    /* 非一键控制、非设备场景，如果新建成功，将它放入 tuyaAutomationList 中 */
                    MainProcessApp.tuyaAutomationList.add(bean);
                    // New scenes are added to the shared list and announced before they are
                    // enabled on the server.
                    new CreateSceneEvent(bean).post();
                    // A new scene is enabled right after it is created; on success its entry is
                    // replaced again and a modify event is posted so listeners refresh. Errors
                    // from this call are ignored.
                    TuyaApi.enableOrDisableScene(bean.getId(), true, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            for (int i = 0; i < MainProcessApp.tuyaAutomationList.size(); i++) {
                                if (MainProcessApp.tuyaAutomationList.get(i).getId().equals(bean.getId())) {
                                    MainProcessApp.tuyaAutomationList.remove(i);
                                    MainProcessApp.tuyaAutomationList.add(i, bean);
                                    break;
                                }
                            }
                            new ModifySceneEvent(bean).post();
                        }

                        @Override
                        public void onError(String s, String s1) {

                        }
                    });

                }
                // Runs right after the enable request is sent, without waiting for it, so the
                // enable callback may arrive after the screen has closed; it touches only the
                // shared list and events.
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                T.showConcatenated(R.string.save_failed, ":" + errorMessage);
            }
        };
        // The scene id alone decides the call: no id means create, and an id means modify.
        if (TextUtils.isEmpty(scene.getId())) {
            TuyaApi.createScene(scene, resultCallback);
        } else {
            TuyaApi.modifyScene(scene, resultCallback);
        }
    }

    /**
     * The bean is serialized into the intent, so this screen edits a copy and the caller's object
     * is left as it was.
     */
    public static void startActivity(Context context, SceneBean bean) {
        Intent intent = new Intent(context, AddAutomationScenarioActivity.class);
        if (bean != null) {
            // Only a non-null bean is put in the intent, so init sees null and starts a new scene.
            intent.putExtra("bean", bean);
        }
        context.startActivity(intent);
    }
}
