/*
 * Shows the signed-in user's lock messages in a list that offers an edit mode with per-row
 * checkboxes, select-all and batch delete. A load runs when both the user visibility
 * (setUserVisible) and the fragment visibility (onVisibilityChanged) are true, and also on a
 * MessageUnreadChangedEvent. resetMessages clears the list and asks the server for messages newer
 * than the stored query time, saving any returned rows into the Sp cache. On success or failure
 * alike, the list is then rebuilt from that cache, newest first. Each time the select-all state is
 * recomputed, the weakly held parent NoticeFragment is told to refresh its edit controls, and
 * initData has to run before any load because it creates the adapter.
 */
package com.obtefen.geeksmarthome.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.notice.NoticeDetailActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.MessageApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.MessageBean;
import com.obtefen.geeksmarthome.event.MessageUnreadChangedEvent;
import com.obtefen.geeksmarthome.utils.Sp;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.event.BaseEvent;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGColoredImageView;

/**
 * 通知界面：设备消息
 */
public class NoticeOfEquipmentFragment extends BaseFragment {

    /**
     * The view fields are filled by NoticeOfEquipmentFragment_ViewBinding.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.btn_delete)
    public View btn_delete;

    /**
     * 设备消息列表数据
     */
    public List<NOEData> noticeList = new ArrayList<>();
    /**
     * Wraps noticeList itself, so rows change by editing that list and then notifying this
     * adapter.
     */
    public MyAdapter adapter;

    /**
     * 记录宿主
     */
    public WeakReference<NoticeFragment> parentRef;
    /**
     * 日期格式，复用同一实例，避免每次都新建
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 编辑模式
     */
    public boolean editMode = false;
    /**
     * 是否全选
     */
    public boolean allChecked = false;
    /**
     * 由 {@link #setUserVisible(boolean)} 设置的可见性
     */
    public boolean userVisible2;
    /**
     * Set by onVisibilityChanged; tryLoadMessages loads only when both this flag and userVisible2
     * are true.
     */
    public boolean fragmentVisible;

    /**
     * updateSelectAllState and the delete dialog both call parentRef.get() without a null check,
     * so a fragment built here needs a parent that is still alive.
     */
    public static NoticeOfEquipmentFragment newInstance(NoticeFragment parent) {
        NoticeOfEquipmentFragment fragment = new NoticeOfEquipmentFragment();
        fragment.parentRef = new WeakReference<>(parent);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_of_equipment;
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // A change between read and unread reloads everything through the same server-then-cache
        // path as a visibility load.
        if (event instanceof MessageUnreadChangedEvent) {
            //已读和未读切换
            resetMessages();
        }
    }

    @Override
    public void initData() {
        btn_delete.setVisibility(View.GONE);
        // activity is inherited from BaseFragment.
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setAdapter(adapter = new MyAdapter(noticeList));
    }

    public final void loadLocalMessages() {
        // The cache is keyed by the login user's id, so each user sees only their own cached
        // messages.
        List<MessageBean> list = Sp.getLockMessageList(Sp.getLoginUser().id);
        List<NOEData> localList = new ArrayList<>();
        // When the cache is null or empty, the list stays as the caller left it, but the adapter
        // is still notified and the select-all state is still recomputed.
        if (list != null && !list.isEmpty()) {
            for (MessageBean bean : list) {
                localList.add(new NOEData(bean));
            }
            // New rows are appended, so callers clear noticeList first, as reloadMessages does, or
            // rows would appear twice.
            noticeList.addAll(localList);
            Collections.sort(noticeList, new Comparator<NOEData>() {
                @Override
                public int compare(NOEData o1, NOEData o2) {
                    // The long difference is reduced to its sign rather than cast to int; for
                    // o1.time 2000 and o2.time 1000, c is -1000 and the result is -1, which puts
                    // o1, the newer row, first.
                    long c = o2.time - o1.time;
                    return c == 0L ? 0 : (c > 0) ? 1 : -1;
                }
            });
        }
        adapter.notifyDataSetChanged();
        // This also notifies the parent, which is how the parent's edit controls follow a reload.
        updateSelectAllState();
    }

    public final void requestLockMessages() {
        final int userId = Sp.getLoginUser().id;
        // The stored query time is a string, so an absent or empty value sends -1, and anything
        // else must be digits or parseLong throws.
        long time = TextUtils.isEmpty(Sp.getLockMessageQueryTime(userId))
                ? -1L
                : Long.parseLong(Sp.getLockMessageQueryTime(userId));

        // Taken before the request goes out, so the next query starts from when this request was
        // sent; it is saved only once the server answers successfully.
        final String now = String.valueOf(System.currentTimeMillis());
        MessageApi.getLockMessageList(userId, 1, time, new BaseResponseCallbackYLJT<BaseResultYLJT<List<MessageBean>>>(-1) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<MessageBean>> result) {
                // The query time advances even when the reply holds no messages.
                Sp.setLockMessageQueryTime(userId, now);

                // An empty or missing reply leaves the cache as it was.
                if (result.data == null || result.data.isEmpty()) {
                } else {
                    Sp.setLockMessageList(userId, result.data);
                }
                // The list is always rebuilt from the cache rather than from result.data, so
                // cached and fresh messages show together.
                reloadMessages(NoticeOfEquipmentFragment.this);
            }

            @Override
            public void onFailure(String error) {
                // resetMessages has already cleared the list, so on failure it is refilled from
                // the cache instead of staying blank.
                reloadMessages(NoticeOfEquipmentFragment.this);
            }
        });
    }

    /**
     * userVisible 和 fragmentVisible 都为true时才刷新
     *
     * @param userVisible true 表示用户可见
     */
    public void setUserVisible(boolean userVisible) {
        // Setting this flag alone is not enough to load; tryLoadMessages also needs
        // fragmentVisible.
        this.userVisible2 = userVisible;
        tryLoadMessages();
    }

    public final void updateSelectAllState() {
        // Starts true, so an empty list, or one made only of head rows, reports everything as
        // checked.
        allChecked = true;
        for (NOEData data : noticeList) {
            // Head rows carry no checkbox and are skipped, and the first unchecked item stops the
            // scan.
            if (data.kind != NOEData.KIND_HEAD && !data.messageBean.checked) {
                allChecked = false;
                break;
            }
        }
        // The parent reads the result through this callback, so every recomputation ends here.
        parentRef.get().updateEditState();
    }

    public final void resetMessages() {
        // The list is empty from here until the reply or failure callback reloads it from the
        // cache.
        noticeList.clear();
        requestLockMessages();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The delete button is shown only while in edit mode.
        btn_delete.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Entering edit mode unchecks every item, so it always starts with nothing selected;
        // leaving it keeps the flags but no longer draws them.
        if (this.editMode) {
            for (NOEData data : noticeList) {
                if (data.kind == NOEData.KIND_HEAD) continue;
                data.messageBean.checked = false;
            }
            updateSelectAllState();
        }
        // A full redraw is needed because each row switches between the speaker icon and a
        // checkbox.
        adapter.notifyDataSetChanged();
    }

    public final void tryLoadMessages() {
        // Each of the two setters calls this, so the load fires on whichever of them completes the
        // pair, whatever the order.
        if (userVisible2 && fragmentVisible) {
            resetMessages();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.fragmentVisible = visible;
        tryLoadMessages();
    }

    @OnClick({R.id.btn_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_delete) {
            // Nothing is removed until the user confirms.
            DialogUtils.showOkCancel(activity, ResUtils.getString3(R.string.confirm_delete_notice), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog closes for either button, but only the positive button deletes.
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Edit mode ends before any request is made, and the parent is asked to
                        // refresh its edit controls right away.
                        editMode = false;
                        ((NoticeFragment) getParentRef(NoticeOfEquipmentFragment.this).get()).updateEditState();
                        String ids = "";
                        // Checked rows are removed in place while the loop walks the list, and
                        // getNoticeList returns the same list object each time.
                        for (int i = 0; i < getNoticeList(NoticeOfEquipmentFragment.this).size(); i++) {
                            NOEData data = (NOEData) getNoticeList(NoticeOfEquipmentFragment.this).get(i);
                            if (data.kind == NOEData.KIND_HEAD) continue;

                            if (data.messageBean.checked) {
                                // Ids build up as a string with a trailing comma, such as "7,9,".
                                ids = ids + ((NOEData) getNoticeList(NoticeOfEquipmentFragment.this).remove(i)).messageBean.messageId + ",";
                                // Stepping back keeps the index on the row that slid into the
                                // removed slot; with [A checked, B checked, C], removing A at 0
                                // moves B to 0, and i returns to 0 so B is checked as well.
                                i--;
                            }
                        }

                        // When nothing was checked, no request is sent.
                        if (!TextUtils.isEmpty(ids)) {
                            // Drops the trailing comma, so "7,9," becomes "7,9".
                            final String finalIds = ids.substring(0, ids.length() - 1);
                            MessageApi.clientDeleteMessage(Sp.getLoginUser().id, finalIds, new BaseResponseCallbackYLJT<BaseResultYLJT>(NoticeOfEquipmentFragment.this) {
                                @Override
                                public void onResultSuccess(BaseResultYLJT result) {
                                    T.showLong(R.string.delete_completed);
                                    // The same ids are split back apart so the matching rows also
                                    // leave the local cache.
                                    Sp.deleteLockMessage(Sp.getLoginUser().id,
                                            finalIds.split(","));
                                    // The rows already left noticeList before the request, so this
                                    // redraw only shows their removal.
                                    getAdapter(NoticeOfEquipmentFragment.this).notifyDataSetChanged();
                                    btn_delete.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFailure(String error) {
                                    // The local cache still holds the rows, so the list is rebuilt from it.
                                    reloadMessages(NoticeOfEquipmentFragment.this);
                                    btn_delete.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 全选/取消全选
     *
     * @param checked 选中状态
     */
    public void setAllChecked(boolean checked) {
        // Head rows are skipped, as in updateSelectAllState.
        for (NOEData data : noticeList) {
            if (data.kind == NOEData.KIND_HEAD) continue;

            data.messageBean.checked = checked;
        }
        // allChecked is set directly instead of being recomputed, and unlike updateSelectAllState
        // this does not notify the parent.
        allChecked = checked;
        adapter.notifyDataSetChanged();
    }

    /**
     * 通知数据项
     */
    public class NOEData {
        /**
         * 数据类型：分组头，数据项
         */
        public int kind = KIND_ITEM;
        /**
         * Rows of kind KIND_HEAD are skipped by the checkbox, binding and click logic; rows built
         * by the constructor below keep the default KIND_ITEM.
         */
        static final int KIND_HEAD = 1;
        static final int KIND_ITEM = 2;
        /**
         * 消息时间
         */
        public long time;
        /**
         * 消息内容
         */
        public MessageBean messageBean;

        /**
         * time is copied from createTime so the sort in loadLocalMessages can compare rows without
         * going through messageBean.
         */
        public NOEData(MessageBean messageBean) {
            this.time = messageBean.createTime;
            this.messageBean = messageBean;
        }
    }

    /**
     * Every row uses MyViewHolder, whatever the viewType.
     */
    public class MyAdapter extends BaseRecyclerViewAdapter<NOEData> {

        public MyAdapter(@NonNull List<NOEData> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<NOEData> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    /**
     * Binds one message row and handles taps on it, reading the enclosing fragment's editMode and
     * dateFormat.
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<NOEData> implements View.OnClickListener {

        public TextView titleView, timeView;
        public HGColoredImageView iconView;
        public View arrowView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_notice_of_equipment);

            titleView = (TextView) findViewById(R.id.tv_text);
            timeView = (TextView) findViewById(R.id.tv_time);
            iconView = (HGColoredImageView) findViewById(R.id.iv_icon);
            arrowView = findViewById(R.id.iv_arrow_right);

            // Only the row container is clickable, so every tap reaches onClick with that id.
            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // Head rows leave the views as they are.
            if (item.kind != NOEData.KIND_HEAD) {
                titleView.setText(item.messageBean.messageContent);
                timeView.setText(dateFormat.format(new Date(item.messageBean.createTime)));
                //是否已读
                float alpha = item.messageBean.isReaded() ? 0.5f : 1.0f;
                if (editMode) {
                    //编辑状态下不管是否已读，勾选框一直显示为可选状态
                    iconView.setImageResource(item.messageBean.checked
                            ? R.mipmap.ic_checkbox_circle_checked_2
                            : R.mipmap.ic_checkbox_circle_unchecked_2);
                    // In edit mode the checkbox stays fully opaque even for a message that has
                    // already been read.
                    iconView.setAlpha(1f);
                } else {
                    iconView.setImageResource(R.mipmap.ic_speaker_volume);
                    // In normal mode the speaker icon is tinted white and dimmed to 0.5 once the
                    // message has been read.
                    iconView.setImageColor(resolveColor(R.color.white));
                    iconView.setAlpha(alpha);
                }
                arrowView.setAlpha(alpha);
                titleView.setAlpha(alpha);
                timeView.setAlpha(alpha);
            }
        }

        @Override
        public void onClick(View v) {
            // isRapidClick from the base holder makes repeated taps return early.
            if (isRapidClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.container_of_item:
                    if (editMode) {
                        if (item.kind != NOEData.KIND_HEAD) {
                            // Only item rows toggle; a head row is redrawn without any change.
                            item.messageBean.checked = !item.messageBean.checked;
                        }
                        // Redraws only this row rather than notifying the whole adapter.
                        onBind();
                        // Recomputes select-all, which also refreshes the parent's edit controls.
                        refreshSelectAll(NoticeOfEquipmentFragment.this);
                    } else {
                        if (item.kind != NOEData.KIND_HEAD) {
                            // Outside edit mode, a tap opens the detail screen for this message.
                            NoticeDetailActivity.startActivity(getHostActivity(NoticeOfEquipmentFragment.this), item.messageBean);
                        }
                    }
                    break;
            }

        }
    }

    /**
     * These static accessors give the anonymous callbacks and inner classes access to fragment
     * state; the raw return types are why callers cast the results.
     */
    public static WeakReference getParentRef(NoticeOfEquipmentFragment m) {
        return m.parentRef;
    }

    public static List getNoticeList(NoticeOfEquipmentFragment m) {
        return m.noticeList;
    }

    public static MyAdapter getAdapter(NoticeOfEquipmentFragment m) {
        return m.adapter;
    }

    public static SimpleDateFormat getDateFormat(NoticeOfEquipmentFragment m) {
        return m.dateFormat;
    }

    /**
     * Clears first because loadLocalMessages appends; the network callbacks use this to rebuild
     * the list from the cache.
     */
    public static void reloadMessages(NoticeOfEquipmentFragment m) {
        m.noticeList.clear();
        m.loadLocalMessages();
    }

    public static Activity getHostActivity(NoticeOfEquipmentFragment m) {
        return m.activity;
    }

    public static void refreshSelectAll(NoticeOfEquipmentFragment m) {
        m.updateSelectAllState();
    }
}
