// Stand-in for li-xiaojun's XPopup (not served by any registry): only what the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown over the activity's content on a dimmed background; a tap on the background
 * dismisses it. Its content is the layout named by getImplLayoutId, inflated when the popup is
 * built. Member names H, n, A, B and y are the minified ones the app uses.
 */
public abstract class BasePopupView extends FrameLayout {

    private final int gravity;
    private View content;
    private boolean created;

    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> n());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            setContent(LayoutInflater.from(context).inflate(layoutId, this, false));
        }
    }

    /** The layout of the popup's content, or 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The tallest the content may be in pixels, or 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** onCreate: runs once, before the popup is first shown. */
    protected void B() {
    }

    /** onShow: runs each time the popup is shown. */
    protected void y() {
    }

    /** show: adds the popup over the content of the activity it was built for. */
    public BasePopupView H() {
        if (A()) {
            return this;
        }
        Activity activity = activity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            B();
        }
        y();
        return this;
    }

    /** dismiss. */
    public void n() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** isShow. */
    public boolean A() {
        return getParent() != null;
    }

    /** Puts view in the popup as its content, in place of any content before. */
    protected void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        view.setClickable(true);
        LayoutParams lp = view.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        addView(view, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
