/*
 * Feedback calls: the type list and a client's feedback history are token-bearing encrypted GETs.
 * A submission is a token-bearing POST in which the text fields are encrypted into "data" and each
 * image goes as a separate File part.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.FeedbackBean;
import com.obtefen.geeksmarthome.bean.FeedbackTypeBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * 反馈列表接口
 */
public class FeedbackApi extends BaseApi {

    /**
     * 获取反馈分类
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getFeedbackTypeList(BaseResponseCallbackYLJT<BaseResultYLJT<List<FeedbackTypeBean>>> callback) {
        return getWithAESEncryptParamsWithToken("/app/system/getFeedbackTypeList", new HashMap<>(), callback);
    }


    /**
     *  反馈提交
     *
     * @param clientId 用户ID
     * @param feedbackTypeId 分类ID
     * @param feedbackContent 描述
     * @param feedbackImgList  多张图片
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable clientFeedbackSubmit(int clientId, String feedbackTypeId, String feedbackContent, List<File> feedbackImgList, BaseResponseCallbackYLJT<BaseResultYLJT> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        params.put("feedbackTypeId",feedbackTypeId);
        params.put("feedbackContent",feedbackContent);
        // The count goes inside the encrypted data, while the images travel outside it; an empty
        // list sends "0" and no file parts.
        params.put("feedbackImgNum",String.valueOf(feedbackImgList.size()));
        // The index is read before the pre-increment inside put, so the keys are 1-based: three
        // images become file1, file2 and file3.
        for (int i = 0; i < feedbackImgList.size();) {
            File file = feedbackImgList.get(i);
            params.put("file"+(++i), file);
        }
        return postWithAESEncryptParamsWithToken("/app/system/clientFeedbackSubmit", params, callback);
    }

    public static Cancelable getClientFeedbackList(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<FeedbackBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        return getWithAESEncryptParamsWithToken("/app/system/getClientFeedbackList", params, callback);
    }
}
