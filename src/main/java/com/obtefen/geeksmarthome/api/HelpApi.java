/*
 * Fetches the problem list for a numbered equipment type through a token-bearing encrypted GET.
 */
package com.obtefen.geeksmarthome.api;

import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.QATypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hg.library.Cancelable;

/**
 * 帮助类接口
 */
public class HelpApi extends BaseApi {

    public static Cancelable getEquipmentProblemList(int equipmentTypeNo, BaseResponseCallbackYLJT<BaseResultYLJT<List<QATypeBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // The type number is sent as a decimal string.
        params.put("equipmentTypeNo", String.valueOf(equipmentTypeNo));
        return getWithAESEncryptParamsWithToken("/app/system/getEquipmentProblemList", params, callback);
    }
}
