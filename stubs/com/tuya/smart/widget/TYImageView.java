// Stand-in for the device-cloud vendor's themed image view (not served by any registry): a plain ImageView.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TYImageView extends ImageView {
    public TYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
