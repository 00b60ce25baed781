package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.MessageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * 消息列表接口
 */
public class MessageApi extends BaseApi {

    /** 获取消息列表
     * @param clientId 用户id
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getMessageList(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<MessageBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        // queryType is always 1 here; getLockMessageList lets the caller choose it.
        params.put("queryType",String.valueOf(1));
        return getWithAESEncryptParamsWithToken("/app/system/getMessageList", params, callback);
    }

    /**
     *
     * 获取锁消息列表
     *
     * @param clientId  用户id
     * @param queryType  查询类型
     * @param queryTime  查询时间，不大于0时不传递该条件
     * @param callback  回调
     * @return  Cancelable
     */
    public static Cancelable getLockMessageList(int clientId, int queryType, long queryTime,  BaseResponseCallbackYLJT<BaseResultYLJT<List<MessageBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        params.put("queryType",String.valueOf(queryType));
        // For zero or negative values the key is left out entirely rather than sent as "0".
        if (queryTime > 0) {
            params.put("queryTime", String.valueOf(queryTime));
        }
        return getWithAESEncryptParamsWithToken("/app/system/getLockMessageList", params, callback);
    }

    /** 读取消息
     * @param clientId 用户id
     * @param messageIds 消息id
     * @param callback 回调
     * @return Cancelable
     */
    public static  Cancelable clientReadMessage(int clientId, String messageIds,  BaseResponseCallbackYLJT<BaseResultYLJT> callback){
        Map<String, String> params = new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        // Reading sends "messageId" while deletion sends "messageIds"; the two keys differ.
        params.put("messageId",messageIds);
        return getWithAESEncryptParamsWithToken("/app/system/clientReadMessage", params, callback);
    }

    /** 删除消息
     * @param clientId 用户id
     * @param messageList 消息id
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable clientDeleteMessage(int clientId, String messageList, BaseResponseCallbackYLJT<BaseResultYLJT> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        // messageList is passed through as a single string, not split into ids.
        params.put("messageIds",messageList);
        return getWithAESEncryptParamsWithToken("/app/system/clientDeleteMessage", params, callback);
    }

}
