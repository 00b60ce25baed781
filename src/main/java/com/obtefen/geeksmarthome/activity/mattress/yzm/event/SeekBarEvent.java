package com.obtefen.geeksmarthome.activity.mattress.yzm.event;

import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.MattressAdjustBean;

/**
 * Posted when the user lets go of one of the mattress seek bars: which bar (its view's id is the
 * id of the adjusted item) and the value to send.
 */
public class SeekBarEvent {
    private final MattressAdjustBean seekBar;
    private final int progress;

    public SeekBarEvent(MattressAdjustBean seekBar, int progress) {
        this.seekBar = seekBar;
        this.progress = progress;
    }

    public MattressAdjustBean getSeekBar() {
        return seekBar;
    }

    public int getProgress() {
        return progress;
    }
}
