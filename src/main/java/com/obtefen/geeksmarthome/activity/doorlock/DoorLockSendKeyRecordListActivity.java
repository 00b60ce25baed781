/*
 * Lists the keys the logged-in user has sent for one door lock, paged from DeviceApi into a
 * load-more RecyclerView. init reads the DeviceBean and calls refreshRecords, which resets pageNo
 * to 1 before loadRecords fetches a page. The adapter's onLoadMore calls loadNextPage for the
 * pages after that, and every page is added to authList, which the adapter shares. Tapping a row
 * opens the details screen (request 19) and the add button opens the send screen (request 14); an
 * OK result from either reloads from page 1.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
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
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.LoadMoreRecyclerViewAdapter;
import org.hg.library.view.HGNetworkImageView;

public class DoorLockSendKeyRecordListActivity extends BaseActivity {

    public static void startActivity(Context context,  DeviceBean deviceBean) {
        Intent intent = new Intent(context, DoorLockSendKeyRecordListActivity.class);
        intent.putExtra("bean", deviceBean);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.container_of_progress_bar)
    public View container_of_progress_bar;
    @BindView(R.id.container_empty_data_view)
    public View container_empty_data_view;

    public MyAdapter adapter;
    public DeviceBean deviceBean;

    /**
     * The 1-based page to fetch next. Only a successful, current response advances it.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Each loadRecords call increments this; a success callback is applied only if no newer
     * request has started since.
     */
    private int loadGeneration;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and filled in place,
     * never reassigned.
     */
    public List<DeviceAuthBean> authList = new ArrayList<>();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_key_record_list;
    }

    @Override
    public void init() {
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        if (deviceBean == null) {
            finish();
            return;
        }

        // Both overlays start hidden; the first loadRecords shows the progress container again.
        container_of_progress_bar.setVisibility(View.GONE);
        container_empty_data_view.setVisibility(View.GONE);
        setTitle(R.string.title_door_lock_send_key_record_list);
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        recycler_view.setAdapter(adapter = new MyAdapter(recycler_view, authList, true));
        setTitleBarRightImage(R.mipmap.ic_right_add);
        refreshRecords();
    }

    @Override
    public void onRightButtonClick() {
        // isFastClick drops repeated taps so the send screen is not opened twice.
        if (isFastClick()) return;
        DoorLockSendKeyActivity.startActivity(self, deviceBean, 14);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 14:  // 发送门锁密钥
                // 重新刷新
            case 19: // 修改密钥详情
                refreshRecords();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        // Skipped while finishing so a late network callback does not touch a closing screen.
        if (isFinishing()) return;
        container_of_progress_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        if (isFinishing()) return;
        container_of_progress_bar.setVisibility(View.GONE);
    }

    public final void refreshRecords() {
        pageNo = 1;
        loadRecords();
    }

    public final void loadNextPage() {
        // 加载下页数据
        loadRecords();
    }

    public final void loadRecords() {
        // Page and generation are captured before the async call. For example, a refresh while
        // page 3 is in flight raises the generation from 3 to 4, so the page-3 reply sees 3 != 4
        // and is dropped rather than appended to the refreshed list.
        final int requestedPage = pageNo;
        final int generation = ++loadGeneration;
        // Only the first page shows the progress overlay; later pages load without it.
        if (requestedPage == 1)
            showProgressDialog();
        DeviceApi.getSendKeySenderRecordList(Sp.getLoginUser().id, deviceBean.clientEquipmentId, pageNo, pageSize, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<DeviceAuthBean>> listBaseResultYLJT) {
                if (generation != loadGeneration) return;
                dismissProgressDialog();
                if (requestedPage == 1) authList.clear();
                authList.addAll(listBaseResultYLJT.data);
                pageNo = requestedPage + 1;
                // A full page of 20 keeps load-more enabled, and a shorter page ends paging. A
                // total of exactly 20 records therefore costs one extra, empty fetch.
                adapter.setLoadState(listBaseResultYLJT.data.size() == pageSize, false);

                // The empty view depends on all records loaded so far, not just on this page.
                if (authList.size() == 0) {
                    container_empty_data_view.setVisibility(View.VISIBLE);
                } else {
                    container_empty_data_view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure path does not check the generation and leaves pageNo unchanged, so
                // the next load asks for the same page again.
                dismissProgressDialog();
                adapter.finishLoading();
            }
        });
    }

    public class MyAdapter extends LoadMoreRecyclerViewAdapter<DeviceAuthBean> {

        public MyAdapter(ViewGroup parent, List<DeviceAuthBean> dataList, boolean determineProcessState) {
            super(parent, dataList, determineProcessState);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DeviceAuthBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        @Override
        public void onLoadMore() {
            loadNextPage();
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<DeviceAuthBean> implements View.OnClickListener {

        /**
         * Field initializers run after the super constructor returns, so these lookups happen
         * inside the item view inflated from item_send_key_record.
         */
        public TextView phoneOrEmailView = (TextView) findViewById(R.id.tv_phone_or_email);
        public TextView descView = (TextView) findViewById(R.id.tv_desc);
        public TextView receivedView = (TextView) findViewById(R.id.tv_received);
        public HGNetworkImageView headView = (HGNetworkImageView) findViewById(R.id.iv_head);

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_send_key_record);
            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            phoneOrEmailView.setText(String.format("%s(%s)", item.getPhoneOrEmail(), item.name));
            headView.loadUrl(item.headImg);
            if (item.isPermanetKey()) {
                descView.setText(R.string.door_lock_permanent_dynamic_password);
            } else {
                String effectiveTimeString = dateFormat.format(item.getEffectiveTime());
                String failureTimeString = dateFormat.format(item.getFailureTime());
                // A limited key shows its start time above its end time.
                descView.setText(String.format("%s\n%s", effectiveTimeString, failureTimeString));
            }
            if (item.isReceived()) {
                receivedView.setText(R.string.door_lock_send_key_accepted);
            } else {
                receivedView.setText(R.string.door_lock_send_key_not_accepted);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container_of_item:
                    // Request 19 makes onActivityResult reload the list when the details screen
                    // reports an edit or a deletion.
                    DoorLockSendKeyDetailsActivity.startActivity(DoorLockSendKeyRecordListActivity.this.self, item, 19);
                    break;
                default:
                    break;
            }
        }
    }
}
