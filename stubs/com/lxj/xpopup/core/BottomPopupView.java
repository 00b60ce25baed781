// Stand-in for li-xiaojun's XPopup (not served by any registry): only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the bottom, full width. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }

    @Override
    protected void setContent(android.view.View view) {
        super.setContent(view);
        view.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }
}
