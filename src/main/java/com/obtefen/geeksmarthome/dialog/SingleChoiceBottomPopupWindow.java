/*
 * Shows a bottom popup with a list of strings, reports the tapped one through OnItemClickListener
 * and closes. All four constructors end in the list-based one, and the shorter forms show neither
 * a title nor the cancel row. Each row holder reads the outer window's listener and calls dismiss
 * on it.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.base.BasePopupWindow;

public class SingleChoiceBottomPopupWindow extends BasePopupWindow {

    @BindView(R.id.container_of_title)
    public View container_of_title;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.container_cancel)
    public View container_cancel;
    public OnItemClickListener listener;
    /**
     * The constructor adds the caller's strings here rather than keeping the caller's list, so
     * later changes to that list don't reach the adapter.
     */
    public List<String> items = new ArrayList<>();

    public SingleChoiceBottomPopupWindow(Activity context, String[] items, OnItemClickListener listener) {
        // The array is wrapped as a list of the same strings before being copied.
        this(context, Arrays.asList(items), listener);
    }

    public SingleChoiceBottomPopupWindow(Activity context, List<String> items, OnItemClickListener listener) {
        this(context, items, null, false, listener);
    }

    public SingleChoiceBottomPopupWindow(Activity context, String[] items, String title,boolean isShowCancel, OnItemClickListener listener) {
        this(context, Arrays.asList(items), title,isShowCancel, listener);
    }

    public SingleChoiceBottomPopupWindow(Activity context, List<String> items, String title,boolean isShowCancel, OnItemClickListener listener) {
        super(context, R.layout.popup_window_single_choice_bottom);

        this.items.addAll(items);
        this.listener = listener;

        // A null or empty title hides the whole title container rather than showing a blank
        // header.
        if (TextUtils.isEmpty(title)) {
            container_of_title.setVisibility(View.GONE);
        } else {
            container_of_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(new MyAdapter(this.items));

        // The cancel container is shown only when requested. Its btn_cancel dismisses without
        // calling the listener.
        container_cancel.setVisibility(isShowCancel?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.btn_cancel)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
        }

    }

    public interface OnItemClickListener {

        /**
         * index is the row position, and text is the string shown in that row.
         */
        void onClickItem(int index, String text);

    }

    public class MyAdapter extends BaseRecyclerViewAdapter<String> {

        public MyAdapter(@NonNull List<String> items) {
            super(items);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<String> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

    }

    public class MyViewHolder extends BaseRecyclerViewViewHolder<String> implements View.OnClickListener {

        public TextView textView;
        public View dividerView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_single_choice_popup_window);

            this.textView = findViewById(R.id.tv_text);
            this.dividerView = findViewById(R.id.divider_bottom);

            // Taps are taken on the text view.
            this.textView.setOnClickListener(this);

        }

        @Override
        public void onBind() {
            this.textView.setText(item);
            // The last row has no divider beneath it.
            this.dividerView.setVisibility(isLast() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // dismiss is called before the listener runs, and the listener gets the row's index
            // and string.
            dismiss();
            if (listener != null) {
                listener.onClickItem(position, item);
            }
        }

    }

}
