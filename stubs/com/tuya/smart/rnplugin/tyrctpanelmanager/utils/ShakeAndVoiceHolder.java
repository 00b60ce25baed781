// Stand-in for the device-cloud vendor's panel feedback (not served): vibrates (option bit 1) and beeps (bit 2).
package com.tuya.smart.rnplugin.tyrctpanelmanager.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.tuya.smart.api.MicroContext;

public class ShakeAndVoiceHolder {
    private ToneGenerator tone;

    public void action(int option) {
        if ((option & 1) != 0) {
            ((Vibrator) MicroContext.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
        if ((option & 2) != 0) {
            if (tone == null) {
                tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
        }
    }

    public void destroy() {
        if (tone != null) {
            tone.release();
        }
    }
}
