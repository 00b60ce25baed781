// Stand-in for the vendor's uispec text item click listener (not served).
package com.tuya.smart.uispec.list.plug.text;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

public interface OnTextItemClickListener {
    void onItemClick(IUIItemBean bean);
}
