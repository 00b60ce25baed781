/*
 * Lists the home's rooms from MainProcessApp.tuyaRoomList and switches between a browse mode and
 * an edit mode through the title bar's right button. In browse mode a trailing null entry in
 * roomList shows an add-room row, and tapping a room opens RoomSettingsActivity. In edit mode the
 * rows show delete buttons and drag handles wired to an ItemTouchHelper. refreshToolbar rebuilds
 * roomList from the shared list and runs after mode changes, deletions and room events. Saving a
 * dragged order sends the room ids to TuyaRoomApi.sortRoom and, on success, copies roomList into
 * the shared list.
 */
package com.obtefen.geeksmarthome.activity.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.event.AddTuyaRoomEvent;
import com.obtefen.geeksmarthome.event.GetTuyaHomeDetailEvent;
import com.obtefen.geeksmarthome.event.RemoveTuyaRoomEvent;
import com.obtefen.geeksmarthome.event.RoomNameChangedEvent;
import com.obtefen.geeksmarthome.utils.TuyaUtils;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.adapter.HGItemTouchCallback;
import org.hg.library.event.BaseEvent;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.ToastUtils;
import org.hg.tuyalibrary.TuyaRoomApi;

public class RoomManagementActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RoomManagementActivity.class));
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    /**
     * True while rows show the delete and drag controls. It sets the right button's text and
     * decides whether roomList gets the trailing null add-room entry.
     */
    public boolean editMode;
    /**
     * Set by any onMove during a drag and cleared when edit mode is toggled or a sort succeeds, so
     * Done sends a sort request only after rows were moved.
     */
    public boolean hasMoved;
    public ItemTouchHelper itemTouchHelper;
    public MyAdapter adapter;
    /**
     * Backing list of the adapter, refilled in place by refreshRoomList so the adapter and the
     * touch callback keep the same list instance. In browse mode it ends with a null placeholder.
     */
    public List<RoomBean> roomList = new ArrayList<>();

    /**
     * Asks the server to remove a room, and changes the shared list only on success. The loop
     * stops at the first matching id, so removing by index cannot skip an entry.
     */
    public final void deleteRoom(long roomId) {
        showProgressDialog();
        TuyaRoomApi.removeRoom(roomId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissProgressDialog();
                ToastUtils.showLong(errorMsg);
            }

            @Override
            public void onSuccess() {
                dismissProgressDialog();

                for (int i = 0; i < MainProcessApp.tuyaRoomList.size(); i++) {
                    final RoomBean mRoomBean = MainProcessApp.tuyaRoomList.get(i);
                    if (roomId == mRoomBean.getRoomId()) {
                        MainProcessApp.tuyaRoomList.remove(i);
                        break;
                    }
                }
                new RemoveTuyaRoomEvent(roomId).post();
                // The deleted row disappears because of this rebuild from the shared list, since
                // onEvent here does not handle RemoveTuyaRoomEvent.
                refreshToolbar();
            }
        });
    }

    public final void refreshToolbar() {
        setTitleBarRightText(editMode ? R.string.done : R.string.edit);
        refreshRoomList();
    }

    /**
     * Example: with three rooms in browse mode, roomList becomes [r1, r2, r3, null], which is four
     * rows. In edit mode it holds only the three rooms.
     */
    public final void refreshRoomList() {
        roomList.clear();
        roomList.addAll(MainProcessApp.tuyaRoomList);

        // 如果不是编辑模式，则需要添加一个“添加房间”
        if (!editMode) {
            roomList.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void init() {
        setTitle(R.string.room_management);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter = new MyAdapter(roomList));
        // The callback receives the adapter and roomList. onMove is overridden only to flag that
        // the order may now differ from the shared list.
        itemTouchHelper = new ItemTouchHelper(new HGItemTouchCallback(self, adapter, roomList) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                hasMoved = true;
                return super.onMove(recyclerView, source, target);
            }
        });
        itemTouchHelper.attachToRecyclerView(recycler_view);

        // Fills the list for the first time. The adapter must already exist, because
        // refreshRoomList notifies it.
        refreshToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back in edit mode leaves edit mode instead of closing the screen. refreshToolbar reloads
        // the shared order, so unsaved drags are dropped.
        if (editMode) {
            editMode = false;
            refreshToolbar();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // All three events rebuild the list from the shared list in the current mode.
        if (event instanceof GetTuyaHomeDetailEvent) {
            refreshToolbar();
        } else if (event instanceof AddTuyaRoomEvent) {
            refreshToolbar();
        } else if (event instanceof RoomNameChangedEvent) {
            refreshToolbar();
        }
    }

    @Override
    public void onRightButtonClick() {
        // A sort is sent only when leaving edit mode after a drag with at least two rooms. In edit
        // mode roomList holds no null, so every entry has a room id.
        if (editMode && roomList.size() > 1 && hasMoved) {
            List<Long> mRoomIdList = new ArrayList<>();
            for (RoomBean mRoomBean : roomList) {
                mRoomIdList.add(mRoomBean.getRoomId());
            }

            showProgressDialog();
            TuyaRoomApi.sortRoom(mRoomIdList, new IResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    dismissProgressDialog();
                    ToastUtils.showLong(errorMsg);
                }

                @Override
                public void onSuccess() {
                    dismissProgressDialog();

                    editMode = false;
                    hasMoved = false;
                    // The new order reaches the shared list only after the server accepts it.
                    // refreshToolbar is not called here, so redrawing is left to onEvent handling
                    // GetTuyaHomeDetailEvent.
                    MainProcessApp.tuyaRoomList.clear();
                    MainProcessApp.tuyaRoomList.addAll(roomList);
                    new GetTuyaHomeDetailEvent(true).post();
                    TuyaUtils.loadHomeDetails();
                }
            });
        } else {
            // Any other press just toggles the mode. Edit becomes Done, and Done with nothing
            // moved returns to Edit without a request.
            editMode = !editMode;
            hasMoved = false;
            refreshToolbar();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_management;
    }

    public class MyAdapter extends BaseRecyclerViewAdapter<RoomBean> {

        public MyAdapter(@NonNull List<RoomBean> dataList) {
            super(dataList);
        }

        @Override
        public int getDataItemViewType(int position) {
            // The null placeholder gets view type 1, the add-room row, and real rooms get type 0.
            return getItem(position) != null ? 0 : 1;
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<RoomBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 0 ? new MyViewHolder(parent) : new MyAddRoomViewHolder(parent);
        }
    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<RoomBean>
            implements View.OnClickListener, View.OnTouchListener {

        public View containerOfItem;
        public TextView nameView;
        public View deleteButton;
        public View arrowRight;
        public View dragHandle;
        public View dividerBottom;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_room_management);
            containerOfItem = findViewById(R.id.container_of_item);
            nameView = (TextView) findViewById(R.id.tv_name);
            deleteButton = findViewById(R.id.btn_delete);
            arrowRight = findViewById(R.id.iv_arrow_right);
            dragHandle = findViewById(R.id.iv_drag_to_sort);
            dividerBottom = findViewById(R.id.divider_bottom);

            containerOfItem.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            dragHandle.setOnTouchListener(this);
        }

        @Override
        public void onBind() {
            // Row taps are disabled in edit mode, so tapping a row while deleting or dragging does
            // not open its settings.
            containerOfItem.setClickable(!editMode);
            final RoomBean mRoomBean = item;
            nameView.setText(mRoomBean.getName());
            if (editMode) {
                deleteButton.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.GONE);
                dragHandle.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
                arrowRight.setVisibility(View.VISIBLE);
                dragHandle.setVisibility(View.GONE);
            }

            // The last room row hides its bottom divider. In edit mode that is the final index; in
            // browse mode it is the row before the null add-room row, for example index 2 of [r1,
            // r2, r3, null].
            if (editMode) {
                dividerBottom.setVisibility(position == roomList.size() - 1 ? View.GONE : View.VISIBLE);
            } else {
                dividerBottom.setVisibility(position == roomList.size() - 2 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            final RoomBean mRoomBean = item;
            if (viewId == R.id.container_of_item) {
                RoomSettingsActivity.startActivity(self, mRoomBean.getRoomId());
            } else if (viewId == R.id.btn_delete) {
                // The room id is captured before the dialog, so the later delete uses this row's
                // room. Only the positive button deletes, but every button closes the dialog.
                long roomId = mRoomBean.getRoomId();
                DialogUtils.showOkCancel(self, ResUtils.getString(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            RoomManagementActivity.this.deleteRoom(roomId);
                        }
                    }
                });
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A press on the drag handle starts a drag at once. Returning true consumes every
            // touch on the handle.
            if (v.getId() == R.id.iv_drag_to_sort && event.getAction() == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(this);
            }
            return true;
        }
    }

    public class MyAddRoomViewHolder extends BaseRecyclerViewViewHolder<RoomBean> implements View.OnClickListener {

        public View containerOfItem;

        public MyAddRoomViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_room_management_add_room);
            containerOfItem = findViewById(R.id.container_of_item);
            containerOfItem.setOnClickListener(this);
        }

        @Override
        public void onBind() {
        }

        @Override
        public void onClick(View view) {
            // Opens the add screen. The new room shows up here once onEvent receives its
            // AddTuyaRoomEvent and rebuilds the list.
            AddRoomActivity.startActivity(self);
        }
    }
}
