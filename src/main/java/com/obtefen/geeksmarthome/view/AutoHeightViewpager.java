package com.obtefen.geeksmarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.hg.library.adapter.SimpleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of fragments that is as tall as its current page, so it can sit inside a scrolling
 * screen. Each page registers its root view with {@link #setViewForPosition}; until it does, the
 * pager measures as an ordinary ViewPager.
 */
public class AutoHeightViewpager extends ViewPager {

    private final SparseArray<View> pageViews = new SparseArray<>();

    public AutoHeightViewpager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The new page may be taller or shorter than the last one.
                requestLayout();
            }
        });
    }

    /**
     * Shows the fragments as the pages, in list order.
     */
    public void setFragments(FragmentManager fragmentManager, final List<? extends Fragment> fragments) {
        setAdapter(new SimpleFragmentPagerAdapter(fragmentManager, new ArrayList<Fragment>(fragments)));
    }

    /**
     * Registers the root view of the page at position; the pager takes its height while that page
     * is shown.
     */
    public void setViewForPosition(View view, int position) {
        pageViews.put(position, view);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(getCurrentItem());
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
