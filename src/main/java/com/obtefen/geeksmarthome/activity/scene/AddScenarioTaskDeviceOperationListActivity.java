/*
 * Shows the functions (data points) of one device and lets the user choose a value for each,
 * collecting the choices into one scene task. It opens either with a device id, to build a new
 * task, or with an existing task and its list index, in which case the device id comes from the
 * task. Each row shows the value the task's executor property map holds under that data point's id
 * written as a string. Choosing a value in the popup writes the value and its display names into
 * the task and redraws the list. The Next button then returns the task and the index.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.dialog.ScenarioTaskDeviceOperationPopupWindow;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaApi;
import org.hg.tuyalibrary.TuyaSceneTaskWrapper;

public class AddScenarioTaskDeviceOperationListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    public MyAdapter adapter;
    public List<TaskListBean> operations = new ArrayList<>();

    /**
     * Read from the "did" extra, but replaced by the task's entity id whenever a task was passed
     * in.
     */
    public String deviceId;

    /**
     * Stays null in create mode until the first value is chosen, when the popup listener creates
     * it.
     */
    public SceneTask task;

    /**
     * -1 when no "index" extra was given; returned unchanged with the result.
     */
    public int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_task_device_operation_list;
    }

    @Override
    public void init() {
        setTitle(R.string.select_function);
        setTitleBarRightText(R.string.next);

        deviceId = getIntentString("did", null);
        task = (SceneTask) getIntentSerializable("bean");
        index = getIntentInt("index", -1);

        // At least one of the two is needed to know which device to query; with neither, the
        // screen closes and returns before the list is set up or loadOperations runs.
        if (TextUtils.isEmpty(deviceId) && task == null) {
            finish();
            return;
        }

        // The task's entity id takes precedence over any "did" extra, so an edited task always
        // lists its own device's functions.
        if (task != null) {
            deviceId = task.getEntityId();
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter = new MyAdapter(operations));

        loadOperations();
    }

    public final void loadOperations() {
        showProgressDialog();
        TuyaApi.getDeviceTaskOperationList(deviceId, new ITuyaResultCallback<List<TaskListBean>>() {
            @Override
            public void onSuccess(List<TaskListBean> data) {
                dismissProgressDialog();
                // Clearing first makes a reload replace the rows instead of appending to them.
                operations.clear();
                operations.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                T.showLong(errorMessage);
            }
        });
    }

    @Override
    public void onRightButtonClick() {
        // In create mode nothing is returned until at least one value has been chosen, because the
        // task only exists after the first choice.
        if (task == null)
            return;
        Intent data = new Intent();
        data.putExtra("bean", task);
        data.putExtra("index", index);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<TaskListBean> {

        public MyAdapter(@NonNull List<TaskListBean> data) {
            super(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<TaskListBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<TaskListBean> implements View.OnClickListener {

        public View containerView;
        public TextView deviceNameView;
        public TextView actionNameView;
        public View dividerView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_task_device_operation_list);

            containerView = findViewById(R.id.container_of_item);
            deviceNameView = (TextView) findViewById(R.id.tv_device_name);
            actionNameView = (TextView) findViewById(R.id.tv_action_name);
            dividerView = findViewById(R.id.divider_bottom);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            deviceNameView.setText(item.getName());
            // The last row hides its bottom divider.
            dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);

            String displayValue = null;

            // Two lookups: first the stored value for this row's data point, then the option whose
            // key equals that value, whose name is shown. If either lookup finds nothing, the row
            // shows empty text.
            if (task != null && task.getExecutorProperty() != null) {
                Map<String, Object> executorProperty = task.getExecutorProperty();
                Object currentValue = null;
                for (String key : executorProperty.keySet()) {
                    // String.valueOf lets the numeric id match the map's string keys; dpId 3
                    // matches the key "3".
                    if (key.equals(String.valueOf(item.getDpId()))) {
                        currentValue = executorProperty.get(key);
                    }
                }
                if (currentValue != null) {
                    // The options map's values are cast to String below, so they must be display
                    // strings.
                    Map options = TuyaSceneTaskWrapper.getValueOptions(item);
                    for (Object value : options.keySet()) {
                        // equals also compares types, so a stored Integer 1 does not match an
                        // option key Long 1, and the row then stays empty.
                        if (currentValue.equals(value)) {
                            displayValue = (String) options.get(value);
                        }
                    }
                }
            }

            actionNameView.setText(displayValue != null ? displayValue : "");
        }

        @Override
        public void onClick(View v) {
            // The popup opens with the value already stored for this data point, or with null if
            // there is none yet.
            Object currentValue = null;
            if (task != null && task.getExecutorProperty() != null) {
                currentValue = task.getExecutorProperty().get(String.valueOf(item.getDpId()));
            }

            // Copied at click time so the listener uses this row's data point even if the holder
            // is later bound to another row.
            final long dpId = item.getDpId();
            final String dpName = item.getName();

            ScenarioTaskDeviceOperationPopupWindow popupWindow = new ScenarioTaskDeviceOperationPopupWindow(self, item, currentValue, new ScenarioTaskDeviceOperationPopupWindow.OnDpValueChoiceListener() {
                @Override
                public void onDpValueChoice(Object value, String valueName) {
                    // Existing task: the choice is merged into its property map, created if
                    // absent. Other data points are kept, and choosing the same data point again
                    // replaces its value.
                    if (task != null) {
                        if (task.getExecutorProperty() == null) {
                            task.setExecutorProperty(new HashMap<String, Object>());
                        }
                        task.getExecutorProperty().put(String.valueOf(dpId), value);
                    } else {
                        // First choice in create mode: the task is built from the device id and
                        // this single entry, and later choices take the branch above.
                        HashMap<String, Object> dpData = new HashMap<>();
                        dpData.put(String.valueOf(dpId), value);
                        task = TuyaSceneTaskWrapper.createDpTask(deviceId, dpData);
                    }

                    //修改执行动作的显示
                    Map<String, List<String>> displayData;
                    // The display map is keyed like the property map: dpId 3 maps "3" to a
                    // two-item list holding the function name and then the value name.
                    if (task.getActionDisplayNew() == null) {
                        displayData = new HashMap<>();
                        task.setActionDisplayNew(displayData);
                    } else {
                        displayData = task.getActionDisplayNew();
                    }
                    List<String> newAction = new ArrayList<>();
                    newAction.add(dpName);
                    newAction.add(valueName);
                    displayData.put(String.valueOf(dpId), newAction);
                    // After this the listener redraws every row, so onBind reads the new value
                    // back from the task.
                    task.setActionDisplayNew(displayData);

                    //刷新视图。
                    adapter.notifyDataSetChanged();
                }
            });
            popupWindow.showAtBottom();
        }
    }

    /**
     * Create mode: only "did" is passed, so task starts null and index is -1.
     */
    public static void startActivity(Activity activity, String deviceId, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioTaskDeviceOperationListActivity.class);
        intent.putExtra("did", deviceId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Edit mode: the device id is taken from the given task, and the index comes back with the
     * result.
     */
    public static void startActivity(Activity activity, SceneTask bean, int index, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioTaskDeviceOperationListActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

}
