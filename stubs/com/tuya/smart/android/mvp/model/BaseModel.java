// Stand-in for the device-cloud vendor's MVP model (not served by any registry): reports results to its handler.
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

public abstract class BaseModel {
    protected final Context mContext;
    protected final SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    public abstract void onDestroy();

    /** Sends message `what` with a Result holding obj. */
    protected void resultSuccess(int what, Object obj) {
        Result result = new Result();
        result.obj = obj;
        mHandler.sendMessage(Message.obtain(mHandler, what, result));
    }

    /** Sends message `what` with a Result holding the error code and message. */
    protected void resultError(int what, String errorCode, String error) {
        Result result = new Result();
        result.errorCode = errorCode;
        result.error = error;
        mHandler.sendMessage(Message.obtain(mHandler, what, result));
    }
}
