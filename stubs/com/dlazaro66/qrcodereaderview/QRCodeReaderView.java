// Stand-in for QRCodeReaderView (com.dlazaro66.qrcodereaderview), the QR scanner's camera view: only what the app
// calls. The camera is a device, and the served view needs one (without it its constructor throws "Camera not
// found"). Here the camera "sees" the text of the system property "qr" (README's start command sets it with -Dqr=...,
// a test with System.setProperty): when the camera starts with decoding on, the listener reads that text; with no such
// property the camera sees no code and nothing is read.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeReaderView extends View {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    public void setAutofocusInterval(long intervalMillis) {
    }

    public void setTorchEnabled(boolean enabled) {
    }

    public void setBackCamera() {
    }

    /** The camera starts: a code in front of it is read once the frame is posted. */
    public void startCamera() {
        String text = System.getProperty("qr");
        if (text != null && decodingEnabled && listener != null) {
            post(() -> listener.onQRCodeRead(text, new PointF[0]));
        }
    }

    public void stopCamera() {
    }
}
