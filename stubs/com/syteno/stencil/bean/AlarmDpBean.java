// Stand-in for the vendor helper library's timer data point (not served): a data point and its chosen value.
package com.syteno.stencil.bean;

import java.io.Serializable;
import java.util.List;

public class AlarmDpBean implements Serializable {
    private String dpId;
    private String dpName;
    /** The values the timer can set (JSON literals, e.g. true), with their names in rangeValues. */
    private List<String> rangeKeys;
    private List<String> rangeValues;
    private int selected;
    private int realSelected;

    public String getDpId() { return dpId; }
    public void setDpId(String dpId) { this.dpId = dpId; }
    public String getDpName() { return dpName; }
    public void setDpName(String dpName) { this.dpName = dpName; }
    public List<String> getRangeKeys() { return rangeKeys; }
    public void setRangeKeys(List<String> rangeKeys) { this.rangeKeys = rangeKeys; }
    public List<String> getRangeValues() { return rangeValues; }
    public void setRangeValues(List<String> rangeValues) { this.rangeValues = rangeValues; }
    public int getSelected() { return selected; }
    public void setSelected(int selected) { this.selected = selected; }
    public int getRealSelected() { return realSelected; }
    public void setRealSelected(int realSelected) { this.realSelected = realSelected; }
}
