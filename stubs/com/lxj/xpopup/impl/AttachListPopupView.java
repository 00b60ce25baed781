// Stand-in for li-xiaojun's XPopup (not served by any registry): only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of texts that opens under its anchor view, at the right edge. Tapping a text reports
 * its position and text, then closes the list.
 */
public class AttachListPopupView extends BasePopupView {

    private final View atView;
    private final LinearLayout list;

    public AttachListPopupView(Context context, View atView, String[] data, OnSelectListener listener) {
        super(context, Gravity.TOP | Gravity.END);
        this.atView = atView;
        setBackgroundColor(Color.TRANSPARENT);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView item = new TextView(context);
            item.setText(text);
            item.setTextColor(Color.rgb(51, 51, 51));
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                n();
                if (listener != null) {
                    listener.onSelect(position, text);
                }
            });
            list.addView(item);
        }
        setContent(list);
    }

    @Override
    public BasePopupView H() {
        super.H();
        if (atView != null && A()) {
            int[] anchor = new int[2];
            int[] self = new int[2];
            atView.getLocationInWindow(anchor);
            ((View) getParent()).getLocationInWindow(self);
            ((LayoutParams) list.getLayoutParams()).topMargin = anchor[1] + atView.getHeight() - self[1];
            list.requestLayout();
        }
        return this;
    }
}
