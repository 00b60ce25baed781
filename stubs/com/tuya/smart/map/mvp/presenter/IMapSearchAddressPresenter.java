// Stand-in for the device-cloud vendor's map module (not served by any registry): the address search screen's presenter.
package com.tuya.smart.map.mvp.presenter;

import com.tuya.smart.map.bean.TuyaSearchAddressResult;

public interface IMapSearchAddressPresenter {
    void search(String keyword, String city);

    void loadMoreSearchResults();

    void getSelectedAddressDetail(TuyaSearchAddressResult address);

    void getHistoryRecords(boolean first);

    void addHistoryRecord(TuyaSearchAddressResult address);

    void clearHistoryRecords();
}
