/*
 * Serves a fixed list of fragments to a ViewPager by index, and only the visible fragment reaches
 * the resumed state.
 */
package com.obtefen.geeksmarthome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(
    fragmentManager: FragmentManager,
    fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: List<Fragment> = fragments

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // An out-of-range position throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
