/*
 * Takes its width from normal measuring. Its height is the status bar height given by UIUtils on
 * API 19 and later, and zero on older versions.
 */
package org.hg.library.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.hg.library.utils.UIUtils;

public class HGStatusBarPlaceHolder extends FrameLayout {

    public HGStatusBarPlaceHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setMeasuredDimension(getMeasuredWidth(), UIUtils.getStatusBarHeight(getContext()));
        }
        else {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

}
