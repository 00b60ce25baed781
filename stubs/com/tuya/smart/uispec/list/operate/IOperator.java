// Stand-in for the vendor's uispec list operator (not served): what a delegate hands the list to act on its items' clicks.
package com.tuya.smart.uispec.list.operate;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

public interface IOperator<T> {
    void onClick(IUIItemBean bean);
}
