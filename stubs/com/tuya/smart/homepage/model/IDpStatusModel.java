// Stand-in for the vendor home page's data point model (not served): sends a tile's data points to its group, answering 0, or -2 (no device) / -3 (no device online).
package com.tuya.smart.homepage.model;

public interface IDpStatusModel {
    int requestDpGroupOperate(String uiId, String dps);
}
