// Stand-in for the vendor helper library's panel API client (not served): a web panel's named API call through Business.
package com.syteno.stencil.business;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.Map;

public class StencilHomeBusiness extends Business {
    /** Calls API a (version v) with the page's post data (a JSON object) and the gateway and device ids. */
    public void b(String gwId, String devId, String apiName, String version, String postData,
                  final ResultListener<JSONObject> listener) {
        TuyaApiParams params = new TuyaApiParams(apiName, version);
        params.setSessionRequire(true);
        if (postData != null) {
            for (Map.Entry<String, Object> e : JSON.parseObject(postData).entrySet()) {
                params.putPostData(e.getKey(), e.getValue());
            }
        }
        params.putPostData("gwId", gwId);
        params.putPostData("devId", devId);
        asyncRequest(params, JsonElement.class, new ResultListener<JsonElement>() {
            @Override
            public void onFailure(BusinessResponse response, JsonElement result, String api) {
                listener.onFailure(response, null, api);
            }

            @Override
            public void onSuccess(BusinessResponse response, JsonElement result, String api) {
                listener.onSuccess(response, JSON.parseObject(result.toString()), api);
            }
        });
    }
}
