// Stand-in for PhilJay's MPAndroidChart (not served by any registry): only what the app calls.
package com.github.mikephil.charting.components;

/** What every part of a chart has: whether it shows, its text colour and text size. */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** In dp, clamped to 6..24 as the real library does. */
    public void setTextSize(float size) {
        mTextSize = Math.max(6f, Math.min(size, 24f));
    }
}
