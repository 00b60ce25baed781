// Stand-in for the device-cloud vendor's permission helper (not served by any registry): the answer to a rationale dialog.
package com.tuya.tyutils.callback;

public interface InnerRationaleCallbacks {
    void onRationaleAccepted();

    void onRationaleDenied();
}
