// Stand-in for the FastBle library (not served by any registry): only what the app calls.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
