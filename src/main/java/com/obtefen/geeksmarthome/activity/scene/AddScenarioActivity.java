/*
 * Edits a SceneBean and saves it through TuyaApi, then keeps the app-wide
 * MainProcessApp.tuyaSceneList and event subscribers in step with the result. init loads the scene
 * from the "bean" extra or creates a new one, then binds its action list to a RecyclerView that
 * can be reordered by dragging. init then calls refreshViews, which redraws the screen from the
 * scene after each change. Adding or editing actions and picking a background are handed to other
 * activities, whose results return through onActivityResult under request codes 25, 28 and 30.
 * onSaveChanges validates the name and actions, then creates or modifies the scene depending on
 * whether it already has an id.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.event.CreateSceneEvent;
import com.obtefen.geeksmarthome.event.DeleteSceneEvent;
import com.obtefen.geeksmarthome.event.ModifySceneEvent;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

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

public class AddScenarioActivity extends BaseActivity {
    @BindView(R.id.iv_cover)
    public HGNetworkImageView iv_cover;
    @BindView(R.id.tv_scenario_name)
    public TextView tv_scenario_name;
    @BindView(R.id.btn_add_action)
    public View btn_add_action;
    @BindView(R.id.divider_top_of_actions)
    public View divider_top_of_actions;
    @BindView(R.id.recycler_view_actions)
    public RecyclerView recycler_view_actions;
    @BindView(R.id.iv_show_on_homepage)
    public ImageView iv_show_on_homepage;
    @BindView(R.id.btn_delete)
    public View btn_delete;


    /**
     * The scene being edited. Every view is drawn from it, and every edit writes into it until
     * save sends it to TuyaApi.
     */
    public SceneBean scene;
    /**
     * The adapter and touch helper are created in init, and refreshViews relies on actionAdapter
     * already existing.
     */
    public MySceneActionAdapter actionAdapter;
    public ItemTouchHelper touchHelper;

    public static void startActivity(Context context) {
        startActivity(context, null);
    }

    /**
     * A null scene leaves the "bean" extra out, so init starts from a new, empty scene. A non-null
     * scene is opened for editing.
     */
    public static void startActivity(Context context, SceneBean scene) {
        Intent intent = new Intent(context, AddScenarioActivity.class);
        if (scene != null) {
            intent.putExtra("bean", scene);
        }
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario;
    }

    /**
     * Must run after init has created actionAdapter. An empty action list shows only the large add
     * button, while one or more actions show the divider and the list instead. In both cases the
     * adapter is told the whole list may have changed.
     */
    public final void refreshViews() {
        iv_cover.loadUrl(scene.getBackground(), R.mipmap.ic_tuya_starry);
        tv_scenario_name.setText(scene.getName());

        if (scene.getActions() == null || scene.getActions().size() == 0) {
            btn_add_action.setVisibility(View.VISIBLE);
            divider_top_of_actions.setVisibility(View.GONE);
            recycler_view_actions.setVisibility(View.GONE);
        } else {
            btn_add_action.setVisibility(View.GONE);
            divider_top_of_actions.setVisibility(View.VISIBLE);
            recycler_view_actions.setVisibility(View.VISIBLE);
        }
        actionAdapter.notifyDataSetChanged();

        iv_show_on_homepage.setImageResource(scene.isStickyOnTop() ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
    }

    @Override
    public void init() {
        setTitle(R.string.add_scenario);
        setTitleBarRightText(R.string.save);
        // A missing extra gives null here. A new scene then defaults to being shown on the
        // homepage.
        scene = (SceneBean) getIntentSerializable("bean");
        if (scene == null) {
            scene = new SceneBean();
            scene.setStickyOnTop(true);
        }
        // Replacing null lists with empty ones lets the rest of the class call size, add and
        // remove on them without null checks.
        if (scene.getConditions() == null) {
            scene.setConditions(new ArrayList<>());
        }
        if (scene.getActions() == null) {
            scene.setActions(new ArrayList<>());
        }
        recycler_view_actions.setLayoutManager(new LinearLayoutManager(self));
        // The same list returned by scene.getActions() is passed to the adapter here and later to
        // the drag callback, and all edits below go through that list.
        recycler_view_actions.setAdapter(actionAdapter = new MySceneActionAdapter(scene.getActions(), new BaseRecyclerViewAdapter.OnItemClickListener<SceneTask>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position, SceneTask task) {
                switch (view.getId()) {
                    case R.id.container_of_item:
                        // The executor type picks which editor opens. Each editor is started with
                        // the row position and request code 28, so its result replaces the task at
                        // that position. An executor not listed here does nothing.
                        switch (task.getActionExecutor()) {
                            case "delay":
                                AddScenarioTaskDelayActivity.startActivity(self, task, position, 28);
                                break;
                            case "dpIssue":
                            case "irIssue":
                                AddScenarioTaskDeviceOperationListActivity.startActivity(self, task, position, 28);
                                break;
                            case "ruleEnable":
                            case "ruleDisable":
                                EditScenarioTaskScenarioActivity.startActivity(self, task, position, 28);
                                break;
                        }
                        break;
                    case R.id.btn_delete:
                        DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    hasUnsavedChanges = true;
                                    // Removes the clicked task object itself rather than the item
                                    // at a position. The redraw that follows may switch the screen
                                    // back to the empty-state button.
                                    scene.getActions().remove(task);
                                    refreshViews();
                                }

                            }
                        });
                        break;
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, View view, int i, SceneTask sceneTask) {
                // A drag starts only when there are two or more actions, since a single action has
                // no order to change.
                if (scene.getActions().size() > 1) {
                    touchHelper.startDrag(holder);
                }
            }
        }));

        touchHelper = new ItemTouchHelper(new HGItemTouchCallback(self, actionAdapter, scene.getActions()) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Any move is recorded as an unsaved change before the base callback performs the
                // reorder.
                hasUnsavedChanges = true;
                return super.onMove(recyclerView, viewHolder, target);
            }
        });
        touchHelper.attachToRecyclerView(recycler_view_actions);

        // The delete button appears only for scenes that already have an id, since a new scene has
        // nothing stored to delete.
        btn_delete.setVisibility(TextUtils.isEmpty(scene.getId()) ? View.GONE : View.VISIBLE);

        refreshViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 25:
                // Request 25 returns either one task under "bean" or several under numbered keys.
                // For example, extras bean_0 and bean_1 append two tasks, and the loop stops when
                // bean_2 reads null. If neither key is present, break leaves the switch without
                // marking any change.
                if (data.hasExtra("bean")) {
                    SceneTask action = (SceneTask) HGBaseActivity.getSerializableExtra(data, "bean");
                    if (action != null) {
                        scene.getActions().add(action);
                    }
                } else if (data.hasExtra("bean_0")) {
                    int index = 0;
                    while (true) {
                        SceneTask action = (SceneTask) HGBaseActivity.getSerializableExtra(data, "bean_" + index);
                        if (action == null) {
                            break;
                        }
                        scene.getActions().add(action);
                        index++;
                    }
                } else {
                    break;
                }
                hasUnsavedChanges = true;
                refreshViews();
                break;
            case 28:
                if (data.hasExtra("bean")) {
                    SceneTask action = (SceneTask) HGBaseActivity.getSerializableExtra(data, "bean");
                    // Request 28 replaces the task at the returned index. With three actions,
                    // index 2 is replaced, while index -1 (extra missing) or index 3 is ignored.
                    int index = HGBaseActivity.getIntExtra(data, "index", -1);
                    if (action != null && index >= 0 && index < scene.getActions().size()) {
                        // Removing and then inserting at the same index keeps the other tasks in
                        // their order.
                        scene.getActions().remove(index);
                        scene.getActions().add(index, action);
                        hasUnsavedChanges = true;
                        refreshViews();
                    }
                }
                break;
            case 30:
                // Request 30 returns a background URL string, and an empty or missing string keeps
                // the current background. Only the cover image is reloaded, not the whole screen.
                String s = HGBaseActivity.getStringExtra(data, "bean", null);
                if (!TextUtils.isEmpty(s)) {
                    scene.setBackground(s);
                    iv_cover.loadUrl(scene.getBackground(), R.mipmap.ic_tuya_starry);
                }
                break;
        }
    }

    @OnClick({R.id.btn_edit_name, R.id.btn_select_background, R.id.btn_add_action_small, R.id.btn_add_action, R.id.container_show_on_homepage, R.id.btn_delete})
    public void onClick(View v) {
        // Guards against rapid repeat taps, on top of the binding's debouncing listener.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_edit_name:
                DialogUtils.showInputDialogFull(self, ResUtils.getString3(R.string.edit_name), scene.getName(), ResUtils.getString3(R.string.hint_enter_scenario_name), 100, 1, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence name) {
                        // The entered name is trimmed. A blank entry shows an error and leaves the
                        // scene name unchanged.
                        if (TextUtils.isEmpty(name.toString().trim())) {
                            T.showLong(R.string.empty_name);
                        } else {
                            scene.setName(name.toString().trim());
                            tv_scenario_name.setHint("");
                            tv_scenario_name.setText(scene.getName());
                            hasUnsavedChanges = true;
                        }
                    }
                });
                break;
            case R.id.btn_select_background:
                ScenarioBackgroundListActivity.startActivity(self, 30);
                break;
            case R.id.btn_add_action:
            case R.id.btn_add_action_small:
                // Passes the scene id, which is empty for a new scene, and request code 25. The
                // picked tasks come back through onActivityResult.
                AddScenarioTaskListActivity.startActivity(self, false, scene.getId(), 25);
                break;
            case R.id.container_show_on_homepage:
                // Flips the homepage flag on the scene and sets the check icon to match it.
                scene.setStickyOnTop(!scene.isStickyOnTop());
                iv_show_on_homepage.setImageResource(scene.isStickyOnTop() ? R.mipmap.ic_check_box_home_checked : R.mipmap.ic_check_box_home_unchecked);
                break;
            case R.id.btn_delete:
                DialogUtils.showOkCancel(self, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        showProgressDialog();
                        // The progress dialog stays up until the delete call answers. On error the
                        // returned message is shown and the screen stays open.
                        TuyaApi.deleteScene(scene.getId(), new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                dismissProgressDialog();
                                T.showLong(error);
                            }

                            @Override
                            public void onSuccess() {
                                dismissProgressDialog();
                                T.showLong(R.string.delete_success);
                                // Removes only the first scene in the shared list with the same
                                // id, then posts the delete event and closes the screen.
                                for (int i = 0; i < MainProcessApp.tuyaSceneList.size(); i++) {
                                    if (MainProcessApp.tuyaSceneList.get(i).getId().equals(scene.getId())) {
                                        MainProcessApp.tuyaSceneList.remove(i);
                                        break;
                                    }
                                }
                                new DeleteSceneEvent(scene.getId()).post();
                                finish();
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // Checks run in this order: name, then a non-empty action list, then a last action that is
        // not a delay. A missing name opens the name dialog, and a valid entry calls onSaveChanges
        // again so the remaining checks still run.
        if (TextUtils.isEmpty(scene.getName())) {
            DialogUtils.showInputDialogFull(self, ResUtils.getString3(R.string.edit_name), scene.getName(), ResUtils.getString3(R.string.hint_enter_scenario_name), 100, 1, new Callback<CharSequence>() {
                @Override
                public void onResult(CharSequence name) {
                    if (TextUtils.isEmpty(name.toString().trim())) {
                        T.showLong(R.string.empty_name);
                    } else {
                        scene.setName(name.toString().trim());
                        tv_scenario_name.setHint("");
                        tv_scenario_name.setText(scene.getName());
                        hasUnsavedChanges = true;
                        onSaveChanges();
                    }
                }
            });
            return;
        }
        List<SceneTask> tasks = scene.getActions();
        if (tasks == null || tasks.size() == 0) {
            T.showLong(R.string.empty_scenario_actions);
            return;
        }
        // A scene may not end with a delay. For [delay] the single-delay message shows, for
        // [dpIssue, delay] the last-delay message shows, and [delay, dpIssue] passes.
        if ("delay".equals(tasks.get(tasks.size() - 1).getActionExecutor())) {
            if (tasks.size() == 1) {
                T.showLong(R.string.only_one_delay_action_not_allow);
            } else {
                T.showLong(R.string.delay_cannot_be_last_action);
            }
            return;
        }

        showProgressDialog();
        ITuyaResultCallback<SceneBean> callback = new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean result) {
                dismissProgressDialog();
                T.showLong(R.string.save_success);
                // An existing scene replaces its old entry at the same position, which keeps the
                // list order, and a modify event is posted. A new scene is appended and a create
                // event is posted.
                if (!TextUtils.isEmpty(scene.getId())) {
                    for (int i = 0; i < MainProcessApp.tuyaSceneList.size(); i++) {
                        if (MainProcessApp.tuyaSceneList.get(i).getId().equals(scene.getId())) {
                            MainProcessApp.tuyaSceneList.remove(i);
                            MainProcessApp.tuyaSceneList.add(i, result);
                            break;
                        }
                    }
                    new ModifySceneEvent(result).post();
                } else {
                    MainProcessApp.tuyaSceneList.add(result);
                    new CreateSceneEvent(result).post();
                }

                finish();
            }

            @Override
            public void onError(String code, String error) {
                dismissProgressDialog();
                T.showConcatenated(R.string.save_failed, ":" + error);
            }
        };

        // An empty id means the scene has never been saved, so it is created; otherwise the
        // existing scene is modified. Both calls share the callback above.
        if (TextUtils.isEmpty(scene.getId())) {
            TuyaApi.createScene(scene, callback);
        } else {
            TuyaApi.modifyScene(scene, callback);
        }
    }
}
