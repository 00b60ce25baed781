/*
 * Shows the locks attached to one gateway as a paged list that loads more rows on demand. The
 * device passed in the intent supplies gatewayId, and init attaches MyAdapter over the shared
 * lockList, then calls refreshLockList to fetch from page 1. Each successful response appends to
 * lockList, advances page and tells the adapter whether another page may exist. When more rows are
 * needed, the adapter's onLoadMore calls reloadLocks, which fetches the page currently held. A
 * successful return from the send-key screen, or a deletion result, reloads from page 1.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockSendKeyActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.TTLockGatewayLockBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.LoadMoreRecyclerViewAdapter;
import org.hg.library.base.HGBaseActivity;
import org.hg.library.view.HGNetworkImageView;

/**
 * 锁列表
 */
public class TTDoorLockGatewayLockListActivity extends BaseActivity {

    /**
     * Continues paging from the current value of page without resetting it; MyAdapter.onLoadMore
     * goes through here.
     */
    public static void reloadLocks(TTDoorLockGatewayLockListActivity a) {
        a.reloadLockList();
    }

    /**
     * These static accessors read the activity's paging state and adapter when given an instance.
     */
    public static int getPage(TTDoorLockGatewayLockListActivity a) {
        return a.page;
    }

    public static MyAdapter getAdapter(TTDoorLockGatewayLockListActivity a) {
        return a.adapter;
    }

    public static List getLockList(TTDoorLockGatewayLockListActivity a) {
        return a.lockList;
    }

    public static int getPageSize(TTDoorLockGatewayLockListActivity a) {
        return a.pageSize;
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    /**
     * Assigned in init; both request callbacks use it, so loadLockList must not run before init
     * has set it.
     */
    public MyAdapter adapter;
    /**
     * The 1-based number of the next page to request; it is 1 only before the first successful
     * load or after refreshLockList.
     */
    public int page = 1;
    /**
     * Also decides whether more pages exist: a response of exactly 20 items keeps loading more,
     * while a shorter one ends it.
     */
    public int pageSize = 20;
    /**
     * The adapter is handed this same list, so clearing or appending here changes what the adapter
     * shows.
     */
    public List<TTLockGatewayLockBean> lockList = new ArrayList<>();

    /**
     * The device goes under the "bean" extra, which init reads back; without a gatewayId attribute
     * the screen closes at once.
     */
    public static void startActivity(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, TTDoorLockGatewayLockListActivity.class);
        intent.putExtra("bean", deviceBean);
        context.startActivity(intent);
    }

    public DeviceBean device;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public String gatewayId;
    @BindView(R.id.container_of_progress_bar)
    public View container_of_progress_bar;

    /**
     * Progress is an overlay view inside the layout, and show and dismiss both toggle that same
     * view.
     */
    @Override
    public void showProgressDialog() {
        container_of_progress_bar.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches a page of the locks bound to this gateway; page 1 also shows the overlay and clears
     * the list, and each page loaded moves page on to the next.
     */
    public final void loadLockList() {
        // Only the first page shows the overlay; later pages rely on the adapter's own loading
        // state.
        if (page == 1) {
            showProgressDialog();
        }
        DeviceApi.getTTLockGatewayListLock(Sp.getLoginUser().id, gatewayId, page, pageSize, new BaseResponseCallbackYLJT<BaseResultYLJT<List<TTLockGatewayLockBean>>>(this) {

            @Override
            public void onFailure(String msg) {
                // finishLoading lets the adapter ask again later; page is not advanced, so a retry
                // requests the same page.
                dismissProgressDialog();
                adapter.finishLoading();
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<TTLockGatewayLockBean>> baseResult) {
                dismissProgressDialog();
                // Clearing only on success keeps the old rows visible when a refresh fails.
                if (page == 1) {
                    lockList.clear();
                }
                lockList.addAll(baseResult.data);
                // Advances only after success: once pages 1 and 2 have loaded, page is 3.
                page++;
                // With pageSize 20, a response of 20 items leaves loading more switched on, and 7
                // items switches it off.
                adapter.setLoadState(baseResult.data.size() == pageSize, false);
            }
        });
    }

    /**
     * Unlike refreshLockList, this leaves page as it is, so it fetches the next page rather than
     * the first.
     */
    public final void reloadLockList() {
        loadLockList();
    }

    public final void refreshLockList() {
        // Resetting page makes the next success clear lockList before appending.
        page = 1;
        loadLockList();
    }

    @Override
    public void init() {
        // Both checks close the screen before any request, so loadLockList never runs without a
        // gatewayId.
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }
        gatewayId = device.getAttributeStr("gatewayId");
        if (TextUtils.isEmpty(gatewayId)) {
            finish();
            return;
        }
        container_of_progress_bar.setVisibility(View.GONE);
        setTitle(R.string.tt_door_lock_gateway_lock_list_title);
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        // The adapter is assigned before refreshLockList so that the request callbacks can reach
        // it.
        recycler_view.setAdapter(adapter = new MyAdapter(recycler_view, lockList, true));
        refreshLockList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen leaves the list as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    //添加钥匙
                    case 14:
                        // Request 14 is the code onRightButtonClick passes to the send-key screen;
                        // success reloads from page 1.
                        refreshLockList();
                        break;
                    case 19:
                        // Reloads only when the result carries deleted=true and a DeviceAuthBean
                        // under "bean"; if either is missing, the list stays as it is.
                        boolean deleted = HGBaseActivity.getBooleanExtra(data, "deleted", false);
                        DeviceAuthBean bean = (DeviceAuthBean) HGBaseActivity.getSerializableExtra(data, "bean");
                        if (deleted && bean != null) {
                            refreshLockList();
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public void dismissProgressDialog() {
        container_of_progress_bar.setVisibility(View.GONE);
    }

    @Override
    public void onRightButtonClick() {
        // Request code 14 matches the case in onActivityResult that refreshes the list.
        DoorLockSendKeyActivity.startActivity(self, device, 14);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ttlock_gateway_lock_list;
    }

    public class MyAdapter extends LoadMoreRecyclerViewAdapter<TTLockGatewayLockBean> {

        public MyAdapter(ViewGroup parent, List<TTLockGatewayLockBean> list, boolean panelEnabled) {
            super(parent, list, panelEnabled);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<TTLockGatewayLockBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        /**
         * Fetches the next page through the outer activity, so paging state stays in the activity.
         */
        @Override
        public void onLoadMore() {
            reloadLocks(TTDoorLockGatewayLockListActivity.this);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<TTLockGatewayLockBean> implements View.OnClickListener {

        public TextView lockNameView;
        public TextView rssiValueView;
        public HGNetworkImageView lockImageView;
        public ImageView rssiImageView;

        /**
         * Looks up the row's child views once per holder; the whole item container reports taps to
         * this holder.
         */
        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_ttlock_gateway_lock);
            lockNameView = (TextView) findViewById(R.id.tv_lock_name);
            rssiValueView = (TextView) findViewById(R.id.tv_rssi_val);
            lockImageView = (HGNetworkImageView) findViewById(R.id.iv_lock_img);
            rssiImageView = (ImageView) findViewById(R.id.iv_rssi_img);
            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // Shows equipmentNote when it is set and falls back to lockName when it is empty.
            lockNameView.setText(TextUtils.isEmpty(item.equipmentNote) ? item.lockName : item.equipmentNote);
            if (!TextUtils.isEmpty(item.equipmentModelIconUrl)) {
                lockImageView.setVisibility(View.VISIBLE);
                lockImageView.loadUrl(item.equipmentModelIconUrl);
            } else {
                // INVISIBLE keeps the image's space in the row, unlike GONE.
                lockImageView.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(item.rssi)) {
                // rssi must be a decimal integer string, or parseInt throws NumberFormatException.
                // A value of -66 and above counts as strong: -60 is strong, -70 is weak. Both
                // views are cleared when rssi is empty.
                if (Integer.parseInt(item.rssi) >= -66) {
                    rssiImageView.setImageResource(R.mipmap.ic_gateay_lock_rssi_2_16dp);
                    rssiValueView.setText(R.string.tt_door_lock_gateway_lock_rssi_strong);
                } else {
                    rssiImageView.setImageResource(R.mipmap.ic_gateay_lock_rssi_1_16dp);
                    rssiValueView.setText(R.string.tt_door_lock_gateway_lock_rssi_weak);
                }
            } else {
                // Holders are recycled, so both views must be cleared here; otherwise a row would
                // keep the previous lock's signal.
                rssiImageView.setImageDrawable(null);
                rssiValueView.setText(null);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container_of_item:
                    break;
            }
        }
    }
}
