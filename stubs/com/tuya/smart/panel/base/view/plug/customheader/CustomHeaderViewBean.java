// Stand-in for the vendor panel's custom header item (not served): the item a registered custom header view shows.
package com.tuya.smart.panel.base.view.plug.customheader;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

public class CustomHeaderViewBean implements IUIItemBean {
}
