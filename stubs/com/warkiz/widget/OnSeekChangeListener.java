// Stand-in for warkiz's IndicatorSeekBar (not served by any registry): only what the app calls.
package com.warkiz.widget;

/** Told about progress changes and the start and end of a drag. */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
