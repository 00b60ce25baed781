/*
 * Abstract chat model kept only for compatibility; each startListen call replaces mCurMessageBean
 * with a new, timestamped bean and then hands control to the subclass's startListening.
 */
package com.tuya.smart.speech.api.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.speech.api.bean.MessageBean;

/**
 * @see ITuyaChatModel
 */
@Deprecated
public abstract class BaseChatModel extends BaseModel implements ITuyaChatModel {

    public MessageBean mCurMessageBean;

    public BaseChatModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public abstract void initPlatform();

    public abstract int startListening();

    /**
     * The int returned by startListening is discarded, so a failed start is not visible to callers
     * of this method.
     */
    public void startListen() {
        mCurMessageBean = new MessageBean();
        mCurMessageBean.setTimeStamp(System.currentTimeMillis());
        startListening();
    }

    public void stopListen() {

    }

    @Deprecated
    public void onDestroy() {

    }

}
