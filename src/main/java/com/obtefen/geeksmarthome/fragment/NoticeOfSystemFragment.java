/*
 * Shows the system messages held by MessageManager in a list with the same edit mode, per-row
 * checkbox and select-all as the equipment list. The list is filled from
 * MessageManager.copyMessages in initData. It is replaced on each SystemMessageListChangedEvent,
 * and every message's checked flag is carried over by messageId so a refresh during editing keeps
 * the selection. Each select-all recomputation informs the weakly held parent NoticeFragment,
 * after checking that it is still there. Outside edit mode a tap on a row opens
 * NoticeDetailActivity, and inside edit mode it toggles that row's checkbox.
 */
package com.obtefen.geeksmarthome.fragment;

import android.app.Activity;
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
import com.obtefen.geeksmarthome.bean.MessageBean;
import com.obtefen.geeksmarthome.event.SystemMessageListChangedEvent;
import com.obtefen.geeksmarthome.utils.MessageManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.event.BaseEvent;
import org.hg.library.view.HGColoredImageView;

/**
 * 通知界面：系统消息
 */
public class NoticeOfSystemFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.btn_delete)
    public View btn_delete;

    /**
     * 记录宿主
     */
    public WeakReference<NoticeFragment> parentRef;
    /**
     * 日期格式，复用同一实例，避免每次都新建
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The adapter wraps this same list, so it is updated in place and never reassigned.
     */
    public List<MessageBean> messageList = new ArrayList<>();
    public MyAdapter adapter;
    public boolean editMode = false;

    /**
     * 由 {@link #setUserVisible(boolean)} 设置的可见性
     */
    public boolean userVisible3;
    public boolean fragmentVisible;

    /**
     * Recomputed by updateSelectAllState and set directly by setAllChecked.
     */
    public boolean allChecked = false;

    public static NoticeOfSystemFragment newInstance(NoticeFragment parent) {
        NoticeOfSystemFragment fragment = new NoticeOfSystemFragment();
        fragment.parentRef = new WeakReference<>(parent);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_of_system;
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof SystemMessageListChangedEvent) {
            // The fresh list replaces the current one, but first it takes over any selection made
            // on it.
            List<MessageBean> mList = MessageManager.copyMessages();
            //还原已勾选项
            for (MessageBean bean1 : mList) {
                // For each new message the old list is scanned until the first matching id; a
                // message missing from the old list keeps the checked value it came with, so with
                // old [a checked] and new [a, b], a ends up checked.
                for (MessageBean bean2 : messageList) {
                    if (bean1.messageId.equals(bean2.messageId)) {
                        bean1.checked = bean2.checked;
                        break;
                    }
                }
            }
            // The list is refilled in place so the adapter, which holds this same list object,
            // sees the change.
            messageList.clear();
            messageList.addAll(mList);
            // The event can arrive before initData has created the adapter.
            if (adapter != null)
                adapter.notifyDataSetChanged();

            // Runs even without an adapter, so the parent still learns the new select-all state.
            updateSelectAllState();
        }
    }

    @Override
    public void initData() {
        btn_delete.setVisibility(View.GONE);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));

        // Cleared first so that running initData again does not duplicate rows.
        messageList.clear();
        messageList.addAll(MessageManager.copyMessages());
        recycler_view.setAdapter(adapter = new MyAdapter(messageList));
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible3 = userVisible;
        refreshVisibility();
    }


    public final void refreshVisibility() {
    }

    public final void updateSelectAllState() {
        // Starts true, so an empty list reports everything as checked.
        allChecked = true;
        for (MessageBean messageBean : messageList) {
            if (!messageBean.checked) {
                allChecked = false;
                break;
            }
        }
        // The parent is held weakly, so both the reference and its target are checked before the
        // call.
        if (parentRef != null && parentRef.get() != null)
            parentRef.get().updateEditState();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        btn_delete.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if (this.editMode) {
            // Entering edit mode clears every selection, so it always starts with nothing checked.
            for (MessageBean bean : messageList) {
                bean.checked = false;
            }
            updateSelectAllState();
        }
        // Full redraw because every row switches between the speaker icon and a checkbox.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Stores the fragment's own visibility, kept apart from userVisible3.
        this.fragmentVisible = visible;
        refreshVisibility();
    }

    @OnClick({R.id.btn_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_delete) {

        }
    }

    /**
     * 消息项
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<MessageBean> implements View.OnClickListener {

        public TextView titleView, timeView;
        public HGColoredImageView iconView;
        public View arrowView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            // Uses the same item layout as the equipment list, so the view ids match.
            super(parent, R.layout.item_notice_of_equipment);

            titleView = (TextView) findViewById(R.id.tv_text);
            timeView = (TextView) findViewById(R.id.tv_time);
            iconView = (HGColoredImageView) findViewById(R.id.iv_icon);
            arrowView = findViewById(R.id.iv_arrow_right);

            findViewById(R.id.container_of_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            // System rows show messageTitle, whereas equipment rows show the message content.
            titleView.setText(item.messageTitle);
            timeView.setText(dateFormat.format(new Date(item.createTime)));
            float alpha = item.isReaded() ? 0.5f : 1.0f;
            if (editMode) {
                iconView.setImageResource(item.checked
                        ? R.mipmap.ic_checkbox_circle_checked_2
                        : R.mipmap.ic_checkbox_circle_unchecked_2);
                // The checkbox stays fully opaque in edit mode; outside it the icon, arrow and
                // texts drop to 0.5 once the message has been read.
                iconView.setAlpha(1f);
            } else {
                iconView.setImageResource(R.mipmap.ic_speaker_volume);
                iconView.setImageColor(resolveColor(R.color.white));
                iconView.setAlpha(alpha);
            }
            arrowView.setAlpha(alpha);
            titleView.setAlpha(alpha);
            timeView.setAlpha(alpha);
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
                        item.checked = !item.checked;

                        // Redraws only this row to show the new checkbox state.
                        onBind();

                        // Recomputes select-all, which also refreshes the parent's edit controls.
                        refreshSelectAll(NoticeOfSystemFragment.this);
                    } else {
                        NoticeDetailActivity.startActivity(getHostActivity(NoticeOfSystemFragment.this), item);
                    }
                    break;
            }

        }
    }

    /**
     * Sets every message and allChecked directly; unlike updateSelectAllState, this does not
     * notify the parent.
     */
    public void setAllChecked(boolean checked) {
        for (MessageBean bean : messageList) {
            bean.checked = checked;
        }
        allChecked = checked;
        adapter.notifyDataSetChanged();
    }

    /**
     * These static helpers let the inner view holder reach fragment members through an explicit
     * instance.
     */
    public static void refreshSelectAll(NoticeOfSystemFragment m) {
        m.updateSelectAllState();
    }

    public static Activity getHostActivity(NoticeOfSystemFragment m) {
        return m.activity;
    }

    /**
     * 消息列表
     */
    public class MyAdapter extends BaseRecyclerViewAdapter<MessageBean> {

        public MyAdapter(@NonNull List<MessageBean> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MessageBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }
    }

    public static SimpleDateFormat getDateFormat(NoticeOfSystemFragment m) {
        return m.dateFormat;
    }

}
