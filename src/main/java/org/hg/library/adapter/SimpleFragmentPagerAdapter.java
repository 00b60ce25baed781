/*
 * Serves a fixed list of fragments to a ViewPager by position. Because getItemPosition always
 * answers POSITION_NONE, every page is treated as removed on each notifyDataSetChanged. saveState
 * returns null, so the adapter saves no state of its own.
 */
package org.hg.library.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 最简单的FragmentAdapter
 * <p>
 * 使用Fragment数据构造
 * <p>
 * saveState 已被禁用
 * <p>
 * Data change is not supported
 *
 * @see SimplePagerAdapter
 * @see SimpleViewPagerAdapter
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    /**
     * 仅支持数据一次构造，不支持后期调整
     *
     * @param fragments 构造参数
     */
    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
