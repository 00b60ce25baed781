/*
 * Kept only as an alias that constructs exactly like GoogleMapFragmentModel, passing context and
 * handler through unchanged.
 */
package com.tuya.smart.map.google.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

/**
 * @deprecated use {@link GoogleMapFragmentModel} or {@link GoogleMapViewModel}
 */
@Deprecated
public class GoogleMapModel extends GoogleMapFragmentModel {
    public GoogleMapModel(Context context, SafeHandler handler) {
        super(context, handler);
    }
}
