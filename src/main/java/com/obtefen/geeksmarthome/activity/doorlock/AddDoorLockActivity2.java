/*
 * Second step of adding a door lock: runs a Bluetooth scan through DLObj and lists each lock found
 * by its ID. Picking a lock continues in AddDoorLockActivity3. init registers the callback before
 * calling startScan, so results land in doorLocks, which the adapter displays directly. Each scan
 * ends when its 10 second timeout fires or the activity is destroyed, and restart rescans from an
 * empty list. A RESULT_OK for request 14 from the next screen is passed back up, closing this
 * screen too.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLObj;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.T;

public class AddDoorLockActivity2 extends BaseActivity {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * Shared by the adapter and the callback; because the adapter reads this same list, each
     * change only needs notifyDataSetChanged.
     */
    public List<DLBean> doorLocks = new ArrayList<>();
    public MyAdapter adapter;

    public int modelType;
    public int model;
    public long roomId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_door_lock_2;
    }

    public static void startActivity(Activity activity, int modelType, int model, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddDoorLockActivity2.class);
        intent.putExtra("modelType", modelType);
        intent.putExtra("model", model);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    public DLCallback callback = new DLCallback() {
        @Override
        public void onGetUnlockInfo(DLBean bean) {
            // Each reported bean is appended as it arrives. The progress dialog is dismissed on
            // every result, so the list is visible while the scan keeps running.
            doorLocks.add(bean);
            adapter.notifyDataSetChanged();
            dismissProgressDialog();
        }
    };

    @Override
    public void init() {
        setTitle(R.string.title_scan_door_lock);
        modelType = getIntentInt("modelType", -1);
        model = getIntentInt("model", -1);
        roomId = getIntentLong("roomId", -1L);

        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        recycler_view.setAdapter(adapter = new MyAdapter(doorLocks));

        // Registered before startScan so no result of the first scan is missed; onDestroy removes
        // it.
        DLObj.registerCallback(callback);

        startScan();
    }

    public Runnable scanTimeoutTask;

    public final void startScan() {
        // Clearing first means a restart never shows locks from an earlier scan.
        doorLocks.clear();
        adapter.notifyDataSetChanged();

        showProgressDialog();
        DLObj.startScan();

        // Only the most recently scheduled timeout stops the scan
        recycler_view.postDelayed(scanTimeoutTask = new Runnable() {
            @Override
            public void run() {
                // A restart replaces scanTimeoutTask, so an older task fails this check and does
                // nothing. For example, restarting at 4 s leaves the first task firing at 10 s
                // unused, and the scan stops at 14 s. After stopScanning the field is null, so any
                // pending task is ignored.
                if (this == scanTimeoutTask) {
                    stopScanning();

                    // The empty-result toast appears only when the timeout ends the scan, not when
                    // onDestroy does.
                    if (doorLocks.size() == 0) {
                        T.showLong(R.string.empty_door_lock_scan_result);
                    }
                }
            }
        }, 10 * 1000L);
    }

    public final void stopScanning() {
        scanTimeoutTask = null;
        dismissProgressDialog();
        DLObj.stopScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 14:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_restart_scan)
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_restart_scan:
                startScan();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The callback is removed before stopping, so this activity gets no further results during
        // teardown. stopScanning nulls scanTimeoutTask, so the still-posted timeout does nothing.
        DLObj.unregisterCallback(callback);
        stopScanning();
        super.onDestroy();
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<DLBean> implements View.OnClickListener {
        public TextView textView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_add_door_lock_2);
            textView = (TextView) findViewById(R.id.tv_text);
            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // item is the DLBean bound by the base holder; its value is shown after an ID label.
            textView.setText(String.format("ID : %s", item.value));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container_of_item) {
                // Passes the chosen bean plus the unchanged modelType, model and roomId, using
                // request 14 so onActivityResult can pass success back.
                AddDoorLockActivity3.startActivity(self,item,modelType,model,roomId,14);
            }
        }
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<DLBean> {
        public MyAdapter(@NonNull List<DLBean> items) {
            super(items);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DLBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }
}
