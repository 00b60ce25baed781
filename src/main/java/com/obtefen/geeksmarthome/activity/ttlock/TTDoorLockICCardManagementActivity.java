/*
 * Shows the IC cards registered to a TT door lock and lets the user add a card, clear all cards,
 * or upload the lock's own card list. The device arrives as a serialized intent extra that init
 * reads before it wires the views and loads the list from the server. Clear and upload first talk
 * to the lock through TTLockObj and then sync the result to the server, and both end by reloading
 * the list. The shared authList backs the adapter and is refilled in place. Returning from the add
 * or detail screen with RESULT_OK reloads it too.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.callback.GetAllValidICCardCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.dialog.SingleChoiceDialog;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;
import ttlock.demo.model.TTLockCardData;

/**
 * Every method below reads device, so init must set it before anything else runs, and it finishes
 * the screen when the extra is missing.
 */
public class TTDoorLockICCardManagementActivity extends BaseActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View emptyDataView;

    public DeviceBean device;

    /**
     * This same list instance is handed to MyAdapter, so loadICCards clears and refills it in
     * place rather than replacing the reference, which the adapter would no longer see.
     */
    public List<DeviceAuthBean> authList = new ArrayList<>();
    public MyAdapter adapter;

    /**
     * The device goes in under the key "bean", the same key init reads back with
     * getIntentSerializable, so the two strings must stay equal.
     */
    public static void startActivity(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, TTDoorLockICCardManagementActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Queries the server with the logged-in user's id and the device's clientEquipmentId. The
     * spinner is only switched on when it is not already running, because a pull gesture has
     * already started it.
     */
    public final void loadICCards() {
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);

        DeviceApi.getDoorLockICCardNames(Sp.getLoginUser().id, device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(this) {
            @Override
            public void onFailure(String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                T.showLong(errorMsg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<DeviceAuthBean>> result) {
                // The server result fully replaces the old rows. An empty result shows the
                // empty-data view and hides it again once rows exist.
                authList.clear();
                authList.addAll(result.data);

                emptyDataView.setVisibility(authList.size() == 0 ? View.VISIBLE : View.GONE);

                adapter.notifyDataSetChanged();

                // The spinner is stopped on both the success and failure paths, so a failed
                // request cannot leave it spinning.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Reads the valid cards from the lock, parses the returned JSON string into TTLockCardData
     * objects, and posts them to the server. It reloads the list only after the server accepts
     * them. The progress dialog is dismissed on each of the three ways this can end.
     * equipmentPassword must be decimal integer text, or Integer.parseInt throws after the dialog
     * is shown.
     */
    public final void uploadICCards() {
        showProgressDialog();

        new TTLockObj(device.equipmentDid, device.equipmentAccount, Integer.parseInt(device.equipmentPassword)).getAllValidICCards(new GetAllValidICCardCallback() {
            @Override
            public void onGetAllValidICCardSuccess(String cardString) {
                List<TTLockCardData> cards = GSONUtils.fromJsonList(cardString, TTLockCardData.class);
                DeviceApi.uploadTTDoorLockICCards(device.clientEquipmentId, cards, new BaseResponseCallbackYLJT<BaseResultYLJT>(TTDoorLockICCardManagementActivity.this) {
                    @Override
                    public void onFailure(String errorMsg) {
                        dismissProgressDialog();
                        T.showLong(errorMsg);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();

                        loadICCards();
                    }
                });
            }

            @Override
            public void onFail(LockError error) {
                dismissProgressDialog();
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    /**
     * Clears the lock first and the server only after the lock reports success, so a lock error
     * leaves both unchanged. If the server call fails after that, the lock is already empty while
     * the server list still holds the old cards.
     */
    public final void clearAllICCards() {
        showProgressDialog();

        new TTLockObj(device.equipmentDid, device.equipmentAccount, Integer.parseInt(device.equipmentPassword)).clearAllICCards(new ClearAllICCardCallback() {
            @Override
            public void onClearAllICCardSuccess() {
                DeviceApi.clearDoorLockICCards(device.clientEquipmentId, new BaseResponseCallbackYLJT<BaseResultYLJT>(TTDoorLockICCardManagementActivity.this) {
                    @Override
                    public void onFailure(String errorMsg) {
                        dismissProgressDialog();
                        T.showLong(errorMsg);
                    }

                    @Override
                    public void onResultSuccess(BaseResultYLJT result) {
                        dismissProgressDialog();

                        loadICCards();
                    }
                });
            }

            @Override
            public void onFail(LockError error) {
                dismissProgressDialog();
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
            }
        });
    }

    /**
     * initViews runs first because the refresh layout, list and empty view are used by everything
     * after. A missing device returns before the listener and adapter are set up, so loadICCards
     * never runs with a null device.
     */
    @Override
    public void init() {
        initViews();

        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }

        setTitle(R.string.door_lock_ic_card_management);

        setTitleBarRightImage(R.mipmap.ic_more);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadICCards();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(self));
        // The adapter is assigned before the first loadICCards call, because its success callback
        // calls adapter.notifyDataSetChanged.
        recyclerView.setAdapter(adapter = new MyAdapter(authList));

        loadICCards();
    }

    public final void initViews() {
        swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        emptyDataView = findView(R.id.empty_data_view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored and the list is kept as it is.
        if (resultCode != RESULT_OK) return;
        // 14: card added, 19: card detail screen closed
        switch (requestCode) {
            case 14:
            case 19:
                loadICCards();
                break;
        }
    }

    @Override
    public void onRightButtonClick() {
        if (isFastClick()) return;

        // The position of each string sets the index the dialog reports: 0 is add, 1 is clear, 2
        // is upload. Reordering these lines means changing the switch below as well.
        List<String> cards = new ArrayList<>();
        cards.add(ResUtils.getString(R.string.door_lock_add_ic_card));
        cards.add(ResUtils.getString(R.string.door_lock_clear_ic_card));
        cards.add(ResUtils.getString(R.string.door_lock_upload_ic_cards));

        new SingleChoiceDialog(self, cards, new SingleChoiceDialog.OnChoiceListener() {
            @Override
            public void onChoice(SingleChoiceDialog dialog, int which, String choice) {
                switch (which) {
                    case 0:
                        // Request code 14 is what onActivityResult matches to reload after a card
                        // is added.
                        AddTTDoorLockICCardActivity.startActivity(self, device, 14);
                        break;
                    case 1:
                        clearAllICCards();
                        break;
                    case 2:
                        uploadICCards();
                        break;
                }
            }
        }).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_ic_card_management;
    }

    /**
     * Creates a MyViewHolder for every view type and binds rows from the authList it was
     * constructed with.
     */
    public class MyAdapter extends BaseRecyclerViewAdapter<DeviceAuthBean> {

        public MyAdapter(@NonNull List<DeviceAuthBean> list) {
            super(list);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DeviceAuthBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<DeviceAuthBean> implements View.OnClickListener {
        public TextView nameTextView;
        public TextView expireTimeTextView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_ic_card_list);

            nameTextView = (TextView) findViewById(R.id.tv_name);
            expireTimeTextView = (TextView) findViewById(R.id.tv_expire_time);

            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        /**
         * A null or empty name shows the unnamed string. A permanent entry shows the permanent
         * label. Otherwise the effective and failure times are both formatted as yyyy-MM-dd HH:mm
         * and joined with " - ".
         */
        @Override
        public void onBind() {
            if (TextUtils.isEmpty(item.name)) {
                nameTextView.setText(R.string.unnamed);
            } else {
                nameTextView.setText(item.name);
            }

            if (item.isPermanentFingerprint()) {
                expireTimeTextView.setText(R.string.fingerprint_type_permanent);
            } else {
                expireTimeTextView.setText(String.format("%s - %s", DateTimeUtils.formatDateWithPattern(item.getEffectiveTime(), "yyyy-MM-dd HH:mm"), DateTimeUtils.formatDateWithPattern(item.getFailureTime(), "yyyy-MM-dd HH:mm")));
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the activity's fast-click guard, the same one the title-bar menu checks, so a
            // double tap cannot open two detail screens.
            if (TTDoorLockICCardManagementActivity.this.isFastClick()) return;
            switch (v.getId()) {
                case R.id.container_of_item:
                    // Opens the detail screen for the bound item with request code 19, which
                    // onActivityResult uses to reload the list when it closes with RESULT_OK.
                    TTDoorLockICCardDetailActivity.startActivity(self, device, item, 19);
                    break;
            }
        }
    }
}
