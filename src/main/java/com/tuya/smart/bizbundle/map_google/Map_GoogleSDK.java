/*
 * Registers a service under IMap_Google through the TuyaOptimusService annotation. Its init does
 * nothing; it only supplies a fixed identifier and version string to AbstractOptimusManager.
 */
package com.tuya.smart.bizbundle.map_google;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(IMap_Google.class)
public class Map_GoogleSDK extends AbstractOptimusManager implements IMap_Google {

    @Override
    public void init(Context context) {

    }

    @Override
    public Object identifier() {
        return "44";
    }

    @Override
    public String version() {
        return "3.34.5-9";
    }
}
