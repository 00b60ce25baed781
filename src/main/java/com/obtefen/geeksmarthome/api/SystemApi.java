/*
 * System queries for ads, server time, mall product types and products, and company info. Each one
 * puts clientId or nothing into a fresh map and sends it as a token-bearing encrypted GET, so the
 * common fields and token are added by BaseApi. The results come back through the typed
 * BaseResponseCallbackYLJT.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.AdBean;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.CompanyInfo;
import com.obtefen.geeksmarthome.bean.MallProductBean;
import com.obtefen.geeksmarthome.bean.MallProductTypeBean;
import com.obtefen.geeksmarthome.bean.ServerTimeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * 系统类接口
 */
public class SystemApi extends BaseApi {

    /**
     * HOME_AD and MALL_AD are the values passed as type to getAdList to choose which ad list is
     * requested.
     */
    public static  int HOME_AD = 1;
    public static  int MALL_AD = 2;

    /**
     * The callback comes before type here, unlike the other methods, where it is last; type is
     * sent as its decimal string.
     */
    public static Cancelable getAdList(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<AdBean>>> callback, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        params.put("type", String.valueOf(type));
        return getWithAESEncryptParamsWithToken("/app/system/getAdList", params, callback);
    }

    /**
     * An empty map is sent, so the request carries only the common fields and the token.
     */
    public static Cancelable getCurrentTime(BaseResponseCallbackYLJT<BaseResultYLJT<ServerTimeBean>> callback) {
        Map<String, String> params = new HashMap<>();
        return getWithAESEncryptParamsWithToken("/app/system/getCurrentTime", params, callback);
    }

    public static Cancelable getMallProductType(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<MallProductTypeBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        return getWithAESEncryptParamsWithToken("/app/system/getMallProductType", params, callback);
    }

    public static Cancelable getMallProductList(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<List<MallProductBean>>> callback) {
        Map<String, String> params =new HashMap<>();
        params.put("clientId",String.valueOf(clientId));
        return getWithAESEncryptParamsWithToken("/app/system/getMallProductList", params, callback);
    }

    public static Cancelable getCompanyInfo(int clientId, BaseResponseCallbackYLJT<BaseResultYLJT<CompanyInfo>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", String.valueOf(clientId));
        return getWithAESEncryptParamsWithToken("/app/system/getCompanyInfo", params, callback);
    }
}
