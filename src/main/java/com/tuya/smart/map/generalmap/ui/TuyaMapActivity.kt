/*
 * Lets the user pick a point on a map and returns it to the code that started the screen. Settings
 * come from the launching intent through TuyaMapStarter: title, auto-locate, confirm button,
 * initial coordinates and search visibility. MapFragmentPresenter does the map work, and this
 * activity embeds the presenter's map fragment and receives its IMapView callbacks.
 * onCameraChangeFinish stores the camera position, and showDetailedAddress fills the search field
 * and info window with the address. Confirming sends that stored position and text back under the
 * intent's callback id. Lifecycle events are forwarded to the presenter, and a search result
 * recentres the camera.
 */
package com.tuya.smart.map.generalmap.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tuya.smart.framework.util.AppUtils
import com.tuya.smart.map.bean.TuyaLatLonAddress
import com.tuya.smart.map.bean.TuyaMapResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.widget.TuyaMapDraggableGeofenceCircle
import com.tuya.smart.map.generalmap.widget.TuyaMapMarkerInfoWindow
import com.tuya.smart.map.generalmap.widget.TuyaMapSearchView
import com.tuya.smart.map.inter.ITuyaMapMarker
import com.tuya.smart.map.inter.MapInitConfig
import com.tuya.smart.map.inter.TuyaMapLocation
import com.tuya.smart.map.mvp.presenter.MapFragmentPresenter
import com.tuya.smart.map.mvp.view.IMapView
import com.tuya.smart.map.starter.TuyaMapStarter
import com.tuya.smart.widget.common.dialog.TYCommonDialog
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.common.toolbar.bean.TextType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean
import com.tuya.smart.widget.toast.TYToastManager
import com.tuya.tyutils.callback.InnerRationaleCallbacks
import com.tuya.tyutils.callback.PermissionDialog
import com.tuya.tyutils.callback.PermissionListener
import com.tuya.tyutils.typermission.TYPermission
import com.syteno.stencil.base.activity.BaseActivity
import com.syteno.stencil.utils.ActivityUtils
import com.syteno.stencil.utils.BaseActivityUtils

import kotlin.math.log2

class TuyaMapActivity : BaseActivity(), IMapView {
    /**
     * Coarse and fine location are checked and requested as one set, and locating only starts once
     * all of them are held.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Created on first use, which is initPresenter inside onCreate after the layout is set. The
     * activity is passed both as context and as the IMapView the presenter reports to.
     */
    private val mapPresenter: MapFragmentPresenter by lazy { MapFragmentPresenter(this, this) }
    private var toolbar: TYCommonToolbar? = null
    private var searchView: TuyaMapSearchView? = null
    private var geofenceCircleView: TuyaMapDraggableGeofenceCircle? = null
    private var locationInfoWindow: TuyaMapMarkerInfoWindow? = null
    /**
     * Set only by onCameraChangeFinish, so it stays null until the map first reports a settled
     * camera. While it is null, confirming shows a toast instead of returning a result.
     */
    private var cameraPosition: TuyaMapLocation? = null

    private fun confirmSelectedLocation() {
        val cameraPosition = this.cameraPosition
        if (cameraPosition == null) {
            TYToastManager.newBuilder(this)
                .content(getString(R.string.can_not_locate))
                .show()
            return
        }

        // The search field is overwritten by showDetailedAddress with each detailed address, so
        // this name normally describes the stored camera position. It falls back to an empty
        // string when the field is missing or empty.
        val name = searchView?.text?.toString() ?: ""
        val latitude = cameraPosition.latitude
        val longitude = cameraPosition.longitude
        TuyaMapStarter.callbackMapResult(
            TuyaMapStarter.getExtraCallbackId(intent),
            TuyaMapResult(name, latitude, longitude)
        )
        ActivityUtils.finishActivity(this, 0)
    }

    /**
     * Shared by both rationale cases. Button index 0 counts as accepting the rationale and any
     * other index as declining. The choice is passed to the permission library's callbacks, which
     * may be null.
     */
    private fun getPermissionDeniedDialog(
        title: String,
        innerRationaleCallbacks: InnerRationaleCallbacks?
    ): Dialog {
        return TYCommonDialog.Builder(this)
            .setTitle(title)
            .setNegativeButton(getString(R.string.cancel))
            .setPositiveButton(getString(R.string.open_permisions))
            .setOnButtonClickListener(object : ITYCommonDialog.OnClickListener {
                override fun onClick(dialog: ITYCommonDialog, which: Int) {
                    if (which == 0) {
                        innerRationaleCallbacks?.onRationaleAccepted()
                    } else {
                        innerRationaleCallbacks?.onRationaleDenied()
                    }
                }
            })
            .create()
            .realDialog
    }

    /**
     * The auto-locate flag goes into the presenter config together with a decoded marker icon.
     */
    private fun initPresenter(savedInstanceState: Bundle?) {
        val autoLocate = TuyaMapStarter.getExtraAutoLocate(intent)
        val mapInitConfig = MapInitConfig().apply {
            locatePointIcon = BitmapFactory.decodeResource(
                resources,
                R.drawable.ty_map_ic_default_location_marker
            )
            setAutoLocate(autoLocate)
        }
        // initViews runs after this in onCreate and reads mapView, isGoogleMap and
        // currentZoomLevel from the presenter.
        mapPresenter.onCreate(savedInstanceState, mapInitConfig)

        // Asks for permission only when auto-locate is on and a location permission is missing. If
        // all are granted, requestLocationUpdate's listener then calls manualPositioning.
        if (autoLocate && !TYPermission.hasPermissions(this, *locationPermissions)) {
            requestLocationUpdate()
        }
    }

    private fun initViews() {
        setupToolbar()
        setupSearchView()
        setupLocationButton()

        // Starts hidden. showDetailedAddress shows it only for a non-empty address.
        locationInfoWindow = findViewById<TuyaMapMarkerInfoWindow?>(R.id.markerInfoWindow)?.apply {
            visibility = View.GONE
        }

        geofenceCircleView =
            findViewById<TuyaMapDraggableGeofenceCircle?>(R.id.geofenceCircleView)?.apply {
                callback = object : TuyaMapDraggableGeofenceCircle.Callback {
                    // The dragged handle gives a screen point. The presenter turns it into metres
                    // and reports back through updateGeofenceCircleRadiusMeters.
                    override fun onRadiusChange(point: Point) {
                        mapPresenter.calculateGeofenceCircleRadiusMeters(point)
                    }

                    // A negative zoom level is treated as unknown and ignored. Otherwise the map
                    // zooms out by log2 of the ratio, since each zoom level doubles the scale. For
                    // example, ratio 2 at level 15 gives level 14, and ratio 0.5 gives level 16.
                    override fun onRadiusReset(radiusRatio: Float) {
                        val currentZoomLevel = mapPresenter.currentZoomLevel
                        if (currentZoomLevel < 0) {
                            return
                        }
                        mapPresenter.zoomTo(currentZoomLevel - log2(radiusRatio), false)
                    }

                }
            }

        // The presenter's map fragment replaces whatever is in the container. If mapView is null,
        // no map is embedded.
        mapPresenter.mapView?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.mapContainer, it)
                .commit()
        }
    }

    /**
     * With every location permission held, locating starts at once. Otherwise TYPermission asks
     * using this activity's own dialogs rather than its built-in rationale. Locating starts only
     * if all permissions are granted, and a denial does nothing.
     */
    private fun requestLocationUpdate() {
        if (TYPermission.hasPermissions(this, *locationPermissions)) {
            mapPresenter.manualPositioning()
        } else {
            TYPermission.init(this)
                .addPermissions(*locationPermissions)
                .useTYRationale(false)
                .setPermissionDialog(object : PermissionDialog {
                    // The rationale title is formatted with the application's name.
                    override fun getRationaleDialog(innerRationaleCallbacks: InnerRationaleCallbacks?): Dialog? {
                        val title = getString(
                            R.string.location_permission_detail_android,
                            AppUtils.getApplicationName(this@TuyaMapActivity, packageName)
                        )
                        return getPermissionDeniedDialog(title, innerRationaleCallbacks)
                    }

                    override fun getNeverAskRationaleDialog(innerRationaleCallbacks: InnerRationaleCallbacks?): Dialog? {
                        return getPermissionDeniedDialog(
                            getString(R.string.ty_request_fail_to_open),
                            innerRationaleCallbacks
                        )
                    }
                })
                .setListener(object : PermissionListener {
                    // A partial grant, where isAllGranted is false, leaves the map where it is.
                    override fun onGranted(permissions: MutableList<String>?, isAllGranted: Boolean) {
                        if (isAllGranted) {
                            mapPresenter.manualPositioning()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>?) {
                    }
                })
                .startRequest()
        }
    }

    private fun setupLocationButton() {
        findViewById<FloatingActionButton>(R.id.locationFab)
            .setOnClickListener {
                requestLocationUpdate()
            }
    }

    /**
     * On a Google map the search field is hidden unless the intent asks for it. Otherwise tapping
     * it opens the address search, seeded with the presenter's current city (possibly null). The
     * picked address comes back through onActivityResult.
     */
    private fun setupSearchView() {
        searchView = findViewById(R.id.searchView)
        if (mapPresenter.isGoogleMap && !TuyaMapStarter.getExtraShowSearchForGoogleMap(intent)) {
            searchView?.let { it.isVisible = false }
        } else {
            searchView?.setOnClickListener {
                TuyaMapSearchAddressActivity.startForResult(
                    this,
                    mapPresenter.locationInfo?.city,
                    REQUEST_CODE_SEARCH_ADDRESS
                )
            }
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar?.apply {
            addBackAction { BaseActivityUtils.finishActivity(this@TuyaMapActivity, 1) }
        }

        // The confirm action is added only when the intent asks for it. It is the only caller of
        // confirmSelectedLocation, so without it the screen can only be left through the back
        // action.
        if (TuyaMapStarter.getExtraShowConfirmButton(intent)) {
            toolbar?.apply {
                addRightAction(
                    ToolbarBean(
                        ToolbarActionType.Text,
                        R.string.ty_alert_confirm,
                        TextType.Bold,
                        View.OnClickListener { confirmSelectedLocation() }
                    )
                )
            }
        }

        val title = TuyaMapStarter.getExtraTitle(intent)
        toolbar?.setTitle(title)
    }

    /**
     * Recentres on the intent's coordinates once the map is ready. (0.0, 0.0) counts as no
     * position: latitude 0.0 with longitude 12.5 still moves the camera, but exactly 0,0 leaves it
     * where the map starts.
     */
    override fun mapViewReady() {
        val latLng = TuyaMapStarter.getExtraLatLng(intent)
        val (latitude, longitude) = latLng
        if (latitude != .0 || longitude != .0) {
            mapPresenter.moveCamera(
                TuyaMapLocation().setLatitude(latitude).setLongitude(longitude), true
            )
        }
    }

    override fun mapViewFail() {
    }

    override fun mapMove() {
    }

    override fun onMyLocationChanged(position: TuyaMapLocation?) {
    }

    override fun noLocationGPS() {
    }

    override fun showRadius(radius: String?) {
    }

    override fun showAddress(address: String?) {
    }

    override fun showDetailedAddress(address: String?) {
        // A null address clears the field rather than leaving stale text.
        searchView?.text = address ?: ""

        locationInfoWindow?.apply {
            info = address ?: ""
            if (address.isNullOrEmpty()) {
                hide()
            } else {
                show()
            }
        }
    }

    override fun showPlacesAddresses(addresses: MutableList<TuyaLatLonAddress>?) {
    }

    override fun onMapClick(tuyaMapLocation: TuyaMapLocation?) {
    }

    override fun onMarkerClick(marker: ITuyaMapMarker?) {
    }

    /**
     * toLong truncates toward zero, so 123.9 metres is shown as 123.
     */
    override fun updateGeofenceCircleRadiusMeters(distance: Double) {
        geofenceCircleView?.circleRadiusMeters = distance.toLong()
    }

    /**
     * A pan or zoom changes how many metres the circle's on-screen radius covers. The radius is
     * therefore recomputed from the handle's current end point each time the camera settles.
     */
    override fun onCameraChangeFinish(tuyaMapLocation: TuyaMapLocation?) {
        cameraPosition = tuyaMapLocation
        mapPresenter.calculateGeofenceCircleRadiusMeters(geofenceCircleView?.getCircleRadiusEndPoint())
    }

    override fun nextStatus(canNext: Boolean) {
    }

    override fun getPageName(): String {
        return ""
    }

    /**
     * The order matters: the layout must exist before the presenter is created, and the views are
     * looked up after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ty_map_activity)

        initPresenter(savedInstanceState)
        initViews()
    }

    /**
     * Each lifecycle callback runs the framework step first and then forwards the event to the
     * presenter, which manages the embedded map.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapPresenter.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapPresenter.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mapPresenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapPresenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapPresenter.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE_SEARCH_ADDRESS = 1
        private const val GEOFENCE_CIRCLE_MIN_RADIUS = 50
        private const val GEOFENCE_CIRCLE_MAX_RADIUS = 10_000
    }

    /**
     * Results other than RESULT_OK are ignored. A parsed search result moves the camera to the
     * chosen point and keeps the current zoom level. A null parse result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_SEARCH_ADDRESS -> {
                TuyaMapSearchAddressActivity.parseActivityResult(data)?.run {
                    mapPresenter.moveCamera(
                        TuyaMapLocation()
                            .setLatitude(latitude)
                            .setLongitude(longitude)
                            .setZoomLevel(mapPresenter.currentZoomLevel)
                        , true
                    )
                }
            }
        }
    }
}
