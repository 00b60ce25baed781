// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): a bar with a back button, a title and text actions on the right.
package com.tuya.smart.widget.common.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.widget.common.toolbar.bean.TextType;
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TYCommonToolbar extends LinearLayout {
    private final TextView title;

    public TYCommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void addBackAction(Function0<Unit> action) {
        Button back = new Button(getContext());
        back.setText("<");
        back.setContentDescription("back");
        back.setOnClickListener(v -> action.invoke());
        addView(back, 0);
    }

    public void addRightAction(ToolbarBean bean) {
        Button button = new Button(getContext());
        button.setText(bean.textResId);
        button.setTypeface(null, bean.textType == TextType.Bold ? Typeface.BOLD : Typeface.NORMAL);
        button.setOnClickListener(bean.listener);
        addView(button);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
