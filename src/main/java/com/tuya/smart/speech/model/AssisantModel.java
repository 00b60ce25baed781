/*
 * Turns speech-assistant user actions into server calls and reports each outcome through
 * BaseModel's resultSuccess with a numeric code. It owns one AssisantBussiness, created in the
 * constructor and released in onDestroy. Commands are routed by the language configuration from
 * SpeechUtils: the Chinese API carries the current gid and the abroad API does not. Both success
 * paths map the reply into a SemanticsResultBean in the same way. Failures are also delivered
 * through resultSuccess under their own codes, so listeners tell success from failure by the code
 * alone.
 */
package com.tuya.smart.speech.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.speech.api.bean.MessageBean;
import com.tuya.smart.speech.bean.ChatPraiseBean;
import com.tuya.smart.speech.bean.RrepSemanticsResultBean;
import com.tuya.smart.speech.bean.SemanticsResultBean;
import com.tuya.smart.speech.bean.SpeechAssistantImageBean;
import com.tuya.smart.speech.business.AssisantBussiness;
import com.tuya.smart.speech.utils.SpeechUtils;

import java.util.ArrayList;

public class AssisantModel extends BaseModel {

    private AssisantBussiness mAssisantBussiness;
    private static final String TAG = "AssisantModel";

    public AssisantModel(Context context, SafeHandler handler) {
        super(context, handler);
        mAssisantBussiness = new AssisantBussiness();

    }

    /**
     * Packs the given text and code into a MessageBean, with mode set to 2.
     */
    private MessageBean getServerResponse(String text,String endTimeCode) {
        MessageBean messageBeanSpeech = new MessageBean();
        messageBeanSpeech.setText(text);
        messageBeanSpeech.setCode(endTimeCode);
        messageBeanSpeech.setMode(2);

        return messageBeanSpeech;
    }

    /**
     * Both outcomes report code 11008: a failure sends an empty list and a success sends the
     * server list. A null success result sends nothing.
     */
    public void getAssistantImageUrl() {

        mAssisantBussiness.getAssistantImageUrl(new Business.ResultListener<ArrayList<SpeechAssistantImageBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<SpeechAssistantImageBean> result, String apiName) {
                LogUtil.d(TAG, "getAssistantImageUrl  onFailure  :" + bizResponse.getErrorMsg());
                resultSuccess(11008, new ArrayList<SpeechAssistantImageBean>());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<SpeechAssistantImageBean> result, String apiName) {
                if (result != null) {
                    LogUtil.d(TAG, "getAssistantImageUrl onSuccess " + result.size());
                    resultSuccess(11008, result);
                }

            }
        });

    }

    /**
     * Runs only when SpeechUtils reports a Chinese configuration; otherwise no request is made and
     * nothing is reported. Results use code 11001, with an empty list on failure.
     */
    public void getQuickTextListData(String homeId) {

        if (SpeechUtils.isChineseConfig()) {
            mAssisantBussiness.getQuickTextList(homeId, new Business.ResultListener<ArrayList<String>>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, ArrayList<String> result, String apiName) {
                    LogUtil.d(TAG, "getQuickTextList:" + bizResponse.getErrorMsg());
                    resultSuccess(11001, new ArrayList<String>());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, ArrayList<String> result, String apiName) {
                    if (result != null) {
                        LogUtil.d(TAG, "getQuickTextList onSuccess " + result.size());
                        resultSuccess(11001, result);
                    }
                }
            });
        }
    }

    /**
     * Releases the business object created in the constructor.
     */
    @Override
    public void onDestroy() {

        if (mAssisantBussiness != null) {
            mAssisantBussiness.onDestroy();
        }
    }


    /**
     * Code 103 is reported in three cases: when there is no network, when the Chinese path gets
     * server error code "103", and when the configuration is neither Chinese nor English. Other
     * failures report 11002, and a mapped reply reports 11003. The network check comes first, so
     * offline calls never reach the server.
     */
    public void requestSemanticsResultExecute(final String content, String sessionId) {
        if (!NetworkUtil.networkAvailable(mContext)) {
            resultSuccess(103, new SemanticsResultBean(content, ""));
            return;
        }
        if (mAssisantBussiness != null) {

            if (SpeechUtils.isChineseConfig()) {
                // SpeechUtils.getCurrentGid() is read at call time, so the command goes out for
                // whichever home is current at that moment.
                mAssisantBussiness.executeChineseCommand(SpeechUtils.getCurrentGid(), content, sessionId, new Business.ResultListener<RrepSemanticsResultBean>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, RrepSemanticsResultBean result, String apiName) {
                        String errorCode = bizResponse.getErrorCode();
                        String errorMsg = bizResponse.getErrorMsg();
                        LogUtil.d(TAG, "requestSemanticsResultExecute:errorCoe " + errorCode +
                                "errorMsg[" + errorMsg + "]");
                        // Failure beans carry the spoken text and the server's error message, with
                        // no session or message id.
                        SemanticsResultBean semanticsResultBean = new SemanticsResultBean(content, errorMsg);
                        if ("103".equals(errorCode)) {
                            resultSuccess(103, semanticsResultBean);
                        } else {
                            resultSuccess(11002, semanticsResultBean);
                        }

                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, RrepSemanticsResultBean result, String apiName) {
                        LogUtil.d(TAG, "requestSemanticsResultExecute : " + result.toString());
                        // Session id, message id, reply text and keep-session flag come from the
                        // reply; the user's own text is the content captured from the call.
                        SemanticsResultBean semanticsResultBean = new SemanticsResultBean(result.getSessionId(), result.getMessageId(), content, result.getNlg(), result.getKeepSession());
                        if (result.getType().equals("smartHome")) {
                            // Device fields are filled only when exactly one device comes back;
                            // with zero or several, the bean keeps just the base fields. For
                            // example, a smartHome reply listing two devices yields a bean with no
                            // device id.
                            if (result.getDevInfos() != null && result.getDevInfos().size() == 1) {
                                RrepSemanticsResultBean.DeviceInfo deviceInfo = result.getDevInfos().get(0);
                                semanticsResultBean.setDeviceId(deviceInfo.getId());
                                semanticsResultBean.setDeviceName(deviceInfo.getName());
                                semanticsResultBean.setDeviceRoomName(deviceInfo.getLocation());
                                semanticsResultBean.setDeviceHomeName(deviceInfo.getHomeName());
                                semanticsResultBean.setDeviceIcon(deviceInfo.getIcon());
                            }
                        } else if (result.getType().equals("qa")) {
                            RrepSemanticsResultBean.QAInfo qaInfo = result.getQaInfo();
                            semanticsResultBean.setQaInfoTitle(qaInfo.getTitle());
                            semanticsResultBean.setQaInfoContent(qaInfo.getContent());
                            semanticsResultBean.setQaInfoUrl(qaInfo.getUrl());
                        }

                        resultSuccess(11003, semanticsResultBean);
                    }
                });
            } else if (SpeechUtils.isEnglishConfig()) {
                mAssisantBussiness.executeAbaordCommand(content, sessionId, new Business.ResultListener<RrepSemanticsResultBean>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, RrepSemanticsResultBean result, String apiName) {
                        // Unlike the Chinese path, every abroad failure reports 11002, whatever
                        // the server's error code.
                        if (result != null) {
                            LogUtil.d(TAG, "requestSemanticsResultExecute: " + result.toString());
                        } else {
                            LogUtil.d(TAG, "requestSemanticsResultExecute == null");
                        }
                        SemanticsResultBean semanticsResultBean = new SemanticsResultBean(content, bizResponse.getErrorMsg());
                        resultSuccess(11002, semanticsResultBean);
                        LogUtil.d(TAG, "requestSemanticsResultExecute:error" + bizResponse.getErrorMsg());

                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, RrepSemanticsResultBean result, String apiName) {

                        // Uses the same mapping as the Chinese success path.
                        SemanticsResultBean semanticsResultBean = new SemanticsResultBean(result.getSessionId(), result.getMessageId(), content, result.getNlg(), result.getKeepSession());
                        if (result.getType().equals("smartHome")) {
                            if (result.getDevInfos() != null && result.getDevInfos().size() == 1) {
                                RrepSemanticsResultBean.DeviceInfo deviceInfo = result.getDevInfos().get(0);
                                semanticsResultBean.setDeviceId(deviceInfo.getId());
                                semanticsResultBean.setDeviceName(deviceInfo.getName());
                                semanticsResultBean.setDeviceRoomName(deviceInfo.getLocation());
                                semanticsResultBean.setDeviceHomeName(deviceInfo.getHomeName());
                                semanticsResultBean.setDeviceIcon(deviceInfo.getIcon());

                            }
                        } else if (result.getType().equals("qa")) {
                            RrepSemanticsResultBean.QAInfo qaInfo = result.getQaInfo();
                            semanticsResultBean.setQaInfoTitle(qaInfo.getTitle());
                            semanticsResultBean.setQaInfoContent(qaInfo.getContent());
                            semanticsResultBean.setQaInfoUrl(qaInfo.getUrl());
                        }

                        resultSuccess(11003, semanticsResultBean);
                        LogUtil.d(TAG, "requestSemanticsResultExecute: " + semanticsResultBean.toString());

                    }
                });
            }else {
                // Neither language configuration applies, so the call is answered with code 103
                // without contacting the server.
                resultSuccess(103, new SemanticsResultBean(content, ""));
            }


        }


    }

    /**
     * When isChange is true, a failure reports 11006 and a success 11007; when it is false, they
     * report 11004 and 11005. Both outcomes carry a ChatPraiseBean with routineId and isPraise, so
     * the receiver knows which message and which vote the result belongs to.
     */
    public void sendFeedBack(boolean isPraise, String routineId, final boolean isChange) {
        if (mAssisantBussiness != null) {
            mAssisantBussiness.sendFeedback(isPraise, routineId, new Business.ResultListener<Boolean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                    LogUtil.d(TAG, "sendFeedback onFailure: " + bizResponse.getErrorMsg());
                    int fileld = isChange ? 11006 : 11004;
                    resultSuccess(fileld, new ChatPraiseBean(routineId, isPraise));
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                    LogUtil.d(TAG, "sendFeedback onSuccess: " + result);
                    int fileld = isChange ? 11007 : 11005;
                    resultSuccess(fileld, new ChatPraiseBean(routineId, isPraise));
                }
            });
        }
    }


}
