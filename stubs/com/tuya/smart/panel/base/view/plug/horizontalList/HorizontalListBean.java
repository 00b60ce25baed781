// Stand-in for the vendor panel's third-party control row item (not served): its tiles.
package com.tuya.smart.panel.base.view.plug.horizontalList;

import com.tuya.smart.panel.base.bean.ThirdControlBean;
import com.tuya.smart.uispec.list.bean.IUIItemBean;

import java.util.List;

public class HorizontalListBean implements IUIItemBean {
    private final List<ThirdControlBean> list;

    public HorizontalListBean(List<ThirdControlBean> list) {
        this.list = list;
    }

    public List<ThirdControlBean> getList() {
        return list;
    }
}
