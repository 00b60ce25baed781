/*
 * Lets the user rename one room and choose which items belong to it: Tuya devices, the app's own
 * devices and door-lock authorizations, each wrapped in a MyData. init finds the room by the "id"
 * extra in MainProcessApp.tuyaRoomList and splits every known item into an included list (in the
 * room) and an exclusive list (everything else), shown in two RecyclerViews. The add and delete
 * buttons and the rename dialog change only these local lists and set hasUnsavedChanges.
 * onSaveChanges then sends one remote call at a time. Each success updates the shared in-memory
 * lists, persists them through Sp, posts an event and calls onSaveChanges again, until no
 * difference remains and the activity finishes.
 */
package com.obtefen.geeksmarthome.activity.room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceAuthBean;
import com.obtefen.geeksmarthome.bean.DeviceListBean;
import com.obtefen.geeksmarthome.event.DeviceChangeRoomEvent;
import com.obtefen.geeksmarthome.event.RoomNameChangedEvent;
import com.obtefen.geeksmarthome.utils.Sp;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.hg.library.Callback;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.HGItemTouchCallback;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;
import org.hg.tuyalibrary.TuyaRoomApi;

public class RoomSettingsActivity extends BaseActivity {

    /**
     * The RoomBean object taken from MainProcessApp.tuyaRoomList itself, so setName and edits to
     * its device list change that shared list. Its name and device list are the saved state that
     * onSaveChanges compares the edits against.
     */
    private RoomBean room;
    /**
     * Pending name shown on screen; it differs from room.getName() until the rename call succeeds.
     */
    private String roomName;

    @BindView(R.id.recycler_view_exclusive)
    public RecyclerView recycler_view_exclusive;
    @BindView(R.id.recycler_view_included)
    public RecyclerView recycler_view_included;
    @BindView(R.id.tv_room_name)
    public TextView tv_room_name;

    /**
     * Items the user wants in the room. The same list is handed to HGItemTouchCallback, so drags
     * reorder it in place.
     */
    private List<MyData> includedData = new ArrayList<>();
    /**
     * Every known item not in includedData; rebuilt by collectExclusiveDevices.
     */
    private List<MyData> exclusiveData = new ArrayList<>();
    private MyIncludedDevicesAdapter includedAdapter;
    private MyExclusiveDevicesAdapter exclusiveAdapter;
    /**
     * Kept as a field so the included holders' touch listener can start drags through it.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * The id is stored under "id", which init reads back; if no room in the list has that id, init
     * closes the screen at once.
     */
    public static void startActivity(Context context, long id) {
        Intent intent = new Intent(context, RoomSettingsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /*
     * 获取未关联的设备
     * */
    private void collectExclusiveDevices() {
        // Cleared first because the method runs again after each delete, so the list is rebuilt as
        // a complement rather than appended to.
        exclusiveData.clear();
        /*----------------------Tuya设备----------------------*/
        for (DeviceBean device : MainProcessApp.tuyaDeviceList) {
            // Matched by device id rather than by MyData instance, because each rebuild wraps
            // devices in new MyData objects. Example: 5 Tuya devices with 2 already included gives
            // 3 exclusive Tuya entries.
            boolean exist = false;
            for (MyData myData : includedData) {
                if (MyData.getTuyaDevice(myData) != null) {
                    if (MyData.getTuyaDevice(myData).getDevId().equals(device.getDevId())) {
                        exist = true;
                        break;
                    }
                }
            }
            if (!exist) {
                exclusiveData.add(new MyData(device));
            }
        }
        /*----------------------自研设备----------------------*/
        for (DeviceListBean deviceList : MainProcessApp.deviceList) {
            for (com.obtefen.geeksmarthome.bean.DeviceBean deviceBean : deviceList.equipmentList) {
                boolean exist = false;
                for (MyData myData : includedData) {
                    if (MyData.getDeviceBean(myData) != null) {
                        // The app's own devices are matched by clientEquipmentId, across every
                        // equipmentList of every DeviceListBean.
                        if (MyData.getDeviceBean(myData).clientEquipmentId == deviceBean.clientEquipmentId) {
                            exist = true;
                            break;
                        }
                    }
                }
                if (!exist) {
                    exclusiveData.add(new MyData(deviceBean));
                }
            }
        }
        /*------------------智能门锁密码------------------*/
        for (DeviceAuthBean authBean : MainProcessApp.doorLockAuthList) {
            boolean exist = false;
            for (MyData myData : includedData) {
                if (MyData.getAuthBean(myData) != null) {
                    // Door-lock authorizations are matched by clientEquipmentAccountId.
                    if (MyData.getAuthBean(myData).clientEquipmentAccountId == authBean.clientEquipmentAccountId) {
                        exist = true;
                        break;
                    }
                }
            }
            if (!exist) {
                exclusiveData.add(new MyData(authBean));
            }
        }
    }

    @Override
    public void init() {
        setTitle(R.string.room_management);

        // With no extra this falls back to -1; if no room matches, this.room stays null and the
        // screen finishes.
        long id = getIntentLong("id", -1L);
        for (RoomBean room : MainProcessApp.tuyaRoomList) {
            if (id == room.getRoomId()) {
                this.room = room;
                break;
            }
        }
        if (this.room == null) {
            finish();
            return;
        }
        // Guarantees a non-null list, so the loops below and the add and remove calls in
        // onSaveChanges need no null checks.
        if (this.room.getDeviceList() == null) {
            this.room.setDeviceList(new ArrayList<>());
        }
        roomName = this.room.getName();
        tv_room_name.setText(roomName);

        /*----------------------Tuya设备----------------------*/
        for (DeviceBean roomDevice : this.room.getDeviceList()) {
            includedData.add(new MyData(roomDevice));
        }
        /*----------------------自研设备----------------------*/
        for (DeviceListBean deviceList : MainProcessApp.deviceList) {
            for (com.obtefen.geeksmarthome.bean.DeviceBean deviceBean : deviceList.equipmentList) {
                if (this.room.getRoomId() == deviceBean.roomId) {
                    includedData.add(new MyData(deviceBean));
                }
            }
        }
        /*------------------智能门锁密码------------------*/
        for (DeviceAuthBean authBean : MainProcessApp.doorLockAuthList) {
            if (this.room.getRoomId() == authBean.roomId) {
                includedData.add(new MyData(authBean));
            }
        }

        // Must follow the filling of includedData, because the exclusive list is computed as its
        // complement.
        collectExclusiveDevices();

        recycler_view_included.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_included.setAdapter(includedAdapter = new MyIncludedDevicesAdapter(includedData));
        // Dragging an included row reorders includedData through the library callback; the onMove
        // override also marks the change as unsaved.
        itemTouchHelper = new ItemTouchHelper(new HGItemTouchCallback(this, includedAdapter, includedData) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                hasUnsavedChanges = true;
                return super.onMove(recyclerView, viewHolder, target);
            }
        });
        itemTouchHelper.attachToRecyclerView(recycler_view_included);
        recycler_view_exclusive.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_exclusive.setAdapter(exclusiveAdapter = new MyExclusiveDevicesAdapter(exclusiveData));
        // The title bar's right button saves, through onRightButtonClick.
        setTitleBarRightText(R.string.save);
    }

    @OnClick({R.id.container_room_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_room_name: {
                // The dialog is prefilled with the pending name. The trimmed result replaces it
                // only locally; a blank result shows a toast and keeps the old name. The rename is
                // sent only on save.
                DialogUtils.showInputDialogSimple(self, ResUtils.getString(R.string.room_name), roomName, new Callback<CharSequence>() {
                    @Override
                    public void onResult(CharSequence result) {
                        String newName = result.toString().trim();
                        if (TextUtils.isEmpty(newName)) {
                            T.showLong(R.string.empty_name);
                            return;
                        }
                        roomName = newName;
                        tv_room_name.setText(roomName);
                        hasUnsavedChanges = true;
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onRightButtonClick() {
        onSaveChanges();
    }

    @Override
    public void onSaveChanges() {
        // Runs as a chain of passes: each branch below starts at most one remote call and returns,
        // and its success callback records the change locally and calls this method again, so the
        // next pass skips finished work. Example: a rename plus one added Tuya device takes three
        // passes: rename, add, then finish. A failure dismisses the dialog and stops the chain,
        // leaving earlier steps applied.
        showProgressDialog();

        /*----------------------修改名称----------------------*/
        if (!room.getName().equals(roomName)) {
            TuyaRoomApi.updateRoom(room.getRoomId(), roomName, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    dismissProgressDialog();
                    T.showMessage(error);
                }

                @Override
                public void onSuccess() {
                    room.setName(roomName);
                    Sp.setTuyaRoomList(MainProcessApp.tuyaRoomList);
                    new RoomNameChangedEvent().post();
                    onSaveChanges();
                }
            });
            return;
        }

        /*----------------------绑定/更改房间----------------------*/
        for (MyData myData : includedData) {
            if (MyData.getTuyaDevice(myData) != null) {
                /*----------------------Tuya设备----------------------*/
                boolean exist = false;
                // A Tuya device counts as present when its devId is in the room's device list.
                for (DeviceBean roomDevice : room.getDeviceList()) {
                    if (roomDevice.getDevId().equals(MyData.getTuyaDevice(myData).getDevId())) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    final DeviceBean device = MyData.getTuyaDevice(myData);
                    TuyaRoomApi.addDevice(room.getRoomId(), device.getDevId(), new IResultCallback() {
                        @Override
                        public void onError(String code, String error) {
                            dismissProgressDialog();
                            T.showMessage(error);
                        }

                        @Override
                        public void onSuccess() {
                            // The device may still be listed under another room. It is removed
                            // from every room's list, with i-- so the index that shifted into
                            // place is checked again, and then added to this room, so locally it
                            // sits in one room only.
                            for (RoomBean roomBean : MainProcessApp.tuyaRoomList) {
                                for (int i = 0; roomBean.getDeviceList() != null && i < roomBean.getDeviceList().size(); i++) {
                                    if (device.getDevId().equals(roomBean.getDeviceList().get(i).getDevId())) {
                                        roomBean.getDeviceList().remove(i--);
                                    }
                                }
                            }
                            room.getDeviceList().add(device);
                            Sp.setTuyaRoomList(MainProcessApp.tuyaRoomList);
                            new DeviceChangeRoomEvent().post();
                            onSaveChanges();
                        }
                    });
                    return;
                }
            } else if (MyData.getDeviceBean(myData) != null) {
                /*----------------------自研设备----------------------*/
                if (MyData.getDeviceBean(myData).roomId != room.getRoomId()) {
                    final com.obtefen.geeksmarthome.bean.DeviceBean device = MyData.getDeviceBean(myData);
                    DeviceApi.alterEquipmentRoom(device.clientEquipmentId, room.getRoomId(), new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                        @Override
                        public void onFailure(String msg) {
                            dismissProgressDialog();
                            T.showMessage(msg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT result) {
                            device.roomId = room.getRoomId();
                            Sp.setDeviceList(MainProcessApp.deviceList);
                            new DeviceChangeRoomEvent().post();
                            onSaveChanges();
                        }
                    });
                    return;
                }
            } else if (MyData.getAuthBean(myData) != null) {
                /*------------------智能门锁密码------------------*/
                if (MyData.getAuthBean(myData).roomId != room.getRoomId()) {
                    final DeviceAuthBean authBean = MyData.getAuthBean(myData);
                    DeviceApi.alterEquipmentAccountRoom(authBean.clientEquipmentAccountId, room.getRoomId(), new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                        @Override
                        public void onFailure(String msg) {
                            dismissProgressDialog();
                            T.showMessage(msg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT result) {
                            authBean.roomId = room.getRoomId();
                            Sp.setDoorLockAuthList(MainProcessApp.doorLockAuthList);
                            new DeviceChangeRoomEvent().post();
                            onSaveChanges();
                        }
                    });
                    return;
                }
            }
        }
        // Second pass: exclusive items still attached to this room are detached.
        for (MyData myData : exclusiveData) {
            if (MyData.getTuyaDevice(myData) != null) {
                /*----------------------Tuya设备----------------------*/
                boolean exist = false;
                // Same devId membership test as above, but here a match means the device must be
                // removed.
                for (DeviceBean roomDevice : room.getDeviceList()) {
                    if (roomDevice.getDevId().equals(MyData.getTuyaDevice(myData).getDevId())) {
                        exist = true;
                        break;
                    }
                }
                if (exist) {
                    final DeviceBean device = MyData.getTuyaDevice(myData);
                    TuyaRoomApi.removeDevice(room.getRoomId(), device.getDevId(), new IResultCallback() {
                        @Override
                        public void onError(String code, String error) {
                            dismissProgressDialog();
                            T.showMessage(error);
                        }

                        @Override
                        public void onSuccess() {
                            room.getDeviceList().remove(device);
                            Sp.setTuyaRoomList(MainProcessApp.tuyaRoomList);
                            new DeviceChangeRoomEvent().post();
                            onSaveChanges();
                        }
                    });
                    return;
                }
            } else if (MyData.getDeviceBean(myData) != null) {
                /*----------------------自研设备----------------------*/
                if (MyData.getDeviceBean(myData).roomId == room.getRoomId()) {
                    final com.obtefen.geeksmarthome.bean.DeviceBean device = MyData.getDeviceBean(myData);
                    // Detaches by sending -1L as the room id, and writes -1L locally too, so the
                    // next pass no longer finds the device in this room.
                    DeviceApi.alterEquipmentRoom(device.clientEquipmentId, -1L, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                        @Override
                        public void onFailure(String msg) {
                            dismissProgressDialog();
                            T.showMessage(msg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT result) {
                            device.roomId = -1L;
                            Sp.setDeviceList(MainProcessApp.deviceList);
                            new DeviceChangeRoomEvent().post();
                            onSaveChanges();
                        }
                    });
                    return;
                }
            } else if (MyData.getAuthBean(myData) != null) {
                /*------------------智能门锁密码------------------*/
                if (MyData.getAuthBean(myData).roomId == room.getRoomId()) {
                    final DeviceAuthBean authBean = MyData.getAuthBean(myData);
                    // Lock authorizations are detached the same way, by account id with -1L.
                    DeviceApi.alterEquipmentAccountRoom(MyData.getAuthBean(myData).clientEquipmentAccountId, -1L, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
                        @Override
                        public void onFailure(String msg) {
                            dismissProgressDialog();
                            T.showMessage(msg);
                        }

                        @Override
                        public void onResultSuccess(BaseResultYLJT result) {
                            authBean.roomId = -1L;
                            Sp.setDoorLockAuthList(MainProcessApp.doorLockAuthList);
                            new DeviceChangeRoomEvent().post();
                            onSaveChanges();
                        }
                    });
                    return;
                }
            }
        }

        // Reached only when both passes found nothing left to change.
        dismissProgressDialog();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_settings;
    }

    /**
     * Inner class, so its holders reach the activity's lists, adapters and hasUnsavedChanges
     * directly.
     */
    public class MyIncludedDevicesAdapter extends org.hg.library.adapter.BaseRecyclerViewAdapter<MyData> {

        public MyIncludedDevicesAdapter(@NonNull List<MyData> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyIncludedDevicesViewHolder(parent);
        }
    }

    public class MyIncludedDevicesViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener, View.OnTouchListener {

        public HGNetworkImageView iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);
        public TextView nameView = (TextView) findViewById(R.id.tv_name);

        public MyIncludedDevicesViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_room_included_device);
            // The delete button moves the row out of the room; touching the handle starts a drag.
            findViewById(R.id.btn_delete).setOnClickListener(this);
            findViewById(R.id.iv_drag_to_sort).setOnTouchListener(this);
            findViewById(R.id.iv_drag_to_sort).setVisibility(View.GONE);
        }

        @Override
        public void onBind() {
            // Each MyData has exactly one non-null field, set by the constructor used, so one
            // branch applies; a wrapper with none throws.
            if (MyData.getTuyaDevice(item) != null) {
                iconView.loadUrl(MyData.getTuyaDevice(item).getIconUrl());
                nameView.setText(MyData.getTuyaDevice(item).getName());
            } else if (MyData.getDeviceBean(item) != null) {
                iconView.loadUrl(MyData.getDeviceBean(item).equipmentModelIconUrl);
                nameView.setText(MyData.getDeviceBean(item).equipmentNote);
            } else if (MyData.getAuthBean(item) != null) {
                iconView.loadUrl(MyData.getAuthBean(item).equipmentModelIconUrl);
                nameView.setText(MyData.getAuthBean(item).equipmentNote);
            } else {
                throw new InvalidParameterException();
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_delete) {
                /*----------------------已添加设备移到未添加----------------------*/
                includedData.remove(item);
                includedAdapter.notifyDataSetChanged();
                collectExclusiveDevices();
                exclusiveAdapter.notifyDataSetChanged();
                hasUnsavedChanges = true;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The drag starts on finger-down; returning true consumes the touch so the row does
            // not handle it as well.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(this);
            }
            return true;
        }
    }

    public class MyExclusiveDevicesAdapter extends org.hg.library.adapter.BaseRecyclerViewAdapter<MyData> {

        public MyExclusiveDevicesAdapter(@NonNull List<MyData> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MyData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyExclusiveDevicesViewHolder(parent);
        }
    }

    public class MyExclusiveDevicesViewHolder extends BaseRecyclerViewViewHolder<MyData> implements View.OnClickListener {

        public HGNetworkImageView iconView = (HGNetworkImageView) findViewById(R.id.iv_icon);
        public TextView nameView = (TextView) findViewById(R.id.tv_name);

        public MyExclusiveDevicesViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_room_exclusive_device);
            findViewById(R.id.btn_add).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // If the item belongs to another room, that room's name is appended, for example "Lamp
            // (Kitchen)".
            String otherRoomName = getOtherRoomName();
            if (MyData.getTuyaDevice(item) != null) {
                iconView.loadUrl(MyData.getTuyaDevice(item).getIconUrl());
                nameView.setText(MyData.getTuyaDevice(item).getName());
            } else if (MyData.getDeviceBean(item) != null) {
                iconView.loadUrl(MyData.getDeviceBean(item).equipmentModelIconUrl);
                nameView.setText(MyData.getDeviceBean(item).equipmentNote);
            } else if (MyData.getAuthBean(item) != null) {
                iconView.loadUrl(MyData.getAuthBean(item).equipmentModelIconUrl);
                nameView.setText(MyData.getAuthBean(item).equipmentNote);
            } else {
                throw new InvalidParameterException();
            }
            if (!TextUtils.isEmpty(otherRoomName)) {
                nameView.setText(String.format("%s (%s)", nameView.getText(), otherRoomName));
            }
        }

        /**
         * Tuya devices are found by membership in another room's device list; own devices and lock
         * authorizations by their roomId matching another room's id. Returns null when nothing
         * matches, including when the roomId is this room's.
         */
        private String getOtherRoomName() {
            if (MyData.getTuyaDevice(item) != null) {
                for (RoomBean roomBean : MainProcessApp.tuyaRoomList) {
                    if (roomBean.getRoomId() != room.getRoomId() && roomBean.getDeviceList() != null) {
                        for (DeviceBean deviceBean : roomBean.getDeviceList()) {
                            if (deviceBean.getDevId().equals(MyData.getTuyaDevice(item).getDevId())) {
                                return roomBean.getName();
                            }
                        }
                    }
                }
            } else if (MyData.getDeviceBean(item) != null) {
                for (RoomBean roomBean : MainProcessApp.tuyaRoomList) {
                    if (roomBean.getRoomId() != room.getRoomId()) {
                        if (roomBean.getRoomId() == MyData.getDeviceBean(item).roomId) {
                            return roomBean.getName();
                        }
                    }
                }
            } else if (MyData.getAuthBean(item) != null) {
                for (RoomBean roomBean : MainProcessApp.tuyaRoomList) {
                    if (roomBean.getRoomId() != room.getRoomId()) {
                        if (roomBean.getRoomId() == MyData.getAuthBean(item).roomId) {
                            return roomBean.getName();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_add) {
                /*----------------------未添加设备移到已添加----------------------*/
                exclusiveData.remove(item);
                exclusiveAdapter.notifyDataSetChanged();
                includedData.add(item);
                includedAdapter.notifyDataSetChanged();
                hasUnsavedChanges = true;
            }
        }
    }

    /**
     * Wraps one of three item kinds so both lists can hold them together; the static getters
     * return null for the kinds not held.
     */
    public class MyData {

        DeviceBean tuyaDevice;
        com.obtefen.geeksmarthome.bean.DeviceBean deviceBean;
        DeviceAuthBean authBean;

        public MyData(DeviceBean tuyaDevice) {
            this.tuyaDevice = tuyaDevice;
        }

        public MyData(com.obtefen.geeksmarthome.bean.DeviceBean deviceBean) {
            this.deviceBean = deviceBean;
        }

        public MyData(DeviceAuthBean authBean) {
            this.authBean = authBean;
        }

        public static DeviceBean getTuyaDevice(MyData myData) {
            return myData.tuyaDevice;
        }

        public static com.obtefen.geeksmarthome.bean.DeviceBean getDeviceBean(MyData myData) {
            return myData.deviceBean;
        }

        public static DeviceAuthBean getAuthBean(MyData myData) {
            return myData.authBean;
        }
    }
}
