/*
 * Describes each supported mattress model for the UI: a name string, a header image, feature
 * flags, and the sliders shown for mattress pressure and bed-body height. buildAdjustList turns an
 * array of MattressAdjustEnum entries into MattressAdjustBean sliders while the constants are
 * created, so each constant owns its own lists. Models without a bed body pass null for
 * bedBodyList and false for hasModelSetting, so callers of getBedBodyList must handle null.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean;

import com.obtefen.geeksmarthome.R;

import java.util.ArrayList;
import java.util.List;

public enum MDeviceTypeEnum {
    MS001(R.string.ms001, R.mipmap.m_bed2,
            true, true,
            buildAdjustList(new MattressAdjustEnum[]{MattressAdjustEnum.LeftPressure, MattressAdjustEnum.RightPressure}, false),
            null, false),

    /**
     * The MT models split each side into head and waist pressure, giving four sliders, where MS
     * models have one slider per side.
     */
    MT001(R.string.mt001, R.mipmap.m_bed1,
            true, true,
            buildAdjustList(new MattressAdjustEnum[]{MattressAdjustEnum.LeftHeadPressure, MattressAdjustEnum.LeftWaistPressure, MattressAdjustEnum.RightHeadPressure, MattressAdjustEnum.RightWaistPressure}, false),
            null, false),

    /**
     * The 002 models add head and foot height sliders, built with able set to true so they use the
     * 0 to 20 body range.
     */
    MS002(R.string.ms002, R.mipmap.m_bed2,
            true, true,
            buildAdjustList(new MattressAdjustEnum[]{MattressAdjustEnum.LeftPressure, MattressAdjustEnum.RightPressure}, false),
            buildAdjustList(new MattressAdjustEnum[]{MattressAdjustEnum.BedHeadHeight, MattressAdjustEnum.BedBottomHeight}, true),
            true),

    MT002(R.string.mt002, R.mipmap.m_bed1,
            true, true,
            buildAdjustList(new MattressAdjustEnum[]{MattressAdjustEnum.LeftHeadPressure, MattressAdjustEnum.LeftWaistPressure, MattressAdjustEnum.RightHeadPressure, MattressAdjustEnum.RightWaistPressure}, false),
            buildAdjustList(new MattressAdjustEnum[]{MattressAdjustEnum.BedHeadHeight, MattressAdjustEnum.BedBottomHeight}, true),
                    true);

    public static final int MattressAdjustMin = 15;
    public static final int MattressAdjustMax = 100;
    public static final int BedBodyAdjustMin = 0;
    public static final int BedBodyAdjustMax = 20;

    public int deviceNameRes;
    public int headIconRes;

    public boolean hasSleepReport;
    public boolean hasHeartRateBand;
    public boolean hasModelSetting;

    /**
     * Each constant builds its lists once and returns the same mutable lists to every caller, so
     * changing a bean's value is seen by every user of that model.
     */
    public List<MattressAdjustBean> mattressList;
    public List<MattressAdjustBean> bedBodyList;


    MDeviceTypeEnum(int deviceNameRes, int headIconRes, boolean hasSleepReport, boolean hasHeartRateBand, List<MattressAdjustBean> mattressList, List<MattressAdjustBean> bedBodyList, boolean hasModelSetting) {
        this.deviceNameRes = deviceNameRes;
        this.headIconRes = headIconRes;
        this.hasSleepReport = hasSleepReport;
        this.hasHeartRateBand = hasHeartRateBand;
        this.mattressList = mattressList;
        this.bedBodyList = bedBodyList;
        this.hasModelSetting = hasModelSetting;
    }

    public int getDeviceName() {
        return deviceNameRes;
    }

    public int getHeadIcon() {
        return headIconRes;
    }

    public boolean isHasModelSetting() {
        return hasModelSetting;
    }

    public List<MattressAdjustBean> getMattressList() {
        return mattressList;
    }

    public List<MattressAdjustBean> getBedBodyList() {
        return bedBodyList;
    }

    public boolean isHasSleepReport() {
        return hasSleepReport;
    }

    public boolean isHasHeartRateBand() {
        return hasHeartRateBand;
    }

    /**
     * Creates one bean per entry, in array order, each constructed with MattressAdjustMin. When
     * able is true, the bean is moved to the body-height range: value and min become 0 and max
     * becomes 20. An empty array gives an empty list.
     */
    public static List<MattressAdjustBean> buildAdjustList(MattressAdjustEnum[] l, boolean able) {
        List<MattressAdjustBean> ks = new ArrayList<>();
        for (MattressAdjustEnum m : l) {
            MattressAdjustBean mb = new MattressAdjustBean(m, MattressAdjustMin);
            if (able) {
                mb.setValue(BedBodyAdjustMin);
                mb.setMin(BedBodyAdjustMin);
                mb.setMax(BedBodyAdjustMax);
            }
            ks.add(mb);
        }
        return ks;
    }
}
