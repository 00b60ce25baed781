// Stand-in for the device-cloud vendor's permission helper (not served by any registry): the caller's rationale dialogs.
package com.tuya.tyutils.callback;

import android.app.Dialog;

public interface PermissionDialog {
    Dialog getRationaleDialog(InnerRationaleCallbacks callbacks);

    Dialog getNeverAskRationaleDialog(InnerRationaleCallbacks callbacks);
}
