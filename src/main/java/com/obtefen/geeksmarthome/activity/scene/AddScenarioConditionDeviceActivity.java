/*
 * Lets the user pick a device to use as a scene condition. On init it sets up the list and fetches
 * condition devices through TuyaApi, showing them as rows of icon and name, or an empty view when
 * none come back. Tapping a row opens the operation list screen for that device and waits for its
 * result. A RESULT_OK that comes back is passed unchanged to this screen's caller, and this screen
 * then closes. The devices list is shared by the adapter and the fetch callback, so the adapter
 * must exist before loadDevices runs.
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
import org.hg.library.utils.ToastUtils;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaApi;

/**
 * 添加情景的条件，选择设备界面
 */

public class AddScenarioConditionDeviceActivity extends BaseActivity {
    @BindView(R.id.recycler_view) public RecyclerView recycler_view;
    @BindView(R.id.empty_data_view) public View empty_data_view;

    public MyAdapter adapter;
    /**
     * The same list object is handed to MyAdapter in init and filled by loadDevices.
     */
    public List<DeviceBean> devices = new ArrayList<>();

    public class MyViewHolder extends BaseRecyclerViewViewHolder<DeviceBean> implements View.OnClickListener {
        public View containerView;
        public HGNetworkImageView iconView;
        public TextView nameView;

        public MyViewHolder(@NonNull ViewGroup parentView) {
            super(parentView, R.layout.item_add_scenario_task_device);
            containerView = findViewById(R.id.container_of_item);
            iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);
            nameView = (TextView) findViewById(R.id.tv_name);

            containerView.setOnClickListener(this);
        }

        @Override
        public void onBind() {
            iconView.loadUrl(item.getIconUrl());
            nameView.setText(item.getName());
        }

        @Override
        public void onClick(View view) {
            // Drops taps that isFastClick reports as too quick, so a double tap does not open the
            // next screen twice.
            if (isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.container_of_item: {
                    // The chosen device's result comes back through onActivityResult below.
                    AddScenarioConditionDeviceOperationListActivity.startActivity(self, item, 0x19);
                    break;
                }
            }
        }
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<DeviceBean> {
        public MyAdapter(@NonNull List<DeviceBean> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DeviceBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    /**
     * The caller receives the picked condition in its own onActivityResult under requestCode, with
     * the Intent built by the operation list screen.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddScenarioConditionDeviceActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void loadDevices() {
        showProgressDialog();
        TuyaApi.getConditionDevList(new ITuyaResultCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                dismissProgressDialog();
                // Appends rather than replaces, so a second call would list each device twice.
                devices.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view is only ever shown here and is never hidden again, since init hid
                // it before the fetch.
                if (devices.size() == 0) {
                    empty_data_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the list stays empty and the empty view stays hidden, leaving only
                // the toast.
                dismissProgressDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scenario_condition_device;
    }

    @Override
    public void init() {
        setTitle(R.string.all_devices);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before loadDevices so the success callback has an adapter to
        // notify.
        recycler_view.setAdapter(adapter = new MyAdapter(devices));
        empty_data_view.setVisibility(View.GONE);
        loadDevices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any other result, such as a cancel, leaves this screen
        // open for another pick.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
            }
        }
    }
}
