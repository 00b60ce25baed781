// Stand-in for warkiz's IndicatorSeekBar (not served by any registry): only what the app calls.
package com.warkiz.widget;

/** One progress change, as handed to OnSeekChangeListener.onSeeking. */
public class SeekParams {

    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
