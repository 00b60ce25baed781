/*
 * Registers a service under ISpeech through the TuyaOptimusService annotation. Its init does
 * nothing; it only supplies a fixed identifier and version string to AbstractOptimusManager.
 */
package com.tuya.smart.bizbundle.speech;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(ISpeech.class)
public class SpeechSDK extends AbstractOptimusManager implements ISpeech {

    @Override
    public void init(Context context) {

    }

    @Override
    public Object identifier() {
        return "50";
    }

    @Override
    public String version() {
        return "3.34.5-9";
    }
}
