/*
 * Shows a fixed set of existing views as ViewPager pages: each page is added to and removed from
 * the container as it is, with nothing inflated or recycled. The constructor copies the caller's
 * list, so later changes to that list do not reach the pager.
 */
package org.hg.library.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>用于展示多个View</p>
 *
 * @see SimplePagerAdapter
 */
public class SimpleViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    public SimpleViewPagerAdapter(List<View> views) {
        super();
        this.views = new ArrayList<>();
        this.views.addAll(views);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Looks the view up by position in its own list rather than using the object passed in;
        // the two match because instantiateItem returned that same view.
        View view = views.get(position);
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public final Object instantiateItem(@NonNull View container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
