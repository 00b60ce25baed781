/*
 * Passes a camera auto-focus result to a Handler as one delayed message, with the success flag as
 * its obj. The message is sent 1.5 s after focus completes.
 */
package org.hg.zxingqrcodescanner.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoFocusCallback implements Camera.AutoFocusCallback{
    public static final String TAG = AutoFocusCallback.class.getSimpleName();
    public static final long AUTO_FOCUS_DELAY_MS = 1500L;
    public Handler handler;
    public int messageId;

    public AutoFocusCallback() {
    }

    public void setHandler(Handler handler, int messageId) {
        this.handler = handler;
        this.messageId = messageId;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (this.handler != null) {
            Message message = this.handler.obtainMessage(this.messageId, success);
            this.handler.sendMessageDelayed(message, AUTO_FOCUS_DELAY_MS);
            // Clearing the handler means each setHandler call yields at most one message; later
            // callbacks are only logged.
            this.handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
