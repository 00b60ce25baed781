// Stand-in for the vendor panel's header item (not served): the device name the panel's list shows at its top.
package com.tuya.smart.panel.base.view.plug.header;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

public class HeaderViewBean implements IUIItemBean {
    private final String name;

    public HeaderViewBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
