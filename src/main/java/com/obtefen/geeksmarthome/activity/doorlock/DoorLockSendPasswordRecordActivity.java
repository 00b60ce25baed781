/*
 * Lists the passwords already sent for one door lock, loaded page by page from the server, and
 * lets the user open a record, add passwords, or for TT locks pull the valid passcodes off the
 * lock and upload them. init reads the device, builds MyAdapter over the shared authBeans list and
 * loads page 1. The adapter's load-more hook fetches later pages through the same requestRecords,
 * which owns the page counter. Returning from the add or detail screens, a successful upload and a
 * TTLockAddPasscodeEvent all end in reloadFirstPage. Progress and empty states are containers in
 * this layout, not dialogs.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ttlock.TTDoorLockSendPasswordActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.event.TTLockAddPasscodeEvent;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.callback.GetAllValidPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.LoadMoreRecyclerViewAdapter;
import org.hg.library.dialog.SingleChoiceDialog;
import org.hg.library.event.BaseEvent;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;
import ttlock.demo.model.TTLockPasswordData;

public class DoorLockSendPasswordRecordActivity extends BaseActivity {

    public static final String TAG = DoorLockSendPasswordRecordActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    @BindView(R.id.container_of_progress_bar)
    public View container_of_progress_bar;

    @BindView(R.id.container_empty_data_view)
    public View container_empty_data_view;

    /**
     * Backing list shared with MyAdapter: requestRecords clears it for page 1 and appends on later
     * pages, and the delete callback removes from it.
     */
    public List<DeviceAuthBean> authBeans = new ArrayList<>();

    /**
     * Next page to request, starting at 1; it only advances after an accepted successful reply.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * Formats each row's creation time in the device's locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public DeviceBean deviceBean;

    public MyAdapter adapter;

    public static void startActivity(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, DoorLockSendPasswordRecordActivity.class);
        intent.putExtra("bean", deviceBean);
        context.startActivity(intent);
    }

    /**
     * Shows the inline progress container in place of a dialog; dismissProgressDialog hides it
     * again.
     */
    @Override
    public void showProgressDialog() {
        container_of_progress_bar.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the page held in page. Only page 1 shows the progress container; later pages load
     * without it.
     */
    public final void requestRecords() {
        // Captured so the reply can be matched against the page it was asked for.
        final int requestedPage = page;
        if (page == 1) {
            showProgressDialog();
        }
        DeviceApi.getSendPasswordRecordList(Sp.getLoginUser().id, deviceBean.clientEquipmentId,
                page, pageSize, new BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(this) {
                    @Override
                    public void onResultSuccess(BaseResultYLJT<List<DeviceAuthBean>> response) {
                        // Drops stale replies: if reloadFirstPage resets page to 1 while page 2 is
                        // in flight, that reply carries requestedPage 2 and is ignored. Of two
                        // page-1 requests, the first reply moves page to 2, so the second is
                        // dropped.
                        if (requestedPage != page) return;
                        dismissProgressDialog();
                        if (page == 1) {
                            authBeans.clear();
                        }
                        page++;
                        authBeans.addAll(response.data);
                        // A full page means more may follow: with pageSize 20, a reply of 20 rows
                        // keeps load-more on, while 7 rows turns it off.
                        adapter.setLoadState(response.data.size() == pageSize, false);
                        // The empty view depends on the whole list, not on this page, so a short
                        // later page never shows it.
                        if (authBeans.size() == 0) {
                            container_empty_data_view.setVisibility(View.VISIBLE);
                        } else {
                            container_empty_data_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        // Ends the adapter's loading state so load-more can run again; page is
                        // unchanged, so the same page is requested next time.
                        adapter.finishLoading();
                        T.showLong(error);
                    }
                });
    }

    public final void loadMore() {
        requestRecords();
    }

    /**
     * Resetting page before requesting makes the reply clear authBeans and marks any older
     * in-flight reply as stale.
     */
    public final void reloadFirstPage() {
        page = 1;
        requestRecords();
    }

    /**
     * Reads every valid passcode from the lock, uploads that list to the server for this device,
     * then reloads from page 1. The progress container stays visible across both steps, and each
     * failure path hides it and shows a toast.
     */
    public final void uploadPasswordsFromLockNow() {
        showProgressDialog();
        // The lock handle is built from the device's stored fields; equipmentPassword must be a
        // decimal integer string or parseInt throws.
        TTLockObj lockObj = new TTLockObj(deviceBean.equipmentDid, deviceBean.equipmentAccount, Integer.parseInt(deviceBean.equipmentPassword));
        lockObj.getAllValidPasscodes(new GetAllValidPasscodeCallback() {
            @Override
            public void onGetAllValidPasscodeSuccess(String passcodeStr) {
                Log.e(TAG, " passcodeStr : " + passcodeStr);
                // The lock answers with JSON text, which is turned into a TTLockPasswordData list
                // before the upload.
                List<TTLockPasswordData> ttLockPasswordDataList = GSONUtils.fromJsonList(passcodeStr, TTLockPasswordData.class);
                DeviceApi.uploadTTDoorLockPasswords(deviceBean.clientEquipmentId, ttLockPasswordDataList, new BaseResponseCallbackYLJT<BaseResultYLJT>(DoorLockSendPasswordRecordActivity.this) {

                    @Override
                    public void onResultSuccess(BaseResultYLJT response) {
                        dismissProgressDialog();
                        reloadFirstPage();
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        T.showLong(error);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_key_record_list;
    }

    @Override
    public void init() {
        // Same "bean" extra the startActivity helper writes; without it the screen closes.
        deviceBean = (DeviceBean) getIntentSerializable("bean");
        if (deviceBean == null) {
            finish();
            return;
        }
        // Both overlays start hidden; the page-1 request then shows the progress container.
        container_of_progress_bar.setVisibility(View.GONE);
        container_empty_data_view.setVisibility(View.GONE);
        setTitle(R.string.title_door_lock_send_password_record);
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        adapter = new MyAdapter(recycler_view, authBeans, true);
        recycler_view.setAdapter(adapter);
        // The right-button icon matches what onRightButtonClick does: a choice menu for TT locks,
        // a direct add screen for the rest.
        if (deviceBean.isTTDoorLock()) {
            setTitleBarRightImage(R.mipmap.ic_more);
        } else {
            setTitleBarRightImage(R.mipmap.ic_right_add);
        }
        reloadFirstPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns refresh the list. Code 14 is the one passed when opening either
        // send-password screen and 19 the one passed to the detail screen, and both reload from
        // page 1.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 14) {
            reloadFirstPage();
        } else if (requestCode == 19) {
            reloadFirstPage();
        }
    }

    @Override
    public void onEvent(BaseEvent baseEvent) {
        super.onEvent(baseEvent);
        // init may have finished without a device, so events are ignored then; a
        // TTLockAddPasscodeEvent reloads the list.
        if (deviceBean != null) {
            if (baseEvent instanceof TTLockAddPasscodeEvent) {
                reloadFirstPage();
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        container_of_progress_bar.setVisibility(View.GONE);
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        if (deviceBean.isTTDoorLock()) {
            // The order of these entries fixes the which values below: 0 adds a password, 1
            // uploads from the lock.
            List<String> choices = new ArrayList<>();

            choices.add(ResUtils.getString3(R.string.door_lock_add_password));
            choices.add(ResUtils.getString3(R.string.door_lock_upload_passwords));

            SingleChoiceDialog dialog = new SingleChoiceDialog(self, choices, new SingleChoiceDialog.OnChoiceListener() {
                @Override
                public void onChoice(SingleChoiceDialog dialog, int which, String choice) {
                    switch (which) {
                        case 0:
                            //添加密码
                            TTDoorLockSendPasswordActivity.startActivity(self, deviceBean, 14);
                            break;
                        case 1:
                            //上传APP端密码
                            uploadPasswordsFromLockNow();
                            break;
                    }
                }
            });
            dialog.show();
        } else {
            // Non-TT locks go straight to the tabbed send-password screen with the same request
            // code 14.
            DoorLockSendPasswordActivity.startActivity(self, deviceBean, 14);
        }
    }

    /**
     * Adapter over authBeans; when the list reaches its end it calls back into the activity for
     * the next page.
     */
    public class MyAdapter extends LoadMoreRecyclerViewAdapter<DeviceAuthBean> {

        public MyAdapter(@NonNull ViewGroup parent, List<DeviceAuthBean> dataList, boolean isList) {
            super(parent, dataList, isList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<DeviceAuthBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

        @Override
        public void onLoadMore() {
            loadMore();
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<DeviceAuthBean> implements View.OnClickListener {

        /**
         * Field initializers run after super(parent, layout) returns, so these lookups search the
         * row layout given there and are set before the constructor body uses btnDelete.
         */
        public TextView tvPassword = (TextView) findViewById(R.id.tv_pwd);
        public TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        public TextView tvRemark = (TextView) findViewById(R.id.tv_remark);
        public View btnDelete = findViewById(R.id.btn_delete);

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_send_password_record);
            // The delete button starts hidden, while tapping the item container opens the record.
            btnDelete.setVisibility(View.GONE);
            btnDelete.setOnClickListener(this);
            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            tvPassword.setText(item.password);

            if (TextUtils.isEmpty(item.name)) {
                tvRemark.setText(R.string.unnamed);
            } else {
                tvRemark.setText(item.name);
            }

            // createTime is read as epoch milliseconds; a missing or non-numeric value becomes 0
            // and formats as the epoch start in local time.
            String date = dateFormat.format(new Date(NumberUtils.parseLongOrDefault(item.createTime, 0L)));

            // type picks the description: 4 or an unparseable value gives the once label, 3 the
            // limited label, and anything else the permanent label.
            int passwordType = NumberUtils.parseIntOrDefault(item.type, 4);
            String typeText;
            if (passwordType == 4) {
                typeText = ResUtils.getString3(R.string.door_lock_once_dynamic_password);
            } else if (passwordType == 3) {
                // For TT locks the limited label carries the validity window from effective to
                // failure time; other locks show a length taken from passwordMinutes instead.
                if (item.isTTDoorLock()) {
                    typeText = ResUtils.getString3(R.string.door_lock_limited_dynamic_password) + "\n" +
                            DateTimeUtils.formatDateWithPattern(item.getEffectiveTime(), "yyyy-MM-dd HH:mm") + " - " +
                            DateTimeUtils.formatDateWithPattern(item.getFailureTime(), "yyyy-MM-dd HH:mm");
                } else {
                    int minutes = NumberUtils.parseIntOrDefault(item.passwordMinutes, 0);
                    typeText = ResUtils.getString3(R.string.door_lock_limited_dynamic_password) + " (" + formatPasswordDuration(minutes) + ")";
                }
            } else {
                typeText = ResUtils.getString3(R.string.door_lock_permanent_dynamic_password);
            }

            tvDesc.setText(String.format("%s  %s", date, typeText));
        }

        /**
         * Uses the largest whole unit and truncates: 45 gives 45 minutes, 90 gives 1 hour (90/60),
         * 1500 gives 1 day (1500/1440), and 0 gives 0 minutes.
         */
        public final String formatPasswordDuration(int minutes) {
            if (minutes < 60) {
                return minutes + " " + ResUtils.getString3(R.string.unit_minute);
            } else if (minutes < 24 * 60) {
                int hour = minutes / 60;
                return hour + " " + ResUtils.getString3(R.string.unit_hour);
            }
            int day = minutes / (24 * 60);
            return day + " " + ResUtils.getString3(R.string.unit_day);
        }

        @Override
        public void onClick(View v) {
            // Returns early when isFastClick reports a repeated tap, so a detail screen or delete
            // request is not started twice.
            if (DoorLockSendPasswordRecordActivity.this.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.container_of_item:
                    // Request code 19 makes onActivityResult reload the list when the detail
                    // screen returns RESULT_OK.
                    DoorLockPasswordDetailActivity.startActivity(self, deviceBean, item, 19);
                    break;
                case R.id.btn_delete:
                    showProgressDialog();
                    // Copied into a local the callback captures, so the reply matches this id even
                    // if the holder is later rebound to another item.
                    int accountId = item.clientEquipmentAccountId;
                    DeviceApi.deleteAuthBean(accountId, new BaseResponseCallbackYLJT<BaseResultYLJT>(DoorLockSendPasswordRecordActivity.this) {

                        @Override
                        public void onResultSuccess(BaseResultYLJT response) {
                            dismissProgressDialog();
                            // Removes only the first row with that account id, then refreshes the
                            // whole list.
                            for (int i = 0; i < authBeans.size(); i++) {
                                DeviceAuthBean bean = authBeans.get(i);
                                if (bean.clientEquipmentAccountId == accountId) {
                                    authBeans.remove(i);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            dismissProgressDialog();
                            T.showConcatenated(R.string.delete_failed, ":" + error);
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    }

}
