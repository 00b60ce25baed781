// Stand-in for the vendor's uispec clickable (not served): its operator hands a clicked item to the listener set last (none: nothing).
package com.tuya.smart.uispec.list.plug.text.clickable;

import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;

public class Clickable implements IClickAble {
    private OnTextItemClickListener listener;

    @Override
    public IOperator generateOperator() {
        return bean -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        };
    }

    @Override
    public void setOnTextItemClickListener(OnTextItemClickListener listener) {
        this.listener = listener;
    }
}
