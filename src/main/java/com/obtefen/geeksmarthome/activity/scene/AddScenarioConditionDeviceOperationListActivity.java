/*
 * Shows the functions of one device that can be used as a scene condition, and returns the user's
 * pick to the caller. startActivity stores the DeviceBean as JSON in the "bean" extra. init
 * restores it, wires the RecyclerView to taskList and asks TuyaApi for the device's condition
 * operations, which replace taskList on success. Tapping a row opens
 * AddScenarioConditionDeviceOperationItemActivity for that TaskListBean. Any RESULT_OK coming back
 * from it is forwarded unchanged as this screen's result, and the screen then closes.
 */
package com.obtefen.geeksmarthome.activity.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.T;
import org.hg.tuyalibrary.TuyaApi;

public class AddScenarioConditionDeviceOperationListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * Restored from the JSON extra in init and non-null once init has returned normally, which
     * loadOperations and the row click rely on for getDevId.
     */
    public DeviceBean device;
    /**
     * Rows shown by the adapter; emptied and refilled on each successful load.
     */
    public List<TaskListBean> taskList = new ArrayList<>();
    public MyAdapter adapter;

    public static void startActivity(Activity activity, DeviceBean bean, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionDeviceOperationListActivity.class);
        intent.putExtra("bean", GSONUtils.toJson(bean));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fetches the operations asynchronously behind a progress dialog. Both callbacks dismiss the
     * dialog. On error the message in the second argument is shown and taskList keeps its previous
     * contents.
     */
    public final void loadOperations() {
        showProgressDialog();
        TuyaApi.getDeviceConditionOperationList(device.getDevId(), new ITuyaResultCallback<List<TaskListBean>>() {
            @Override
            public void onSuccess(List<TaskListBean> list) {
                dismissProgressDialog();
                // Clearing before addAll makes a repeated load replace the rows rather than
                // append, e.g. 3 old rows and 5 new ones give 5 rows.
                taskList.clear();
                taskList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String s, String s1) {
                dismissProgressDialog();
                T.showLong(s1);
            }
        });
    }

    @Override
    public void init() {
        setTitle(R.string.select_function);
        // getIntentString falls back to null when the extra is absent, so a missing bean, or one
        // that yields no device, ends in the finish below.
        device = GSONUtils.fromJson(getIntentString("bean", null), DeviceBean.class);
        if (device == null) {
            finish();
            return;
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before loadOperations runs, because its success callback calls
        // adapter.notifyDataSetChanged.
        recycler_view.setAdapter(adapter = new MyAdapter(taskList));
        loadOperations();
    }

    /**
     * requestCode is not checked: any child returning RESULT_OK ends this screen with the child's
     * data, passing the pick one level further up. A cancel leaves the list open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_condition_device_operation_list;
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<TaskListBean> {

        public MyAdapter(@NonNull List<TaskListBean> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<TaskListBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<TaskListBean> implements View.OnClickListener {

        public View containerOfItem;
        public TextView deviceNameView, actionNameView;
        public View dividerBottom;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_task_device_operation_list);
            containerOfItem = findViewById(R.id.container_of_item);
            deviceNameView = findViewById(R.id.tv_device_name);
            actionNameView = findViewById(R.id.tv_action_name);
            dividerBottom = findViewById(R.id.divider_bottom);
            containerOfItem.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            deviceNameView.setText(item.getName());
            // Views are reused between rows, so the action text is reset on every bind.
            actionNameView.setText("");
            // Hides the divider under the final row only.
            dividerBottom.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Passes the device id and the tapped operation; the item screen's result arrives in
            // onActivityResult above.
            AddScenarioConditionDeviceOperationItemActivity.startActivity(self, device.getDevId(), item, 24);
        }
    }
}
