/*
 * Shows an address search screen that hands a chosen TuyaSearchAddressResult back to the activity
 * that opened it. Callers start it with startForResult and read the answer with
 * parseActivityResult, and both use the same extra keys. On creation it asks the presenter for
 * history records. Each edit in the search field sends a query with the optional city. Lists
 * arriving through the IMapSearchAddressView methods fill one shared adapter. Taps and load-more
 * clicks come back from that adapter, and a selection ends in onSelectAddress, which records
 * history, sets the result and finishes.
 */
package com.tuya.smart.map.generalmap.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.adapter.TuyaMapSearchAddressAdapter
import com.tuya.smart.map.generalmap.widget.TuyaMapSearchAddressItemDecoration
import com.tuya.smart.map.mvp.presenter.IMapSearchAddressPresenter
import com.tuya.smart.map.mvp.presenter.MapSearchAddressPresenter
import com.tuya.smart.map.mvp.view.IMapSearchAddressView
import com.tuya.smart.widget.common.searchview.TYCommonSearchView
import com.tuya.smart.widget.toast.TYToastManager
import com.syteno.stencil.base.activity.BaseActivity
import com.syteno.stencil.utils.BaseActivityUtils

/**
 * <p>
 * 搜索地址界面
 * </p>
 */
class TuyaMapSearchAddressActivity : BaseActivity(), IMapSearchAddressView {

    companion object {
        private const val TAG = "TuyaSearchAddressActivity"
        private const val EXTRA_SEARCH_CITY = "searchCity"
        private const val RESULT_EXTRA_ADDRESS = "address"

        /**
         * The city may be null, and every later search receives whatever was passed here; the
         * answer arrives in the caller's onActivityResult.
         */
        fun startForResult(activity: Activity, searchCity: String?, requestCode: Int) {
            val intent = Intent(activity, TuyaMapSearchAddressActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_CITY, searchCity)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Reads the address that onSelectAddress stored under the same key; returns null when data
         * is null or carries no address, as after cancel.
         */
        fun parseActivityResult(data: Intent?) =
            data?.getParcelableExtra<TuyaSearchAddressResult>(RESULT_EXTRA_ADDRESS)
    }

    /**
     * Created on first use, which is the history request at the end of onCreate; the listeners set
     * in initViews only touch it once events arrive.
     */
    private val presenter: IMapSearchAddressPresenter by lazy { MapSearchAddressPresenter(this, this) }
    private val searchCity: String? by lazy { intent.getStringExtra(EXTRA_SEARCH_CITY) }
    private val adapter: TuyaMapSearchAddressAdapter by lazy { TuyaMapSearchAddressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ty_map_search_address_activity)
        initViews()
        // Shows history before anything is typed; true is passed for this first load, while the
        // load-more button asks with false.
        presenter.getHistoryRecords(true)
    }

    /**
     * Records the choice into history first, then returns it as a parcelable extra with RESULT_OK
     * and closes the screen.
     */
    override fun onSelectAddress(address: TuyaSearchAddressResult) {
        presenter.addHistoryRecord(address)
        val intent = Intent().apply {
            putExtra(RESULT_EXTRA_ADDRESS, address)
        }
        setResult(Activity.RESULT_OK, intent)
        BaseActivityUtils.finishActivity(this, 0)
    }

    override fun showSelectAddressFailure() {
        TYToastManager.newBuilder(this)
            .content(getString(R.string.ty_map_search_address_get_latlng_failure))
            .show()
    }

    /**
     * Puts the single adapter into history mode; the click listener below branches on an
     * isHistoryRecords flag to pick history paging and direct selection over search paging and
     * detail lookup.
     */
    override fun updateHistoryRecordsData(data: List<TuyaSearchAddressResult>, hasMore: Boolean) {
        adapter.apply {
            isHistoryRecords = true
            showLoadMoreButton = hasMore
            setData(data)
        }
    }

    override fun updateSearchResultsData(data: List<TuyaSearchAddressResult>, hasMore: Boolean) {
        adapter.apply {
            isHistoryRecords = false
            showLoadMoreButton = hasMore
            setData(data)
        }
    }

    override fun getPageName() = TAG

    private fun initViews() {
        initSearchView()
        initRecyclerView()
    }

    private fun initSearchView() {
        findViewById<TYCommonSearchView>(R.id.searchView).apply {
            commonClearEditText?.setEditHint(resources.getString(R.string.ty_map_search_address_hint))
            addEditTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every edit, including clearing the field, so a null text becomes an
                    // empty query; each keystroke reaches the presenter.
                    presenter.search(s?.toString().orEmpty(), searchCity)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Finishes without setResult, so the caller gets the default RESULT_CANCELED and
            // parseActivityResult yields null.
            setCancelClickListener(View.OnClickListener {
                BaseActivityUtils.finishActivity(this@TuyaMapSearchAddressActivity, 0)
            })
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TuyaMapSearchAddressActivity)
            addItemDecoration(TuyaMapSearchAddressItemDecoration(this@TuyaMapSearchAddressActivity))
            adapter = this@TuyaMapSearchAddressActivity.adapter.apply {
                setClickListener(object : TuyaMapSearchAddressAdapter.ClickListener {
                    override fun onClearHistoryClick() {
                        presenter.clearHistoryRecords()
                    }

                    override fun onLoadMoreClick(isHistoryRecords: Boolean) {
                        if (isHistoryRecords) {
                            presenter.getHistoryRecords(false)
                        } else {
                            presenter.loadMoreSearchResults()
                        }
                    }

                    // History items are returned at once, while search results first go to the
                    // presenter for a detail lookup before anything can be returned.
                    override fun onItemClick(isHistoryRecords: Boolean, item: TuyaSearchAddressResult) {
                        if (isHistoryRecords) {
                            onSelectAddress(item)
                        } else {
                            presenter.getSelectedAddressDetail(item)
                        }
                    }

                })
            }
        }
    }
}
