/*
 * Wraps a data list in a RecyclerView adapter that shows header views before the data and footer
 * views after it, mapping each adapter position to one of three ranges. Each header or footer gets
 * a unique negative view type from a shared counter and is registered under that type, so
 * onCreateViewHolder can hand back its one prebuilt holder. Non-negative types go to the
 * subclass's createDataViewHolder. The all* lists keep every header or footer ever added, in
 * insertion order, and the shown lists are rebuilt from them whenever visibility changes. Each add
 * or visibility change ends with notifyDataSetChanged.
 */
package org.hg.library.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * 支持头布局和底布局
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {
    /**
     * 数据
     */
    public List<T> items;

    /**
     * 用于记录头布局
     * 所有的头布局
     */
    public List<HeaderOrFooter> allHeaders = new ArrayList<>();
    /**
     * 显示的头布局
     */
    public List<HeaderOrFooter> headers = new ArrayList<>();

    /**
     * 记录底布局
     * 所有的底布局
     */
    public List<HeaderOrFooter> allFooters = new ArrayList<>();
    /**
     * 显示的底布局
     */
    public List<HeaderOrFooter> footers = new ArrayList<>();

    /**
     * 通过viewtType__索引头布局或底布局
     */
    public SparseArray<HeaderOrFooter> holderByViewType = new SparseArray<>();

    /**
     * Counter for header and footer view types, decremented after each use: the first one added
     * gets -1, the next -2, and so on. They therefore never collide with each other or with data
     * types, which must be zero or more.
     */
    public int nextViewType = -1;

    /**
     * 缓存的总共条目数
     */
    public int itemCount;

    /**
     * 通过构造函数传入数据
     *
     * @param items 数据集合
     */
    public BaseRecyclerViewAdapter(@NonNull List<T> items) {
        // The list is held by reference, so later changes by the caller show up in getItemCount
        // and in bindings, but the caller must then notify the adapter itself.
        this.items = items;
    }

    /**
     * 将底布局的ViewHolder封装为HeaderOrFooter后添加进显示用的底布局列表
     * 刷新列表
     *
     * @param footerView 底布局View
     */
    public void addFooter(View footerView) {
        // Wraps an existing view so it can be registered like any other footer holder.
        HeaderOrFooterViewHolder holder = new HeaderOrFooterViewHolder(footerView);
        addFooter(holder);
    }

    /**
     * 将底布局的ViewHolder封装为HeaderOrFooter后添加进显示用的底布局列表
     * 刷新列表
     *
     * @param footerHolder 底布局ViewHolder
     */
    public void addFooter(HeaderOrFooterViewHolder footerHolder) {
        // Takes the current counter value and then decrements it; for example, after one earlier
        // header (-1) this footer gets -2.
        HeaderOrFooter footer = new HeaderOrFooter(footerHolder, nextViewType--);
        // Registered by view type so onCreateViewHolder can find it; the entry stays even when the
        // footer is later hidden.
        holderByViewType.put(HeaderOrFooter.getViewType(footer), footer);
        // Added to both lists: allFooters keeps it for later visibility changes, and footers shows
        // it at once, since new entries start visible.
        allFooters.add(footer);
        footers.add(footer);
        notifyDataSetChanged();
    }

    /**
     * 将头布局的ViewHolder封装为HeaderOrFooter后添加进显示用的头布局列表
     * 刷新列表
     *
     * @param headerView 头布局View
     */
    public void addHeader(View headerView) {
        HeaderOrFooterViewHolder holder = new HeaderOrFooterViewHolder(headerView);
        addHeader(holder);
    }

    /**
     * 将头布局的ViewHolder封装为HeaderOrFooter后添加进显示用的头布局列表
     * 刷新列表
     *
     * @param headerHolder 头布局ViewHolder
     */
    public void addHeader(HeaderOrFooterViewHolder headerHolder) {
        // Same scheme as addFooter: headers and footers draw from one counter, so their types
        // never clash.
        HeaderOrFooter header = new HeaderOrFooter(headerHolder, nextViewType--);
        holderByViewType.put(HeaderOrFooter.getViewType(header), header);
        allHeaders.add(header);
        headers.add(header);
        notifyDataSetChanged();
    }

    /**
     * 获取数据集合长度
     */
    public final int getDataCount() {
        // A null list counts as empty here and in getItemCount.
        return items == null ? 0 : items.size();
    }

    /**
     * 重写Adapter.getItemViewType()的方法
     * 可能存在多个不同的数据条目布局
     * 重写此方法以适配
     * 注意：重写此方法时务必不要返回负数
     *
     * @param position 数据集中的位置
     * @return >=0 数据条目布局的ViewType
     */
    public int getDataItemViewType(int position) {
        // The base RecyclerView adapter returns 0 here, so a subclass with one data layout need
        // not override it.
        return super.getItemViewType(position);
    }

    /**
     * 获取数据集中item
     *
     * @param position 数据集中的索引
     */
    public final T getItem(int position) {
        // Throws rather than returning null for a null list or an index outside 0..size-1;
        // positions given here are data positions, with headers already subtracted.
        if (items == null || position < 0 || position >= items.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return items.get(position);
    }

    /**
     * 获取总共条目数量
     * 数据条目数+头布局数+底布局数
     */
    @Override
    public final int getItemCount() {
        // Recomputed on every call from the shown lists, so hidden headers and footers add
        // nothing; the result is also cached in itemCount.
        itemCount = headers.size()
                + (items == null ? 0 : items.size())
                + footers.size();
        return itemCount;
    }

    /**
     * 获取条目对应ViewType
     * 头布局和底布局ViewType都小于零
     * 数据布局ViewType大于等于零
     *
     * @param position 条目位置
     * @return ViewType
     */
    @Override
    public final int getItemViewType(int position) {
        // Positions map to three ranges. With 2 shown headers, 5 items and 1 footer: 0-1 are
        // headers, 2-6 are data items 0-4, 7 is footer 0, and 8 or more throws.
        if (position < headers.size()) {
            return HeaderOrFooter.getViewType(headers.get(position));
        }
        if (position - headers.size() < items.size()) {
            // A negative data type is rejected because negative types are reserved for headers and
            // footers and would be looked up in holderByViewType.
            int viewType = getDataItemViewType(position - headers.size());
            if (viewType < 0) {
                throw new InvalidParameterException("ViewType can not be : " + viewType);
            }
            return viewType;
        }
        // Past the last footer: the message lists all three sizes to show which range was
        // exceeded.
        if (position - headers.size() - items.size() >= footers.size()) {
            throw new InvalidParameterException(
                    "position:" + position + " headerSize:" + headers.size()
                            + " itemSize:" + items.size() + " footerSize:" + footers.size());
        }
        return HeaderOrFooter.getViewType(footers.get(position - headers.size() - items.size()));
    }

    /**
     * Sets the flag on the entry whose holder is this exact instance, compared by reference. It
     * then rebuilds footers from allFooters, so shown footers keep their insertion order. A holder
     * not in allFooters changes nothing but still triggers a refresh.
     */
    public void setFooterVisible(HeaderOrFooterViewHolder footerHolder, boolean visible) {
        footers.clear();
        for (HeaderOrFooter footer : allFooters) {
            if (HeaderOrFooter.getHolder(footer) == footerHolder) {
                HeaderOrFooter.setVisible(footer, visible);
            }
            if (HeaderOrFooter.isVisible(footer)) {
                footers.add(footer);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same as setFooterVisible, applied to headers.
     */
    public void setHeaderVisible(HeaderOrFooterViewHolder headerHolder, boolean visible) {
        headers.clear();
        for (HeaderOrFooter header : allHeaders) {
            if (HeaderOrFooter.getHolder(header) == headerHolder) {
                HeaderOrFooter.setVisible(header, visible);
            }
            if (HeaderOrFooter.isVisible(header)) {
                headers.add(header);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * item 长按点击、短按点击的监听基类
     *
     * @param <T> 泛型 和BaseRecyclerViewAdapter中数据类型相同
     */
    public static abstract class OnItemClickListener<T> {
        /**
         * 条目点击触发
         *
         * @param holder   ViewHolder
         * @param view     点击条目
         * @param position 条目位置
         * @param item     数据
         */
        public abstract void onItemClick(RecyclerView.ViewHolder holder, View view, int position, T item);

        /**
         * 条目长按时触发
         *
         * @param holder   ViewHolder
         * @param view     点击条目
         * @param position 条目位置
         * @param item     数据
         */
        public void onItemLongClick(RecyclerView.ViewHolder holder, View view, int position, T item) {

        }
    }

    /**
     * 绑定ViewHolder
     * 绑定头布局或数据布局
     *
     * @param holder   ViewHolder
     * @param position 条目位置
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders only get their onBindView hook; they receive no position or
        // data.
        if (holder instanceof HeaderOrFooterViewHolder) {
            HeaderOrFooterViewHolder hofHolder = (HeaderOrFooterViewHolder) holder;
            hofHolder.onBindView();
        } else if (holder instanceof BaseRecyclerViewViewHolder) {
            BaseRecyclerViewViewHolder dataHolder = (BaseRecyclerViewViewHolder) holder;
            // Converts the adapter position to a data position; for example, with 2 headers,
            // position 3 binds item 1. The count passed is the data size alone, so isFirst and
            // isLast refer to data items.
            int dataPosition = position - headers.size();
            T data = getItem(dataPosition);
            dataHolder.bind(dataPosition, data, getDataCount());
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Negative types are headers and footers. The holder built when each was added is
        // returned, so each of them has one holder instance and one view; an unregistered negative
        // type throws.
        if (viewType < 0) {
            HeaderOrFooter headerOrFooter = holderByViewType.get(viewType);
            if (headerOrFooter == null) {
                throw new InvalidParameterException("onCreateViewHolder Wrong ViewType:" + viewType);
            }
            return HeaderOrFooter.getHolder(headerOrFooter);
        }
        // Types of zero or more go to the subclass.
        return createDataViewHolder(parent, viewType);
    }

    /**
     * Pairs a header or footer holder with its view type and a visible flag that starts true; the
     * adapter reads and changes these fields through the static accessors.
     */
    public static class HeaderOrFooter {
        public HeaderOrFooterViewHolder holder;
        public int viewType;
        public boolean visible = true;

        public HeaderOrFooter(HeaderOrFooterViewHolder holder, int viewType) {
            this.holder = holder;
            this.viewType = viewType;
        }

        public static int getViewType(HeaderOrFooter headerOrFooter) {
            return headerOrFooter.viewType;
        }

        public static HeaderOrFooterViewHolder getHolder(HeaderOrFooter headerOrFooter) {
            return headerOrFooter.holder;
        }

        public static boolean isVisible(HeaderOrFooter headerOrFooter) {
            return headerOrFooter.visible;
        }

        /**
         * Returns the value it was given, not the previous one.
         */
        public static boolean setVisible(HeaderOrFooter headerOrFooter, boolean bool) {
            headerOrFooter.visible = bool;
            return bool;
        }
    }

    /**
     * Builds the holder for a non-negative view type returned by getDataItemViewType.
     */
    @NonNull
    public abstract BaseRecyclerViewViewHolder<T> createDataViewHolder(@NonNull ViewGroup parent, int viewType);
}
