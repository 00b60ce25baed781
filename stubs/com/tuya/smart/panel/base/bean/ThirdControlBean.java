// Stand-in for the vendor panel's third-party control tile (not served): its name, attribute key and integration URL, as the cloud's JSON names them.
package com.tuya.smart.panel.base.bean;

public class ThirdControlBean {
    public String name;
    public String attributeKey;
    public String url;

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getUrl() {
        return url;
    }
}
