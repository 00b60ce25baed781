package com.obtefen.geeksmarthome.activity.mattress.yzm.bean;

import com.obtefen.geeksmarthome.activity.mattress.yzm.view.MattressAdjustView;

/**
 * One adjustable item of a mattress (an air pressure or a height): which item, its current value
 * and its range. The range starts as the air-pressure range (15 to 100). The row that shows it is
 * attached by the page that builds it, with the item's id as the row's view id.
 */
public class MattressAdjustBean {
    private final MattressAdjustEnum item;
    private int value;
    private int min = MDeviceTypeEnum.MattressAdjustMin;
    private int max = MDeviceTypeEnum.MattressAdjustMax;
    private MattressAdjustView view;

    public MattressAdjustBean(MattressAdjustEnum item, int value) {
        this.item = item;
        this.value = value;
    }

    public MattressAdjustEnum getItem() {
        return item;
    }

    public int getProgress() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * The row showing this item, or null before its page has been built.
     */
    public MattressAdjustView getView() {
        return view;
    }

    public void setView(MattressAdjustView view) {
        this.view = view;
    }
}
