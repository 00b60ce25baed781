// Stand-in for the device-cloud vendor's themed text view (not served by any registry): a plain TextView.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TYTextView extends TextView {
    public TYTextView(Context context) {
        super(context);
    }

    public TYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
