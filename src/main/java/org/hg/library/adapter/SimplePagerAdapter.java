package org.hg.library.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最常用的PagerAdapter
 * <p>
 * 可以方便的修改节点数目和获取创建的array
 * <p>
 * 负面影响 : 数据变化和新增的时候，会重建所有view
 *
 * @see SimpleViewPagerAdapter
 */
public abstract class SimplePagerAdapter extends PagerAdapter {

    /**
     * The view pool
     */
    public List<View> recycledViews = new ArrayList<>();
    /**
     * The view map
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, View> activeViews = new HashMap<>();

    /**
     * Number of upcoming getItemPosition() calls that return POSITION_NONE.
     */
    public int pendingRefreshCount = 0;

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = null;
        // Reuses the oldest recycled view when there is one. createView may fill that view or
        // return a new one.
        if (recycledViews.size() > 0) {
            view = recycledViews.remove(0);
        }
        view = createView(position, view, container);
        container.addView(view);
        // Keyed by position so destroyItem can find the view again.
        activeViews.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // If no view is recorded for the position, nothing is removed or recycled.
        View view = activeViews.remove(position);
        if (view != null) {
            container.removeView(view);
            recycledViews.add(view);
        }
    }

    /**
     * Marks all current pages to be refreshed.
     */
    @Override
    public void notifyDataSetChanged() {
        // Arms enough POSITION_NONE answers to cover every live page and getCount(), so the pages
        // the ViewPager checks next are rebuilt through createView.
        pendingRefreshCount = Math.max(getCount(), activeViews.size());
        super.notifyDataSetChanged();
    }

    /**
     * Get POSITION_NONE if current position needs to be refreshed.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Each call uses up one pending refresh. After that, the default answer is returned.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    /**
     * Create a view for the specified position in the pager
     *
     * @param position      The position of the view inside the pager
     * @param recycledView  返回复用的view，null如果没有复用项
     * @param containerView The parent view of the pager
     * @return The view
     * <p>
     * final Object instantiateItem(@NonNull ViewGroup container, final int position)
     * <p>
     * Create a view for the specified position in the pager , and call container.addView(view).
     * <p>
     * 用于在containerView中createView
     * <p>
     * containerView.addView(view)与缓存管理已经统一执行
     * <p>
     * 只需创建并返回一个在该containerView中绑定的view
     * <p>
     * void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
     * <p>
     * Remove a view at the specified position from the container.
     */
    public abstract View createView(int position, @Nullable View recycledView, ViewGroup containerView);

    @Override
    public final Object instantiateItem(@NonNull View container, int position) {
        // The deprecated View overloads only pass through to PagerAdapter.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
