/*
 * Builds the speech assistant's server requests and sends them asynchronously through the
 * inherited Business calls. Each method creates ApiParams for one API name at version "1.0", marks
 * it as needing a logged-in session, adds its post fields, and passes the caller's ResultListener
 * to asyncArrayList for list replies or to asyncRequest for single-object replies. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.tuya.smart.speech.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.speech.bean.RrepSemanticsResultBean;
import com.tuya.smart.speech.bean.SpeechAssistantImageBean;

import java.util.ArrayList;

public class AssisantBussiness extends Business{

    private static final String API_SPEECH_QUICK_CMD_LIST = "tuya.m.assistant.recommend.statement";
    private static final String API_SPEECH_ASSISANT_CMD_LIST = "tuya.m.assistant.command";
    private static final String API_SPEECH_ASSISANT_ABROAD_CMD_LIST = "tuya.m.assistant.abroad.command";
    private static final String API_SPEECH_ASSISANT_FEED_BACK = "tuya.m.assistant.feedback";
    private static final String API_SPEECH_ASSISTANT_IMAGE_LIST = "tuya.m.assistant.source.list";



    public void getAssistantImageUrl(ResultListener<ArrayList<SpeechAssistantImageBean>> resultListener) {
        TuyaApiParams mApiParams = new ApiParams(API_SPEECH_ASSISTANT_IMAGE_LIST, "1.0");
        mApiParams.setSessionRequire(true);
        asyncArrayList(mApiParams,SpeechAssistantImageBean.class,resultListener);
    }

    public void getQuickTextList(String homeId, ResultListener<ArrayList<String>> resultListener) {
        TuyaApiParams mApiParams = new ApiParams(API_SPEECH_QUICK_CMD_LIST, "1.0");
        mApiParams.setSessionRequire(true);
        mApiParams.putPostData("homeId", homeId);
        // Asks the server for at most five suggested phrases for the given home.
        mApiParams.putPostData("size", 5);
        asyncArrayList(mApiParams, String.class, resultListener);

    }


    public void executeAbaordCommand(String content, String sessionId, ResultListener<RrepSemanticsResultBean> resultListener) {
        TuyaApiParams mApiParams = new ApiParams(API_SPEECH_ASSISANT_ABROAD_CMD_LIST, "1.0");
        mApiParams.setSessionRequire(true);
        mApiParams.putPostData("text", content);
        mApiParams.putPostData("sessionId", sessionId);
        asyncRequest(mApiParams, RrepSemanticsResultBean.class, resultListener);
    }

    /**
     * The gid is both attached to the request through setGid and posted again as homeId, so the
     * server receives the same value under two names.
     */
    public void executeChineseCommand(long gid, String content, String sessionId, ResultListener<RrepSemanticsResultBean> resultListener) {

        TuyaApiParams mApiParams = new ApiParams(API_SPEECH_ASSISANT_CMD_LIST, "1.0");
        mApiParams.setSessionRequire(true);
        mApiParams.setGid(gid);
        mApiParams.putPostData("text", content);
        mApiParams.putPostData("homeId", gid);
        mApiParams.putPostData("sessionId", sessionId);
        asyncRequest(mApiParams, RrepSemanticsResultBean.class, resultListener);
    }

    public void sendFeedback(boolean isPraise,String routineId,ResultListener<Boolean> resultListener){
        TuyaApiParams mApiParams = new ApiParams(API_SPEECH_ASSISANT_FEED_BACK, "1.0");
        mApiParams.setSessionRequire(true);
        // The boolean is sent as a number, 1 for praise and 0 otherwise, and routineId is sent
        // under the name messageId.
        mApiParams.putPostData("feedback", isPraise?1:0);
        mApiParams.putPostData("messageId", routineId);
        asyncRequest(mApiParams, Boolean.class, resultListener);

    }

}
