/*
 * Builds a tab strip for a ViewPager with one text title per title entry and one rounded line
 * indicator. Clicking a title moves the pager to that page. The constructor copies the titles and
 * colors into fields, then installs an adapter that takes its count from the title list and
 * creates title and indicator views on demand. Those inner views read the outer fields when they
 * are built, so titles and colors must be in place before the adapter hands out views.
 */
package com.obtefen.geeksmarthome.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obtefen.geeksmarthome.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.hg.library.utils.UIUtils;

public class MyMagicIndicatorNavigator extends CommonNavigator {

    /**
     * Holds the navigator's own copy of the titles. The adapter's count and each title's text both
     * come from it, so positions run from 0 to size minus one.
     */
    public List<String> titles;
    @ColorInt
    public int normalColor;
    @ColorInt
    public int selectedColor;
    @ColorInt
    public int indicatorColor;
    public ViewPager viewPager;

    /**
     * Delegates to the full constructor with the three colors read from app resources through the
     * pager's context.
     */
    public MyMagicIndicatorNavigator(ViewPager viewPager, List<String> titles, boolean adjustMode){
        this(viewPager, titles, adjustMode, ContextCompat.getColor(viewPager.getContext(), R.color.gray_666), ContextCompat.getColor(viewPager.getContext(), R.color.gray_333), ContextCompat.getColor(viewPager.getContext(), R.color.color_8fc132));
    }

    public MyMagicIndicatorNavigator(ViewPager viewPager, List<String> titles, boolean adjustMode, @ColorInt int normalColor, @ColorInt int selectedColor, @ColorInt int indicatorColor){
        super(viewPager.getContext());
        // Copying means later changes to the caller's list do not change the tab count or the tab
        // texts.
        this.titles = new ArrayList<>();
        this.viewPager = viewPager;
        this.titles.addAll(titles);
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
        this.setAdjustMode(adjustMode);
        // The adapter is set last so the fields above are ready for any view it creates.
        this.setAdapter(new MyNavigatorAdapter());
    }

    /**
     * Each title keeps its index, which is used both for its text and as the page to open on
     * click.
     */
    public class MyPagerTitleView extends ColorTransitionPagerTitleView implements View.OnClickListener {

        public int position;

        public MyPagerTitleView(Context context, int position) {
            super(context);
            this.position = position;
            setNormalColor(normalColor);
            setSelectedColor(selectedColor);
            setText(titles.get(position));
            setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            // The parent class changes the text color. The bold flag is toggled on the paint, and
            // invalidate redraws the text with it.
            getPaint().setFakeBoldText(true);
            invalidate();
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            getPaint().setFakeBoldText(false);
            invalidate();
        }
    }

    public class MyPagerIndicator extends LinePagerIndicator {
        public MyPagerIndicator(Context context) {
            super(context);
            float lineHeight = UIUtils.dpToPx(context, 2);
            setLineHeight(lineHeight);
            setColors(indicatorColor);
            setMode(1);
            // A radius of half the line height fully rounds both ends of the line.
            setRoundRadius(lineHeight / 2);
        }
    }

    public class MyNavigatorAdapter extends CommonNavigatorAdapter {

        /**
         * Private, so only the enclosing navigator can create it.
         */
        private MyNavigatorAdapter() {
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return new MyPagerIndicator(context);
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            return new MyPagerTitleView(context, index);
        }
    }
}
