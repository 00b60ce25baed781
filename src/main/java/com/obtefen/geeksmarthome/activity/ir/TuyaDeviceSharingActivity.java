/*
 * Lists the accounts a device is shared with, through TuyaShareApi, and lets the user add or
 * remove them. init reads the "did" extra, attaches MyAdapter to the sharedUsers list and calls
 * loadSharedUsers, which replaces the list contents and toggles the empty view. Both add buttons
 * open AddTuyaDeviceSharingActivity with request code 14, and a RESULT_OK return reloads the list.
 * Each row's delete button asks for confirmation, removes the member remotely, then drops it
 * locally and reloads.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.ToastUtils;
import org.hg.tuyalibrary.TuyaShareApi;

public class TuyaDeviceSharingActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public View emptyDataView;

    public String deviceId;
    /**
     * The adapter holds this same list, so it must be changed in place with clear, addAll or
     * remove and followed by notifyDataSetChanged, never reassigned.
     */
    public List<SharedUserInfoBean> sharedUsers = new ArrayList<>();
    public MyAdapter adapter;

    public static void startActivity(Context context, String deviceId) {
        Intent intent = new Intent(context, TuyaDeviceSharingActivity.class);
        intent.putExtra("did", deviceId);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Uses the "did" key that startActivity writes; a missing id closes the screen before any
        // view setup or network call.
        deviceId = getIntentString("did", null);
        if (TextUtils.isEmpty(deviceId)) {
            finish();
            return;
        }

        initViews();
        setTitle(R.string.device_sharing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new MyAdapter(sharedUsers));
        // Kept hidden until the first load answers, so the placeholder does not show while the
        // list is being fetched.
        emptyDataView.setVisibility(View.GONE);
        loadSharedUsers();
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        emptyDataView = findView(R.id.empty_data_view);
        findView(R.id.btn_empty_sharing).setOnClickListener(this);
        findView(R.id.btn_add_sharing).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuya_share_device;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen returns without fetching the list again.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // returned from AddTuyaDeviceSharingActivity
            case 14:
                loadSharedUsers();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_sharing:
            // Both ids open the same add screen with the same request code.
            case R.id.btn_empty_sharing:
                AddTuyaDeviceSharingActivity.startActivity(self, deviceId, 14);
                break;
        }
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<SharedUserInfoBean> {
        public MyAdapter(@NonNull List<SharedUserInfoBean> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<SharedUserInfoBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<SharedUserInfoBean> implements View.OnClickListener {
        public TextView accountTypeView;
        public TextView accountView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_device_sharing);
            accountTypeView = (TextView) findViewById(R.id.tv_account_type);
            accountView = (TextView) findViewById(R.id.tv_account);
            findViewById(R.id.btn_delete).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            if (item.getUserName() != null && item.getUserName().contains("@")) {
                accountTypeView.setText(R.string.email_account);
            } else {
                accountTypeView.setText(R.string.phone);
            }
            accountView.setText(item.getUserName());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_delete:
                    // Copied before the dialog opens because item follows the holder's current
                    // binding; if the holder is rebound to another row while the dialog is up,
                    // user still names the row that was tapped.
                    final SharedUserInfoBean user = item;
                    DialogUtils.showOkCancel(self,
                            ResUtils.getString3(R.string.confirm_delete_notice),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button acts; cancel or dismiss leaves the
                                    // share in place.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        showProgressDialog();
                                        TuyaShareApi.removeUserShare(user.getMemeberId(),
                                                new IResultCallback() {
                                                    @Override
                                                    public void onError(String code, String error) {
                                                        dismissProgressDialog();
                                                        ToastUtils.showLong(error);
                                                    }

                                                    @Override
                                                    public void onSuccess() {
                                                        dismissProgressDialog();
                                                        ToastUtils.showLong(R.string.delete_success);
                                                        // The local removal updates the screen at once, and
                                                        // the reload that follows then replaces the list
                                                        // with the server's copy, showing the progress
                                                        // dialog again.
                                                        sharedUsers.remove(user);
                                                        adapter.notifyDataSetChanged();
                                                        loadSharedUsers();
                                                    }
                                                });
                                    }
                                }
                            });
                    break;
            }
        }
    }

    /**
     * Each call shows the progress dialog and, on success, replaces the whole list with the
     * server's result; on error the old list and the empty view's state stay as they were.
     */
    public final void loadSharedUsers() {
        showProgressDialog();
        TuyaShareApi.getShareUserList(deviceId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                dismissProgressDialog();
                sharedUsers.clear();
                sharedUsers.addAll(result);
                adapter.notifyDataSetChanged();
                // For example, zero users shows the empty view with its own add button, while one
                // or more users hides it.
                emptyDataView.setVisibility(sharedUsers.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissProgressDialog();
                ToastUtils.showLong(errorMessage);
            }
        });
    }
}
