/*
 * An address search model built on the Google Places SDK. The init block sets up Places once with
 * the key from the google_maps_key resource. search sends an address-filtered autocomplete query
 * and reports the predictions as TuyaSearchAddressResult items with code 4. getPlaceDetail fetches
 * only the coordinates for a result's poiID, writes them into that same object, and reports code 5
 * on success or code 6 on failure. A PlacesClient is created on first use and reused, and both
 * requests share one session token for the life of the instance.
 */
package com.tuya.smart.map.google.model

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.google.R
import com.tuya.smart.map.mvp.model.BaseMapSearchAddressModel

/**
 * 基于 Google Places SDK 的地址检索 Model
 */
class GoogleMapSearchAddressModel(
    ctx: Context,
    handler: SafeHandler
) : BaseMapSearchAddressModel(ctx, handler) {

    companion object {
        private const val TAG = "GoogleMapSearchAddressModel"
    }

    /**
     * Stays null if creation throws. In that case search and getPlaceDetail return without calling
     * resultSuccess or resultError.
     */
    private var placesClient: PlacesClient? = null

    override fun onDestroy() {

    }

    /**
     * Created on first access and then reused by every autocomplete and fetch request this
     * instance makes.
     */
    private val sessionToken: AutocompleteSessionToken by lazy { AutocompleteSessionToken.newInstance() }

    /**
     * The isInitialized check skips setup when Places is already initialised. An init failure is
     * only logged, and a later createClient failure is caught in createPlacesClient.
     */
    init {
        if (Places.isInitialized()) {
            L.d(TAG, "Places SDK 已初始化")
        } else {
            try {
                Places.initialize(
                    mContext.applicationContext,
                    mContext.getString(R.string.google_maps_key)
                )
                L.d(TAG, "Places SDK 初始化成功")
            } catch (th: Exception) {
                L.d(TAG, "Places SDK 初始化异常: ${th.localizedMessage}", th)
            }
        }
    }

    /**
     * Called before each request, so a client that failed to be created is tried again on the next
     * call.
     */
    private fun checkPlacesClient() {
        if (null == placesClient) {
            placesClient = createPlacesClient()
        }
    }

    private fun createPlacesClient(): PlacesClient? {
        if(null != placesClient) {
            return placesClient
        }
        // This local variable shadows the property. The property itself is assigned by
        // checkPlacesClient.
        var placesClient: PlacesClient? = null
        try {
            placesClient = Places.createClient(mContext)
        } catch (th: Throwable) {
            L.d(TAG, "创建 PlacesClient 发生异常：${th.localizedMessage}", th)
        }
        return placesClient
    }

    /**
     * poiID is expected to be a Places placeId, as search stores it from prediction.placeId.
     */
    override fun getPlaceDetail(address: TuyaSearchAddressResult) {
        checkPlacesClient()

        // placeId To use when fetching the place.
        val placeId: String = address.poiID

        // Specify the fields to return.
        val placeFields: List<Place.Field> = listOf(Place.Field.LAT_LNG)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken)
            .build()

        // Only LAT_LNG is requested. On success the coordinates are written into the address
        // passed in, and that object is reported with code 5. A missing latLng and a failed
        // request both report code 6 with two empty strings.
        placesClient?.let {
            it.fetchPlace(request)
                .addOnSuccessListener(OnSuccessListener<FetchPlaceResponse> { response ->
                    val place: Place = response.place
                    if (null != place.latLng) {
                        L.d(TAG, "根据 placeId 获取地址详情成功，经纬度不为 null")
                        address.latitude = place.latLng!!.latitude
                        address.longitude = place.latLng!!.longitude
                        resultSuccess(5, address)
                    } else {
                        L.d(TAG, "根据 placeId 获取地址详情成功，但是经纬度为 null")
                        resultError(6, "", "")
                    }
                })?.addOnFailureListener(OnFailureListener { exception ->
                    L.d(TAG, "根据 placeId 获取地址详情失败：${exception.localizedMessage}", exception)
                    resultError(6, "", "")
                })
        }
    }

    override fun search(keyword: String, city: String?) {
        L.d(TAG, "开始搜索地址：keyword = ${keyword}")
        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request: FindAutocompletePredictionsRequest =
            FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(sessionToken)
                .setQuery(keyword)
                .build()

        checkPlacesClient()

        // A new list is made for each call and filled only in the success listener.
        val result = ArrayList<TuyaSearchAddressResult>()

        placesClient?.let {
            it.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    L.d(TAG, "搜索地址成功，结果数量：${response.autocompletePredictions.size}")
                    // Passing null as the style gives plain text without spans for matched
                    // substrings. Each item takes the placeId, the primary text (for example the
                    // street line), and the full text.
                    for (prediction in response.autocompletePredictions) {
                        result.add(
                            TuyaSearchAddressResult(
                                prediction.placeId,
                                prediction.getPrimaryText(null).toString(),
                                prediction.getFullText(null).toString(),
                            )
                        )
                    }
                    resultSuccess(4, result)
                }
                .addOnFailureListener { exception: Exception ->
                    L.d(TAG, "搜索地址异常：${exception.localizedMessage}", exception)
                    // A failure is also reported through resultSuccess with code 4 and an empty
                    // list, so callers see no results rather than an error.
                    resultSuccess(4, result)
                }
        }
    }

}
