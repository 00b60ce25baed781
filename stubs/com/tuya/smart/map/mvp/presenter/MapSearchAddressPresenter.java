// Stand-in for the device-cloud vendor's map module (not served by any registry): searches through the Google search model
// and shows results and history (newest first, kept for the process) a page at a time.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.map.bean.TuyaSearchAddressResult;
import com.tuya.smart.map.google.model.GoogleMapSearchAddressModel;
import com.tuya.smart.map.mvp.model.BaseMapSearchAddressModel;
import com.tuya.smart.map.mvp.view.IMapSearchAddressView;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAddressPresenter implements IMapSearchAddressPresenter {
    private static final int PAGE = 5;
    private static final List<TuyaSearchAddressResult> HISTORY = new ArrayList<>();
    private final IMapSearchAddressView view;
    private final BaseMapSearchAddressModel model;
    private List<TuyaSearchAddressResult> results = new ArrayList<>();
    private int shownResults;
    private int shownHistory;

    public MapSearchAddressPresenter(Context context, IMapSearchAddressView view) {
        this.view = view;
        this.model = new GoogleMapSearchAddressModel(context, new SafeHandler(msg -> {
            Result result = (Result) msg.obj;
            if (msg.what == BaseMapSearchAddressModel.MSG_SEARCH_RESULTS) {
                @SuppressWarnings("unchecked")
                List<TuyaSearchAddressResult> found = (List<TuyaSearchAddressResult>) result.obj;
                results = found;
                shownResults = 0;
                loadMoreSearchResults();
            } else if (msg.what == BaseMapSearchAddressModel.MSG_PLACE_DETAIL) {
                view.onSelectAddress((TuyaSearchAddressResult) result.obj);
            } else if (msg.what == BaseMapSearchAddressModel.MSG_PLACE_DETAIL_FAILURE) {
                view.showSelectAddressFailure();
            }
            return true;
        }));
    }

    @Override
    public void search(String keyword, String city) {
        model.search(keyword, city);
    }

    @Override
    public void loadMoreSearchResults() {
        shownResults = Math.min(results.size(), shownResults + PAGE);
        view.updateSearchResultsData(new ArrayList<>(results.subList(0, shownResults)), shownResults < results.size());
    }

    @Override
    public void getSelectedAddressDetail(TuyaSearchAddressResult address) {
        model.getPlaceDetail(address);
    }

    @Override
    public void getHistoryRecords(boolean first) {
        shownHistory = Math.min(HISTORY.size(), (first ? 0 : shownHistory) + PAGE);
        view.updateHistoryRecordsData(new ArrayList<>(HISTORY.subList(0, shownHistory)), shownHistory < HISTORY.size());
    }

    @Override
    public void addHistoryRecord(TuyaSearchAddressResult address) {
        HISTORY.remove(address);
        HISTORY.add(0, address);
    }

    @Override
    public void clearHistoryRecords() {
        HISTORY.clear();
        getHistoryRecords(true);
    }
}
