// Stand-in for the device-cloud vendor's UI widgets (not served by any registry): a dialog of the vendor's kind.
package com.tuya.smart.widget.common.dialog.api;

public interface ITYCommonDialog {
    interface OnClickListener {
        /** which: 0 the positive button, 1 the negative one. */
        void onClick(ITYCommonDialog dialog, int which);
    }
}
