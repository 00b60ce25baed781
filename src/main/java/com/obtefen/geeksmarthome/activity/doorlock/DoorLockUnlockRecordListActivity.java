/*
 * Shows one day's door lock unlock records, fetched page by page from the server for either an
 * owned DeviceBean or a shared DeviceAuthBean. Before the first server load, two kinds of lock
 * first read their own logs over Bluetooth and upload them: TTLock devices through getOperationLog
 * and syncTTLockEquipmentOperation, and model 9 locks through the shared DLObj and
 * doorLockCallback, then syncJYDLockEquipmentOperation. After the upload, or after it fails, the
 * code calls resetAndLoad, which fetches page 1 for the day held in calendar. The adapter's
 * load-more then asks for later pages. The loadingDoorLock and connectingDoorLock flags tell the
 * DLObj callback which request a device-info event belongs to.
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
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.bean.UnlockRecordBean;
import com.obtefen.geeksmarthome.dialog.DatePickerBottomWheelViewDialog;
import com.obtefen.geeksmarthome.doorlock.DLBean;
import com.obtefen.geeksmarthome.doorlock.DLCallback;
import com.obtefen.geeksmarthome.doorlock.DLObj;
import com.obtefen.geeksmarthome.event.TTLockSyncOperationLogChangedEvent;
import com.obtefen.geeksmarthome.utils.Sp;
import com.lannerix.bean.UnlockRecord;
import com.ttlock.bl.sdk.callback.GetOperationLogCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.LoadMoreRecyclerViewAdapter;
import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.GSONUtils;
import org.hg.library.utils.NumberUtils;
import org.hg.library.utils.T;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;
import ttlock.demo.model.TTLockOperationLogData;

public class DoorLockUnlockRecordListActivity extends BaseActivity {

    private static final String TAG = DoorLockUnlockRecordListActivity.class.getName();

    /**
     * Both overloads store the bean under the same "bean" key, and init tells the two apart with
     * instanceof.
     */
    public static void startActivity(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, DoorLockUnlockRecordListActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, DeviceAuthBean bean) {
        Intent intent = new Intent(context, DoorLockUnlockRecordListActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    @BindView(R.id.container_empty_data_view) View container_empty_data_view;
    @BindView(R.id.tv_date) TextView tv_date;

    private MyAdapter adapter;
    /**
     * Shared with the adapter as its data list. It is cleared only when a page 1 result arrives,
     * so old rows stay visible while a reload is in flight.
     */
    private List<UnlockRecordBean> records = new ArrayList<>();
    /**
     * Midnight of the day being viewed. It is the start of the server query window, and a changed
     * value also marks responses for an earlier day as stale.
     */
    private Calendar calendar;
    /**
     * The next page to request. It only advances when a response is accepted, so a failed page is
     * asked for again with the same index on the next load-more.
     */
    private int pageIndex = 1;
    /**
     * A response with exactly this many rows tells the adapter that more pages may exist.
     */
    private int pageSize = 20;

    private DeviceBean device;
    private DeviceAuthBean authDevice;

    /**
     * True from the start of connectAndLoadDoorLock until a query result, admin info or connect
     * failure arrives.
     */
    private boolean loadingDoorLock;
    /**
     * True from the start of connectDoorLock until onDeleteRecord arrives. It also stops a second
     * delete cycle from starting.
     */
    private boolean connectingDoorLock;

    private SimpleDateFormat dateFormat = new SimpleDateFormat();

    private int logType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_unlock_record_list;
    }

    @Override
    public void init() {
        // Either bean may arrive. If neither is present, the activity closes before any view or
        // lock work starts.
        Serializable serializable = getIntentSerializable("bean");
        if (serializable instanceof DeviceBean) {
            device = (DeviceBean) serializable;
        } else if (serializable instanceof DeviceAuthBean) {
            authDevice = (DeviceAuthBean) serializable;
        }
        if (device == null && authDevice == null) {
            finish();
            return;
        }
        container_empty_data_view.setVisibility(View.GONE);
        // Truncating to midnight makes the window from start to start plus one day cover exactly
        // the shown calendar date.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        setTitle(R.string.title_door_lock_unlock_record_list);
        recycler_view.setLayoutManager(new LinearLayoutManager(self));
        recycler_view.setAdapter(adapter = new MyAdapter(recycler_view, records, true));
        // TTLock and model 9 devices sync the lock's own log first and call updateDateText when
        // that finishes. Other devices, and all authorised devices, query the server at once.
        if(device != null) {
            if (device.isTTDoorLock()) {
                loadTtLockRecords();
            } else if (device.equipmentModelNo == 9) {
                // The callback is registered before connecting, so the first device-info event
                // already reaches doorLockCallback.
                DLObj.registerCallback(doorLockCallback);
                connectAndLoadDoorLock();
            } else {
                resetAndLoad();
                updateDateText();
            }
        }else{
            resetAndLoad();
            updateDateText();
        }
    }

    /**
     * Called only after a page is accepted, so the empty view stays hidden while the first load is
     * pending.
     */
    private void updateEmptyView() {
        if(records.size() == 0) {
            container_empty_data_view.setVisibility(View.VISIBLE);
        }else{
            container_empty_data_view.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.container_months})
    public void onClick(View v) {
        if (v.getId() == R.id.container_months) {
            new DatePickerBottomWheelViewDialog(self, calendar, false, null, Calendar.getInstance(), new DatePickerBottomWheelViewDialog.OnDatePickListener() {
                @Override
                public void onDatePicked(int year, int monthOfYear, int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    // The picker gives a 1-based month and Calendar uses 0-based months, so March
                    // arrives as 3 and is stored as 2.
                    calendar.set(Calendar.MONTH, monthOfYear - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The time fields are cleared again so that calendar stays at midnight and the
                    // query window stays one whole day.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    updateDateText();
                    // Changing calendar before reloading makes any response still pending for the
                    // previous day fail the check in onResultSuccess.
                    resetAndLoad();
                }
            }).showAtBottom();
        }
    }

    private void updateDateText() {
        if (calendar != null) {
            // This runs from async callbacks too, so it returns if the view is gone or the
            // activity is finishing.
            if (tv_date == null || isFinishing()) return;
            tv_date.setText(DateTimeUtils.formatDate(calendar.getTime()));
        }
    }

    private void resetAndLoad() {
        // With pageIndex back at 1, the next accepted response clears the list instead of
        // appending to it.
        pageIndex = 1;
        loadUnlockRecords();
    }

    private void loadUnlockRecords() {
        if (pageIndex == 1) {
            // Only the first page blocks with the progress dialog; later pages load while the list
            // stays usable.
            showProgressDialog();
        }
        long start = calendar.getTimeInMillis();
        // 86,400,000 ms is 24 hours, so a start at midnight gives an end at the next midnight.
        long end = start + 86400000l;
        // The page number is captured so that the callback can tell whether this response still
        // matches the current state.
        final int requestPage = pageIndex;
        BaseResponseCallbackYLJT cb = new BaseResponseCallbackYLJT<BaseResultYLJT<List<UnlockRecordBean>>>(this) {
            @Override
            public void onFailure(String errorMsg) {
                dismissProgressDialog();
                adapter.finishLoading();
                T.showLong(errorMsg);
            }

            @Override
            public void onResultSuccess(BaseResultYLJT<List<UnlockRecordBean>> baseResult) {
                // Responses are dropped if pageIndex or the day has changed since the request. For
                // example, if page 2 is in flight and the user picks another day, pageIndex
                // becomes 1 and calendar changes, so the late page 2 is ignored.
                if (requestPage != pageIndex || start != calendar.getTimeInMillis()) return;
                dismissProgressDialog();
                if(pageIndex == 1){
                    records.clear();
                }
                pageIndex ++;
                records.addAll(baseResult.data);
                // A full page, 20 rows, keeps load-more active; 7 rows tells the adapter there is
                // nothing further.
                adapter.setLoadState(baseResult.data.size() == pageSize, false);
                updateEmptyView();
            }
        };
        // An owned device is queried by clientEquipmentId and an authorised one by
        // clientEquipmentAccountId. If both are set, the owned device wins.
        if(device != null){
            DeviceApi.getAppUnlockRecord(Sp.getLoginUser().id, device.clientEquipmentId, start, end, pageIndex, pageSize, cb);
        }else if(authDevice != null){
            DeviceApi.getAuthAppUnlockRecord(Sp.getLoginUser().id, authDevice.clientEquipmentAccountId, start, end, pageIndex, pageSize, cb);
        }
    }

    private void loadMoreRecords() {
        loadUnlockRecords();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerCallback call made in init for model 9 locks.
        DLObj.unregisterCallback(doorLockCallback);
        super.onDestroy();
    }

    private DLCallback doorLockCallback = new DLCallback() {
        @Override
        public void onGetDeviceInfo(DLBean dlBean) {
            // Details are only queried while a load started by connectAndLoadDoorLock is pending.
            // A connect made for connectDoorLock sends the delete instead.
            if (loadingDoorLock) {
                DLObj.queryLockDetails(device.equipmentPassword);
            } else if (connectingDoorLock) {
                DLObj.deleteRecords(device.equipmentPassword);
            }
        }

        @Override
        public void onGetAdminInfo(DLBean dlBean) {
            loadingDoorLock = false;
            dismissProgressDialog();
        }

        @Override
        public void onConnectFail(int i, String s) {
            // The flag is read before it is cleared, because only a failure during a load falls
            // back to the server list; a failure during a delete cycle just dismisses the dialog.
            boolean wasLoading = loadingDoorLock;
            loadingDoorLock = false;
            dismissProgressDialog();
            if (wasLoading) {
                resetAndLoad();
                updateDateText();
            }
        }

        @Override
        public void onDeleteRecord(int i) {
            // Clearing the flag lets a later connectDoorLock run again.
            connectingDoorLock = false;
            dismissProgressDialog();
        }

        @Override
        public void onQueryUnlockRecord(int i, List<UnlockRecord> list) {
            loadingDoorLock = false;
            dismissProgressDialog();
            T.showLong(String.valueOf(i));
            Log.e(TAG, " onQueryUnlockRecordResult : " + i);
            // Each lock record becomes a map with the fixed operationType "2" and operationResult
            // "1", the lock's additional message as the value and its time as operationTime. Code
            // 2 is the one onBind shows as unlock_by_password.
            if (list != null && !list.isEmpty()) {
                List<Map<String, Object>> arr = new ArrayList<>();
                for (UnlockRecord unlockRecord : list) {
                    String log = "OperationType:" + unlockRecord.getOperationType() + " Time:" + unlockRecord.getTime();
                    Log.e(TAG, log);
                    Map<String, Object> map = new Hashtable<>();
                    map.put("operationType", "2");
                    map.put("operationValue", unlockRecord.getAdditionalMsg());
                    map.put("operationTime", unlockRecord.getTime());
                    map.put("operationResult", "1");
                    arr.add(map);
                }
                if (arr.size() != 0) {
                    // The records go up as one JSON array. connectDoorLock, which leads to
                    // DLObj.deleteRecords, is reached only after the server accepts the upload; on
                    // failure the list simply reloads.
                    DeviceApi.syncJYDLockEquipmentOperation(Sp.getLoginUser().id, device.clientEquipmentId, GSONUtils.toJson(arr), new BaseResponseCallbackYLJT<BaseResultYLJT>(DoorLockUnlockRecordListActivity.this) {
                        @Override
                        public void onFailure(String errorMsg) {
                            dismissProgressDialog();
                            T.showLong(errorMsg);
                            resetAndLoad();
                            updateDateText();
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT result) {
                            dismissProgressDialog();
                            resetAndLoad();
                            updateDateText();
                            connectDoorLock();
                        }
                    });
                } else {
                    resetAndLoad();
                    updateDateText();
                }
            } else {
                resetAndLoad();
                updateDateText();
            }
        }
    };

    private void connectDoorLock() {
        // Returns while a delete cycle is already running, so overlapping deletes are not started.
        if (connectingDoorLock) return;
        DLObj.runTask(self, new Runnable() {
            @Override
            public void run() {
                // The flag is set inside the task, before connect, so that the resulting
                // onGetDeviceInfo takes the delete branch. loadingDoorLock has already been
                // cleared by onQueryUnlockRecord at that point.
                connectingDoorLock = true;
                // When a connection already exists, no device-info event will come, so the delete
                // is sent directly.
                if (DLObj.connected) {
                    DLObj.deleteRecords(device.equipmentPassword);
                } else {
                    DLObj.connect();
                }
            }
        });
    }

    private void connectAndLoadDoorLock() {
        // Returns if a load is already pending, so repeated calls do not queue extra connects.
        if (loadingDoorLock) return;
        DLObj.runTask(self, new Runnable() {
            @Override
            public void run() {
                loadingDoorLock = true;
                showProgressDialog();
                // An open connection goes straight to the details query; otherwise onGetDeviceInfo
                // issues it once connect succeeds.
                if (DLObj.connected) {
                    DLObj.queryLockDetails(device.equipmentPassword);
                } else {
                    DLObj.connect();
                }
            }
        });
    }

    private void loadTtLockRecords() {
        if(device == null || !device.isTTDoorLock()) return;
        // logType stays 1 until the device reports hasSyncAll. The same value is passed to both
        // getOperationLog and the sync call, so the two always agree.
        logType = 0;
        if (!device.hasSyncAll()) {
            logType = 1;
        }
        showProgressDialog();
        // The device password is parsed as an int here, so a non-numeric equipmentPassword throws
        // before any log request is sent.
        TTLockObj ttLock = new TTLockObj(device.equipmentDid, device.equipmentAccount, Integer.parseInt(device.equipmentPassword));
        ttLock.getOperationLog(logType, new GetOperationLogCallback() {
            @Override
            public void onFail(LockError error) {
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                dismissProgressDialog();
                resetAndLoad();
                updateDateText();
            }

            @Override
            public void onGetLogSuccess(String log) {
                Log.e(TAG, " operation log length : " + (log == null ? 0 : log.length()));
                // The log arrives as a JSON array string and is turned into TTLockOperationLogData
                // entries.
                List<TTLockOperationLogData> recordList = GSONUtils.fromJsonList(log, TTLockOperationLogData.class);
                if (recordList != null && !recordList.isEmpty()) {
                    List<Map<String, Object>> arr = new ArrayList<>();
                    for (TTLockOperationLogData data : recordList) {
                        // Only record types "4", "17" and "20" are uploaded, mapped to operation
                        // codes "2", "7" and "6". For example, a type "17" entry is sent as "7",
                        // which onBind shows as unlock_by_iccard. All other types are dropped.
                        if ("4".equals(data.recordType) || "17".equals(data.recordType) || "20".equals(data.recordType)) {
                            Map<String, Object> map = new Hashtable<>();
                            if ("4".equals(data.recordType)) {
                                map.put("operationType", "2");
                            }
                            if ("17".equals(data.recordType)) {
                                map.put("operationType", "7");
                            }
                            if ("20".equals(data.recordType)) {
                                map.put("operationType", "6");
                            }
                            map.put("operationValue", data.password);
                            map.put("operationTime", data.operateDate);
                            map.put("operationResult", "1");
                            arr.add(map);
                        }
                    }
                    // If nothing passed the filter, no upload is made and the server list loads at
                    // once.
                    if (arr.size() != 0) {
                        DeviceApi.syncTTLockEquipmentOperation(Sp.getLoginUser().id, device.clientEquipmentId, logType, GSONUtils.toJson(arr), new BaseResponseCallbackYLJT<BaseResultYLJT>(DoorLockUnlockRecordListActivity.this) {
                            @Override
                            public void onFailure(String errorMsg) {
                                dismissProgressDialog();
                                T.showLong(errorMsg);
                                resetAndLoad();
                                updateDateText();
                            }

                            @Override
                            public void onResultSuccess(BaseResultYLJT result) {
                                Log.e(TAG, "syncClientEquipmentOperation LogType : " + logType);
                                dismissProgressDialog();
                                // After a successful full sync the device is marked with
                                // setHasSyncAll and an event is posted. logType goes back to 0, so
                                // the next call on this device asks for the other log type.
                                if (logType == 1) {
                                    device.setHasSyncAll();
                                    new TTLockSyncOperationLogChangedEvent().post();
                                    logType = 0;
                                }
                                resetAndLoad();
                                updateDateText();
                            }
                        });
                    } else {
                        resetAndLoad();
                        updateDateText();
                    }
                } else {
                    resetAndLoad();
                    updateDateText();
                }
            }
        });
    }

    /**
     * Binds one server record into a row: who unlocked, when, and how.
     */
    private class MyViewHolder extends BaseRecyclerViewViewHolder<UnlockRecordBean> {

        private TextView nameView;
        private TextView pwdView;
        private TextView descView;
        private TextView remarkView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_door_lock_unlock_record);
            nameView = (TextView) findViewById(R.id.tv_name);
            pwdView = (TextView) findViewById(R.id.tv_pwd);
            descView = (TextView) findViewById(R.id.tv_desc);
            remarkView = (TextView) findViewById(R.id.tv_remark);
            // Rows start with the app-unlock remark; onBind sets it again because holders are
            // reused.
            remarkView.setText(R.string.unlock_by_app);
        }

        @Override
        public void onBind() {
            String phone = item.getEmailOrPhone();
            String name = item.name;
            // When the record carries neither a name nor a phone or email, the logged-in user's
            // details are shown.
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                phone = Sp.getLoginUser().getEmailOrPhone();
                name = Sp.getLoginUser().nickname;
            }
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                nameView.setText(name);
            } else {
                nameView.setText(String.format("%s%s", phone == null ? "" : phone, name == null ? "" : name));
            }
            // createTime is read as epoch milliseconds. A value that does not parse falls back to
            // 0 and is shown as the epoch in the local time zone.
            descView.setText(timeFormat.format(NumberUtils.parseLongOrDefault(item.createTime, 0L)));
            Log.e(TAG, " createTime : " + item.createTime);
            // Reset before the switch so that a recycled row never keeps the previous record's
            // remark.
            remarkView.setText(R.string.unlock_by_app);
            if (item.operationType != null) {
                // A non-numeric operationType throws here. Codes not listed, and a null code,
                // show unlock_by_app.
                switch (Integer.parseInt(item.operationType)) {
                    case 2:
                        remarkView.setText(R.string.unlock_by_password);
                        break;
                    case 1:
                        remarkView.setText(R.string.unlock_by_bluetooth);
                        break;
                    case 3:
                        remarkView.setText(R.string.unlock_by_gateway);
                        break;
                    case 6:
                        remarkView.setText(R.string.unlock_by_fingerprint);
                        break;
                    case 7:
                        remarkView.setText(R.string.unlock_by_iccard);
                        break;
                    case 4:
                        remarkView.setText(R.string.lock_by_gateway);
                        break;
                    case 5:
                        remarkView.setText(R.string.lock_by_bluetooth);
                        break;
                }
            }
        }
    }

    /**
     * Adds load-more paging to the records list; reaching the end calls back into the activity's
     * server loader.
     */
    private class MyAdapter extends LoadMoreRecyclerViewAdapter<UnlockRecordBean> {

        public MyAdapter(ViewGroup rv, List<UnlockRecordBean> list, boolean auto) {
            super(rv, list, auto);
        }

        @Override
        public void onLoadMore() {
            loadMoreRecords();
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<UnlockRecordBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

    }

    /**
     * Field initializers run when the activity is constructed, so this format exists before any
     * row is bound, even though it is declared last.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
}
