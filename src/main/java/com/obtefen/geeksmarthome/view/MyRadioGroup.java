/*
 * Lays its children out in wrapping rows, left to right, instead of RadioGroup's single line.
 * onMeasure packs the children into rows to size the group, and onLayout repeats the packing to
 * place each child. Both read child margins by casting layout params to MarginLayoutParams.
 */
package com.obtefen.geeksmarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
    public MyRadioGroup(Context context) {
        super(context);
    }
    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childrenCount = getChildCount();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < childrenCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            // A child starts a new row when it, with its margins and the right padding, would pass
            // the group's width. With width 300, padding 10 per side and 120 px children, the
            // first two go at x 10 and 130; the third would reach 250 + 120 + 10 = 380, so it
            // moves to x 10 on the next row.
            int allWidth = x + params.leftMargin + childWidth + params.rightMargin
                    + getPaddingRight();
            int width = r - l;
            if (allWidth > width) {
                x = getPaddingLeft();
                // y grows by the finished row's tallest height, and the new row starts with this
                // child's height.
                y += rowHeight;
                rowHeight = getChildAt(i).getMeasuredHeight() + params.topMargin
                        + params.bottomMargin;
            } else {
                rowHeight = Math.max(rowHeight, childView.getMeasuredHeight() + params.topMargin
                        + params.bottomMargin);
            }
            childView.layout(x + params.leftMargin, y + params.topMargin, x
                    + params.leftMargin + childWidth, y + params.topMargin + childHeight);
            x += params.leftMargin + childView.getMeasuredWidth() + params.rightMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured first because the row packing below needs their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        final int childrenCount = getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // Wrapping compares against widthSize whatever the mode, so with a width of 0 each
            // child sits on its own row.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childView.getMeasuredHeight() + params.topMargin
                        + params.bottomMargin;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last row is added only here, at the final child. With no children, width and
            // height stay 0 and the group is just its padding.
            if (i == childrenCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An exact spec keeps the parent's size; otherwise the packed size is used. For example,
        // rows 240 px wide with padding 10 per side give 260.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }
}
