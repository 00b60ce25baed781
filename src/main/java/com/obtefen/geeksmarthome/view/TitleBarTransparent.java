/*
 * A TitleBar whose children container becomes transparent right after the parent constructor has
 * inflated and bound the layout.
 */
package com.obtefen.geeksmarthome.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarTransparent extends TitleBar {
    public TitleBarTransparent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        makeTransparent();
    }
}
