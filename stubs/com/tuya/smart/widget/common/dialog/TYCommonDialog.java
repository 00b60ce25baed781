// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): an alert dialog with a title and two buttons that tell the listener.
package com.tuya.smart.widget.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;

public class TYCommonDialog implements ITYCommonDialog {
    private final Dialog realDialog;

    TYCommonDialog(Dialog realDialog) {
        this.realDialog = realDialog;
    }

    public Dialog getRealDialog() {
        return realDialog;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String negative;
        private String positive;
        private OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negative = text;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positive = text;
            return this;
        }

        public Builder setOnButtonClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TYCommonDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
            TYCommonDialog[] made = new TYCommonDialog[1];
            builder.setPositiveButton(positive, (d, w) -> tell(made[0], 0));
            builder.setNegativeButton(negative, (d, w) -> tell(made[0], 1));
            made[0] = new TYCommonDialog(builder.create());
            return made[0];
        }

        private void tell(TYCommonDialog dialog, int which) {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        }
    }
}
