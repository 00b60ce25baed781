// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): a search box (an edit field with a hint) and a Cancel button.
package com.tuya.smart.widget.common.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TYCommonSearchView extends LinearLayout {
    private final ClearEditText editText;
    private final Button cancel;

    public TYCommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new ClearEditText(context);
        cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cancel);
    }

    public ClearEditText getCommonClearEditText() {
        return editText;
    }

    public void addEditTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    /** The search box's edit field. */
    public static class ClearEditText extends EditText {
        public ClearEditText(Context context) {
            super(context);
        }

        public void setEditHint(String hint) {
            setHint(hint);
        }
    }
}
