// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): a builder that shows its content as a Toast.
package com.tuya.smart.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class TYToastManager {
    private TYToastManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private CharSequence content;

        Builder(Context context) {
            this.context = context;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public void show() {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }
}
