/*
 * Runs a QR scanner screen that reads with QRCodeReaderView and hands the decoded text back to the
 * caller. Callers start it through startActivityForResult, which passes an autoLight flag.
 * onCreate wires up the read listener, a looping scan-line animation and a torch button, and when
 * autoLight is set it turns the torch on once the first layout has happened. The torch is switched
 * through the shared CameraManager instance, and torchOff decides which way the next toggle goes.
 * The camera runs between onResume and onPause.
 */
package org.hg.zxingqrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import org.hg.zxingqrcodescanner.camera.CameraManager;

public class ZXingQRCodeReaderActivity extends Activity {
    /**
     * Key of the decoded text in the result Intent that is returned with RESULT_OK.
     */
    public static final String EXTRA_DATA = "data";

    public ImageView scanLine;
    public QRCodeReaderView readerView;
    public  boolean autoLight = false;
    /**
     * True while the torch was last asked to be off; toggleTorch flips it before calling
     * CameraManager, so it tracks requests rather than the hardware's confirmed state.
     */
    public boolean torchOff = true;

    /**
     * Does nothing for a null activity; the flag travels under the "light" extra that onCreate
     * reads back.
     */
    public static void startActivityForResult(Activity activity, boolean autoLight, int requestCode){
        if(activity == null){
            return;
        }
        Intent intent = new Intent(activity , ZXingQRCodeReaderActivity.class);
        intent.putExtra("light" , autoLight);
        activity.startActivityForResult(intent , requestCode);
    }

    public void toggleTorch(){
        if(torchOff){
            torchOff = false;
            CameraManager.getInstance().turnLightOn();
        }else{
            torchOff = true;
            CameraManager.getInstance().turnLightOff();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_qr_code_reader);
        this.readerView = (QRCodeReaderView) findViewById(R.id.qrdecoderview);
        this.scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        // Each decode stores the text under EXTRA_DATA, sets RESULT_OK and finishes the screen.
        readerView.setOnQRCodeReadListener(new QRCodeReaderView.OnQRCodeReadListener() {
            @Override
            public void onQRCodeRead(String text, PointF[] points) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DATA , text);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Use this function to enable/disable decoding
        readerView.setQRDecodingEnabled(true);
        // Use this function to change the autofocus interval
        readerView.setAutofocusInterval(2000L);
        // Use this function to enable/disable Torch
        readerView.setTorchEnabled(false);
        readerView.setBackCamera();

        // Moves the line from its start down by 90% of the parent's height and back, 1.5 s each
        // way at constant speed, without end.
        TranslateAnimation ta = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        ta.setDuration(1500);
        ta.setRepeatCount(Animation.INFINITE);
        ta.setRepeatMode(Animation.REVERSE);
        ta.setInterpolator(new LinearInterpolator());
        scanLine.setAnimation(ta);

        findViewById(R.id.btn_light).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTorch();
            }
        });

        Intent intent = getIntent();
        if(intent != null){
            autoLight = intent.getBooleanExtra("light" , false);
        }
        // Waits for the first global layout and then a further 300 ms before toggling the torch
        // on. The listener removes itself so this runs only once. Devices below API 16 use the
        // older removal method name.
        if(autoLight){
            findViewById(R.id.btn_light).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    findViewById(R.id.btn_light).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toggleTorch();
                        }
                    } ,300L);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        findViewById(R.id.btn_light).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        findViewById(R.id.btn_light).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop camera on pause
        readerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start camera on resume
        readerView.startCamera();
    }

}
