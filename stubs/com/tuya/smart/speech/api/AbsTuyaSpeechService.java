// Stand-in for the device-cloud vendor's speech service (not served by any registry): hands out a recording model.
package com.tuya.smart.speech.api;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.speech.api.model.IChatModel;

public abstract class AbsTuyaSpeechService {
    public abstract IChatModel getSpeechModel(Context context, SafeHandler handler, LoaderManager loaderManager);
}
