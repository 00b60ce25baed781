/*
 * Requests the manual list with a token-bearing encrypted POST, passing the caller's filter map
 * through.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.BaseResultYLJT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * 说明书接口
 */

public class ManualApi extends BaseApi {


    /**
     * 获取说明书列表
     * @param params 参数
     * @param callback 回调
     * @return Cancelable
     */
    public static Cancelable getManualList(Map<String, Object> params, BaseResponseCallbackYLJT<BaseResultYLJT<List<HashMap>>> callback){
        Map<String, Object> postParams = new HashMap<>();
        // Nesting under "vo" makes the filters appear as a nested JSON object inside the encrypted
        // data.
        postParams.put("vo",params);
        return postWithAESEncryptParamsWithToken("/app/manual/getManualList", postParams, callback);
    }

}
