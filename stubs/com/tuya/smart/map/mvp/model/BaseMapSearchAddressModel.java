// Stand-in for the device-cloud vendor's map module (not served by any registry): an address search model reports to its handler (4: results, 5: address with its point, 6: no point).
package com.tuya.smart.map.mvp.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.map.bean.TuyaSearchAddressResult;

public abstract class BaseMapSearchAddressModel extends BaseModel {
    public static final int MSG_SEARCH_RESULTS = 4;
    public static final int MSG_PLACE_DETAIL = 5;
    public static final int MSG_PLACE_DETAIL_FAILURE = 6;

    public BaseMapSearchAddressModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public abstract void search(String keyword, String city);

    public abstract void getPlaceDetail(TuyaSearchAddressResult address);
}
