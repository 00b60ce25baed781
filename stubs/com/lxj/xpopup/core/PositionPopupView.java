// Stand-in for li-xiaojun's XPopup (not served by any registry): only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits in the middle of the screen. */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context, Gravity.CENTER);
    }
}
