/*
 * Lists the devices that can be used in scene tasks, loaded through TuyaApi.getTaskDevList, and
 * lets the user tap one to choose its functions on AddScenarioTaskDeviceOperationListActivity.
 * When that screen finishes with RESULT_OK, its result Intent is passed straight back to whoever
 * started this screen, and this screen then closes. The task built on the function screen
 * therefore reaches the original caller unchanged. The devices list is the same object the adapter
 * holds, so filling it and notifying the adapter is how the list refreshes.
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
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaApi;

public class AddScenarioTaskDeviceActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.empty_data_view)
    public View empty_data_view;

    public MyAdapter adapter;
    /**
     * This same instance is handed to MyAdapter in init, so adding to it changes what the adapter
     * shows.
     */
    public List<DeviceBean> devices = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_task_device;
    }

    @Override
    public void init() {
        setTitle(R.string.all_devices);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter = new MyAdapter(devices));

        // Kept hidden during loading; it is shown only after a successful load leaves the list
        // empty, and an error leaves it hidden.
        empty_data_view.setVisibility(View.GONE);
        loadDevices();
    }

    public final void loadDevices() {
        showProgressDialog();
        TuyaApi.getTaskDevList(new ITuyaResultCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> devs) {
                dismissProgressDialog();
                // Appends to the existing list rather than replacing it.
                devices.addAll(devs);
                adapter.notifyDataSetChanged();

                if (devices.size() == 0) {
                    empty_data_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                // On failure only the message is shown; the list stays as it was and nothing
                // retries.
                T.showLong(errorMessage);
            }
        });
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<DeviceBean> {

        public MyAdapter(@NonNull List<DeviceBean> data) {
            super(data);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DeviceBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<DeviceBean> implements View.OnClickListener {

        public View containerView;
        public HGNetworkImageView iconView;
        public TextView nameView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_scenario_task_device);

            containerView = findViewById(R.id.container_of_item);
            iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);
            nameView = (TextView) findViewById(R.id.tv_name);

            // Only the row container takes clicks, so the whole row acts as the touch target.
            containerView.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            iconView.loadUrl(item.getIconUrl());
            nameView.setText(item.getName());
        }

        @Override
        public void onClick(View v) {
            if (isFastClick()) {
                return;
            }

            if (v.getId() == R.id.container_of_item) {
                // Request code 25 is not checked in onActivityResult, which forwards any OK result
                // whatever its code.
                AddScenarioTaskDeviceOperationListActivity.startActivity(self, item.getDevId(), 25);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or otherwise failed pick leaves this screen open so the user can choose
        // another device.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The Intent from the next screen is forwarded as it is, carrying that screen's "bean" and
        // "index" extras.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * No extras are needed, because the device list is fetched in init.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioTaskDeviceActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
