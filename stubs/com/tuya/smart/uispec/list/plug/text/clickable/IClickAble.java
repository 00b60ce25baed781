// Stand-in for the vendor's uispec clickable (not served): holds a click listener and the operator that calls it.
package com.tuya.smart.uispec.list.plug.text.clickable;

import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;

public interface IClickAble {
    IOperator generateOperator();

    void setOnTextItemClickListener(OnTextItemClickListener listener);
}
