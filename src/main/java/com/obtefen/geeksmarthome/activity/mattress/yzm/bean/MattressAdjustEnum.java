/*
 * Names each adjustable zone with a numeric id and a string resource for its label. Several zones
 * share an id. LeftPressure and LeftHeadPressure both use 0x00, RightPressure and
 * RightHeadPressure both use 0x01, and BedHeadHeight and BedBottomHeight reuse 0x33 and 0x34 from
 * the left height entries. The id alone therefore does not identify a constant.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean;

import com.obtefen.geeksmarthome.R;

public enum MattressAdjustEnum {
    LeftPressure(0x00, R.string.left_bed),
    LeftHeadPressure(0x00, R.string.left_bed_head),

    RightPressure(0x01, R.string.right_bed),
    RightHeadPressure(0x01, R.string.right_bed_head),


    LeftWaistPressure(0x02, R.string.left_bed_middle),
    RightWaistPressure(0x03, R.string.right_bed_middle),

    LeftHeadHeight(0x33, R.string.left_bed_head),
    LeftBottomHeight(0x34, R.string.left_bed_foot),
    RightHeadHeight(0x35, R.string.right_bed_head),
    RightBottomHeight(0x36, R.string.right_bed_foot),

    BedHeadHeight(0x33, R.string.m_bed_head),
    BedBottomHeight(0x34, R.string.m_bed_foot);

    public int id;
    public int title;

    /**
     * newId is the label's string resource and is stored as title.
     */
    MattressAdjustEnum(int id, int newId){
        this.id = id;
        this.title = newId;
    }

    public int getId() {
        return this.id;
    }

    public int getTitle() {
        return title;
    }

}
