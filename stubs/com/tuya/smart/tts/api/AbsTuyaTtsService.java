// Stand-in for the device-cloud vendor's TTS service (not served by any registry): hands out a speaking model.
package com.tuya.smart.tts.api;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;

public abstract class AbsTuyaTtsService {
    public abstract ITtsModel getTtsModel(Context context, SafeHandler handler);
}
