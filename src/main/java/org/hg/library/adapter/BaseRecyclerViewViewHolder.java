package org.hg.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 常用于RecyclerView的ViewHolder基类
 */
public abstract class BaseRecyclerViewViewHolder<T> extends RecyclerView.ViewHolder {
    public T item;
    /**
     * Index in the data list, excluding headers.
     */
    public int position;
    public int count;
    public Context context;
    /**
     * 创建ViewHolder
     * 自动加载生成view
     *
     * @param parent 父View
     * @param layout 需要加载的布局文件
     */
    public BaseRecyclerViewViewHolder(@NonNull ViewGroup parent, @LayoutRes int layout) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself; the
        // parent is still passed so the layout root gets its layout params.
        super(LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false));
        context = parent.getContext();
    }

    /**
     * 通过ID查找对应的view
     */
    public <T2 extends View> T2 findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }

    /**
     * Returns the context associated with this view.
     * 调用parent.getContext()获取的Context
     */
    public Context getContext2() {
        return context;
    }

    /**
     * 当前item为数据集合的第一个
     */
    public boolean isFirst() {
        return position == 0;
    }

    /**
     * 当前item为数据集合的最后一个
     */
    public boolean isLast() {
        // count is the data count passed to bind, so the last data row counts as last even when
        // footers follow it.
        return position == count - 1;
    }

    /**
     * 绑定数据，子类需要实现对View的渲染
     *
     * @param position 数据集中的位置
     * @param item     当前绑定到条目的数据
     * @param count    数据集的数据数量
     */
    public void bind(int position, @Nullable T item, int count) {
        // Fields are set before onBind so subclasses can read position, item and count there.
        this.position = position;
        this.item = item;
        this.count = count;
        onBind();
    }

    /**
     * 在ViewHolder中设置点击监听
     *
     * @param id         点击View的ID
     * @param clickLeast 监听事件的监听器
     */
    @SuppressWarnings("unused")
    public void setClickListenerById(@IdRes int id, View.OnClickListener clickLeast) {
        setClickListener(findViewById(id), clickLeast);
    }

    /**
     * 在ViewHolder中设置点击监听
     *
     * @param view       点击View
     * @param clickLeast 监听事件的监听器
     */
    @SuppressWarnings("all")
    public void setClickListener(View view, View.OnClickListener clickLeast) {
        view.setOnClickListener(clickLeast);
        // The tag carries this holder, so one shared listener can get the holder back from the
        // clicked view through getTag.
        view.setTag(this);
    }

    /**
     * 绑定数据，子类需要实现对View的渲染
     */
    public abstract void onBind();
}
