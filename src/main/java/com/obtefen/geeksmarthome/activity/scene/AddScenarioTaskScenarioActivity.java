/*
 * Lets the user pick other scenes or automations as tasks and returns them to the caller. init
 * copies the list in MainProcessApp chosen by the "flag" extra through a JSON round trip, drops
 * the entry whose id matches the "id" extra, and shows the rest through MyAdapter. Each
 * MyViewHolder reads selectedTasks to draw its state and changes that list on click. A checked row
 * is removed, an automation asks enable or disable first, and a scene is added directly. The title
 * bar's right button calls onSaveChanges, which puts each selected task into the result intent as
 * "bean_0", "bean_1" and so on.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.dialog.SingleChoiceBottomPopupWindow;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.ResUtils;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaSceneTaskWrapper;

public class AddScenarioTaskScenarioActivity extends BaseActivity {

    // XML控件
    @BindView(R.id.recycler_view) public RecyclerView recycler_view;
    @BindView(R.id.empty_data_view) public View empty_data_view;
    @BindView(R.id.tv_no_scenario) public TextView tv_no_scenario;

    // 缓存数据
    public List<SceneTask> selectedTasks = new ArrayList<>();
    /**
     * Filled in init from a JSON round trip, giving beans separate from the lists in
     * MainProcessApp that setEnabled can change freely.
     */
    public List<SceneBean> sceneBeans = new ArrayList<>();

    // 控件绑定数据
    public class MyViewHolder extends BaseRecyclerViewViewHolder<SceneBean> implements View.OnClickListener{
        public View containerOfItem;
        public TextView tvName;
        public TextView tvEnableOrDisable;
        public ImageView ivCheckbox;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_task_automation);
            containerOfItem = findViewById(R.id.container_of_item);
            tvName = (TextView) findViewById(R.id.tv_name);
            tvEnableOrDisable = (TextView) findViewById(R.id.tv_enable_or_disable);
            ivCheckbox = (ImageView) findViewById(R.id.iv_checkbox);
            containerOfItem.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // A non-null task from findRuleTask means this bean is already selected, and the row
            // is drawn checked.
            SceneTask task = TuyaSceneTaskWrapper.findRuleTask(selectedTasks, item);
            tvName.setText(item.getName());
            if (task != null) {
                // The executor string records which automation choice was made; a task matching
                // neither value shows no label but is still checked.
                if ("ruleEnable".equals(task.getActionExecutor())) {
                    tvEnableOrDisable.setVisibility(View.VISIBLE);
                    tvEnableOrDisable.setText(R.string.enable);
                } else if ("ruleDisable".equals(task.getActionExecutor())) {
                    tvEnableOrDisable.setVisibility(View.VISIBLE);
                    tvEnableOrDisable.setText(R.string.disable);
                } else {
                    tvEnableOrDisable.setVisibility(View.GONE);
                }
                ivCheckbox.setImageResource(R.mipmap.ic_checkbox_circle_checked);
            } else {
                tvEnableOrDisable.setVisibility(View.GONE);
                ivCheckbox.setImageResource(R.mipmap.ic_checkbox_circle_unchecked);
            }
        }

        @Override
        public void onClick(View v) {
            SceneTask task = TuyaSceneTaskWrapper.findRuleTask(selectedTasks, item);
            if (task != null) {
                // Tapping a checked row unselects it, and onBind redraws just this row.
                selectedTasks.remove(task);

                // 标记为已改变
                hasUnsavedChanges = true;

                onBind();
            } else if (TuyaApi.isAutomation(item)) {
                SceneBean bean = item;
                new SingleChoiceBottomPopupWindow(self, new String[]{ResUtils.getString3(R.string.enable), ResUtils.getString3(R.string.disable)}, ResUtils.getString3(R.string.choice_automation_enable_or_disable),
                        true, new SingleChoiceBottomPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClickItem(int position, String inputText) {
                        // Position 0 is enable and 1 is disable, matching the order of the strings
                        // array; any other position adds no task but still marks the screen as
                        // changed.
                        if (position == 0) {
                            bean.setEnabled(true);
                            selectedTasks.add(TuyaSceneTaskWrapper.createSceneTask(bean));
                        } else if (position == 1) {
                            bean.setEnabled(false);
                            selectedTasks.add(TuyaSceneTaskWrapper.createSceneTask(bean));
                        }

                        // 标记为已改变
                        hasUnsavedChanges = true;

                        // Redraws every row rather than only the tapped one.
                        adapter.notifyDataSetChanged();
                    }
                }).showAtBottom();
            } else {
                // A plain scene needs no choice, so its task is added at once.
                selectedTasks.add(TuyaSceneTaskWrapper.createSceneTask(item));

                // 标记为已改变
                hasUnsavedChanges = true;

                onBind();
            }
        }
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<SceneBean>{

        public MyAdapter(@NonNull List<SceneBean> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<SceneBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }
    /**
     * Assigned in init and used by the popup callback to redraw rows.
     */
    public MyAdapter adapter;

    /**
     * isAutomation selects the automation list over the scene list; sceneId names the entry to
     * leave out.
     */
    public static void startActivity(Activity context, boolean isAutomation, String sceneId, int requestCode){
        Intent intent = new Intent(context, AddScenarioTaskScenarioActivity.class);
        intent.putExtra("flag", isAutomation);
        intent.putExtra("id", sceneId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_task_scenario;
    }

    @Override
    public void init() {
        // ------------------------------------------------------------------------------------------------------------------
        // ↓ 接收上级可能传来的参数 ↓
        String sceneId = getIntentString("id", null);
        // Defaults to false, so a missing extra shows scenes.
        boolean isAutomation = getIntentBoolean("flag", false);
        // ↑ 接收上级可能传来的参数 ↑
        // ------------------------------------------------------------------------------------------------------------------

        // 自定义title
        setTitle(isAutomation ? R.string.choice_automation : R.string.choice_scenario);
        setTitleBarRightText(R.string.next);

        // 数据初始化
        sceneBeans.addAll(GSONUtils.fromJsonList(GSONUtils.toJson(isAutomation ? MainProcessApp.tuyaAutomationList : MainProcessApp.tuyaSceneList), SceneBean.class));

        // 去除自身
        for (int i = 0; i < sceneBeans.size(); i++) {
            // Removes the scene being edited so it cannot be picked as its own task. i-- keeps the
            // index on the element that slid into the freed slot, so consecutive matches are also
            // removed. A null sceneId matches nothing.
            if (sceneBeans.get(i).getId().equals(sceneId)) {
                sceneBeans.remove(i);
                i--;
            }
        }

        // recycler_view
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        recycler_view.setAdapter(adapter = new MyAdapter(sceneBeans));
        // The empty view appears only when nothing remains after filtering, for example when the
        // only automation is the one being edited.
        empty_data_view.setVisibility(sceneBeans.size() != 0 ? View.GONE : View.VISIBLE);
        // The empty message follows the same scene/automation choice as the title.
        tv_no_scenario.setText(isAutomation ? R.string.no_available_automation : R.string.no_scenario);
    }

    /**
     * 标题栏右键事件
     */
    @Override
    public void onRightButtonClick() {
        // Saving needs no confirmation; the right button returns the selection directly.
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        Intent data = new Intent();

        // 添加任务集合
        for (int i = 0; i < selectedTasks.size(); i++) {
            // Tasks go under indexed keys "bean_0" to "bean_{n-1}" in selection order. With
            // nothing selected the intent has no extras but is still returned as RESULT_OK.
            data.putExtra("bean_" + i, selectedTasks.get(i));
        }

        setResult(Activity.RESULT_OK, data);

        // finish hands the result to AddScenarioTaskListActivity, which forwards it unchanged.
        finish();
    }
}
