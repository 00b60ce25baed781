// Stand-in for the vendor helper library's pad layout hook (not served by any registry).
package com.syteno.stencil.base.activity;

import android.content.Context;
import android.view.View;

/** Re-lays a screen's content view for a pad; returns the view to show. */
public interface PadStyleAdapter {
    View modify(Context context, View contentView);
}
