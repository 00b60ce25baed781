// Stand-in for the device-cloud vendor's map module (not served by any registry): the address search screen.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaSearchAddressResult;

import java.util.List;

public interface IMapSearchAddressView {
    void onSelectAddress(TuyaSearchAddressResult address);

    void showSelectAddressFailure();

    void updateHistoryRecordsData(List<TuyaSearchAddressResult> data, boolean hasMore);

    void updateSearchResultsData(List<TuyaSearchAddressResult> data, boolean hasMore);
}
