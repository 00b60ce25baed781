/*
 * A popup window base that inflates a layout into full-width, wrap-height content, binds its views
 * with ButterKnife and can fade the host activity's window while it is open. The constructor
 * registers this class's own onDismiss on the superclass. When the popup is dismissed, onDismiss
 * restores full window opacity if dim had been applied, then calls the listener passed to
 * setOnDismissListener, which that override only stores.
 */
package org.hg.library.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import org.hg.library.R;

public class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * True between dim and undim; onDismiss reads it to decide whether opacity must be restored.
     */
    public boolean dimmed;
    public OnDismissListener dismissListener;
    public Activity activity;

    public BasePopupWindow(Activity activity, @LayoutRes int layoutId) {
        super(activity);
        View contentView = View.inflate(activity, layoutId, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Receive dismiss events here so the window can be undimmed first
        super.setOnDismissListener(this);

        this.activity = activity;

        ButterKnife.bind(this, getContentView());
    }

    public void dim() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Lowers the whole activity window, not just the area behind the popup, to 75% opacity.
        lp.alpha = 0.75f;
        activity.getWindow().setAttributes(lp);
        dimmed = true;
    }

    public void undim() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        dimmed = false;
    }

    public void showDropDown(View parent, boolean dim) {
        if (dim) {
            dim();
        }
        super.showAsDropDown(parent);
    }

    public void showAtBottom() {
        // The animation style is set before showAtLocation because PopupWindow applies a new style
        // only on the next show.
        super.setAnimationStyle(R.style.popwindow_anim_style);
        dim();
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        if (dimmed) {
            undim();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Drop-down shows made through this override never dim; showDropDown calls
        // super.showAsDropDown directly, so it does not loop back here.
        showDropDown(anchor, false);
    }
}
