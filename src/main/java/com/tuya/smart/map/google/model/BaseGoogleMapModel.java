/*
 * Adapts a Google Maps view and the fused location provider to the map-model interface, reporting
 * events to the presenter through resultSuccess with integer codes. initMap must run first: it
 * checks Play services and builds the location client and request. onMapReady then stores the map,
 * positions the camera, registers this object as the camera, click and load listener and may start
 * location updates. Fixes arrive in GoogleLocationCallback on the handler's looper, and
 * camera-idle events reverse-geocode the center on a background thread, writing address fields
 * under the instance lock that locationInfo reads. Markers added here are tracked so they can be
 * listed or cleared later.
 */
package com.tuya.smart.map.google.model;

import android.Manifest;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.asynclib.schedulers.ThreadEnv;
import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.google.bean.GoogleMapTuyaMapMarker;
import com.tuya.smart.map.google.bean.GoogleMapTuyaMapPolyline;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.syteno.stencil.utils.ActivityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Google 地图
 */
public abstract class BaseGoogleMapModel<V> extends BaseModel implements IMapModel<V>,
        OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLoadedCallback {

    private static final String TAG = "BaseGoogleMapModel";

    /**
     * Created in initMap and cleared in onDestroy; requestLocationUpdates does nothing while it is
     * null.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Created lazily and reused, so onPause removes the same registration that
     * requestLocationUpdates added.
     */
    private GoogleLocationCallback googleLocationCallback;

    /**
     * Coordinates of the last geocoded camera center or of the first fix; locationInfo reads them
     * under the instance lock.
     */
    private double lng, lat;
    /**
     * Written together by the geocoding thread under the instance lock.
     */
    private String mAddress, mCity = "", mCountry = "", mProvince = "";
    private LocationRequest mLocationRequest;
    /**
     * Latest fix from the fused provider; null until the first result arrives.
     */
    private Location mLocation;
    private GoogleMap mGoogleMap;
    /**
     * (0,0) means no position is known yet; the first non-zero fix or a geofence replaces it, and
     * both coordinates are tested for exactly zero before use.
     */
    private LatLng mLatLng = new LatLng(0, 0);

    private Geocoder geocoder;
    /**
     * True once the camera has been placed at a real position; while false, the first non-zero fix
     * moves the camera.
     */
    private boolean mLocationGet = false;
    /**
     * initMap may replace this with null, so every read falls back to a default.
     */
    private MapInitConfig mapInitConfig = MapInitConfig.defaultMapInitConfig();
    private LocationInfo mGeoFenceLocationInfo;
    /**
     * Geofence radius in meters derived from the zoom: 1000 at the outermost allowed zoom, 100 at
     * the innermost.
     */
    private int mRadius;
    /**
     * Markers created through addMarker or addMarkers; entries removed elsewhere stay here until
     * markers() or clearMarkers prunes them.
     */
    private final List<ITuyaMapMarker> addedMarkers = new ArrayList<>();

    /**
     * Both values are overwritten by initMap from a non-null config.
     */
    private boolean showMyLocation = true;
    private float defaultZoomLevel = 17f;

    public BaseGoogleMapModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * Centers the camera on the geofence at the zoom matching its radius and clamps zoom to the
     * fence range. From then on, each zoom change becomes a radius reported with code 5. Both
     * callers only reach here with mGoogleMap set.
     */
    private void focusGeoFence() {
        if (mGeoFenceLocationInfo != null) {
            // mLatLng is updated too, so it holds the fence position afterwards.
            LatLng target = mLatLng = new LatLng(mGeoFenceLocationInfo.getLat(), mGeoFenceLocationInfo.getLng());
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, getCurrentZoom()));
            mGoogleMap.setMinZoomPreference(14.318157f);
            mGoogleMap.setMaxZoomPreference(17.626314f);
            // The divisor 3.308157 is the width of the zoom range. Zoom 14.318157 gives 1000,
            // 17.626314 gives 100, and the midpoint, about 15.972, gives 1000 + 0.5 × (100 − 1000)
            // = 550.
            final IntEvaluator evaluator = new IntEvaluator();
            mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // 缩放级别线性映射为 1000 到 100 米的围栏半径
                    mRadius = evaluator.evaluate((cameraPosition.zoom - 14.318157f) / 3.308157f, 1000, 100);
                    resultSuccess(5, mRadius);
                }
            });
        }
    }

    /**
     * Starting zoom: 17 without a config and the configured level with one. With a geofence, it is
     * the inverse of the radius mapping in focusGeoFence.
     */
    private float getCurrentZoom() {
        float resultZoom = 17f;
        if (mapInitConfig != null) {
            resultZoom = mapInitConfig.zoomLevel;
        }
        if (mGeoFenceLocationInfo != null) {
            // Radius 100 maps to 17.626314 and radius 1000 to 14.318157. Radius 550 gives a
            // fraction of 0.5 and a zoom of 17.626314 − 0.5 × 3.308157 ≈ 15.972. Radii outside
            // 100–1000 give zooms outside that range.
            resultZoom = (new FloatEvaluator()).evaluate((mGeoFenceLocationInfo.getGeoFenceRadius() - 100) / (1000f - 100f), 17.626314f, 14.318157f);
        }
        return resultZoom;
    }

    /**
     * Returns true only when Play services report SUCCESS. For a resolvable error, the context
     * must be an Activity, since it is cast both to show the dialog and to finish it.
     */
    private boolean initGoogleApiAvailable(final Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (ConnectionResult.SUCCESS != status) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability.getErrorDialog((Activity) context, status, 2404);
                if (dialog != null) {
                    dialog.show();
                    // Dismissing the dialog in any way finishes the activity.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ActivityUtils.finishActivity((Activity) context, 1);
                        }
                    });
                }
            }
            // Unresolvable errors return false without showing any dialog.
            return false;
        }
        return true;
    }

    /**
     * Does nothing without a fix or a map. Uses defaultZoomLevel with zero tilt and bearing, and
     * animates unless a non-null config turns animation off.
     */
    private void moveCameraToLastLocatedPosition() {
        if (mLocation == null) {
            return;
        }
        if (mGoogleMap == null) {
            return;
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), defaultZoomLevel, 0, 0));

        boolean animate = true;
        if (mapInitConfig != null) {
            animate = mapInitConfig.autoLocatedMoveCameraAnimate;
        }
        if (animate) {
            mGoogleMap.animateCamera(cameraUpdate);
        } else {
            mGoogleMap.moveCamera(cameraUpdate);
        }

    }

    /**
     * Does nothing until initMap has built the client and request, or after onDestroy has cleared
     * them.
     */
    private void requestLocationUpdates() {
        if (googleLocationCallback == null) {
            googleLocationCallback = new GoogleLocationCallback();
        }
        if (mFusedLocationProviderClient != null && mLocationRequest != null) {
            // Either fine or coarse permission is enough; only when both are denied does it log
            // and return.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                L.e(getClass().getSimpleName(), Manifest.permission.ACCESS_FINE_LOCATION + " is denied");
                return;
            }
            // Fixes are delivered on mHandler's looper, so GoogleLocationCallback runs on that
            // thread.
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, googleLocationCallback, mHandler.getLooper());
        }
    }

    /**
     * 添加标注
     */
    @Override
    public ITuyaMapMarker addMarker(TuyaMapMarkerOptions options) {
        // The returned wrapper is also tracked in addedMarkers so markers() and clearMarkers() can
        // reach it.
        GoogleMapTuyaMapMarker marker = new GoogleMapTuyaMapMarker().addMarker(mGoogleMap, options);
        addedMarkers.add(marker);
        return marker;
    }

    /**
     * 添加标注
     */
    @Override
    public List<ITuyaMapMarker> addMarkers(List<TuyaMapMarkerOptions> optionsList) {
        // Each option gets its own wrapper, and all are tracked after the loop. An empty list
        // returns an empty list and tracks nothing.
        List<ITuyaMapMarker> iTuyaMapMarkers = new ArrayList<>();
        GoogleMapTuyaMapMarker inner;
        for (TuyaMapMarkerOptions options : optionsList) {
            inner = new GoogleMapTuyaMapMarker();
            iTuyaMapMarkers.add(inner.addMarker(mGoogleMap, options));
        }
        addedMarkers.addAll(iTuyaMapMarkers);
        return iTuyaMapMarkers;
    }

    @Override
    public void clearMarkers() {
        // Skips markers already removed elsewhere, then forgets every tracked marker.
        for (ITuyaMapMarker marker : addedMarkers) {
            if (!marker.isRemoved()) {
                marker.remove();
            }
        }
        addedMarkers.clear();
    }

    @Override
    public double computeDistanceBetween(@NonNull TuyaLatLonPoint start, @NonNull TuyaLatLonPoint end) {
        // Great-circle distance in meters from the maps utility library.
        return SphericalUtil.computeDistanceBetween(new LatLng(start.latitude, start.longitude),
                new LatLng(end.latitude, end.longitude));
    }

    /**
     * 绘制 polyline
     */
    @Override
    public ITuyaMapPolyline drawPolyline(TuyaMapPolylineOptions options) {
        // Polylines are not tracked, so clearMarkers leaves them on the map.
        GoogleMapTuyaMapPolyline polyline = new GoogleMapTuyaMapPolyline().initPolyline(mGoogleMap, options);
        return polyline;
    }

    @Override
    public boolean initMap() {
        // Uses the stored config: the default one unless an earlier initMap(config) replaced it.
        return initMap(mapInitConfig);
    }

    @Override
    public boolean isForeign() {
        return true;
    }

    @Nullable
    @Override
    public TuyaLatLonPoint fromScreenLocation(@NonNull Point point) {
        // Returns null before onMapReady, when the projection throws, or when it yields null.
        if (mGoogleMap != null) {
            try {
                LatLng latLng = mGoogleMap.getProjection().fromScreenLocation(point);
                if (latLng != null) {
                    return new TuyaLatLonPoint(latLng.latitude, latLng.longitude);
                }
            } catch (Exception e) {
                L.d(TAG, "将屏幕坐标点转换为地理坐标点发生异常", e);
            }
        }
        return null;
    }

    @Override
    public LocationInfo getCurrentPosition() {
        // Coordinates keep LocationInfo's defaults when no fix has arrived, and no address fields
        // are set.
        LocationInfo locationInfo = new LocationInfo();
        if (mLocation != null) {
            locationInfo.setLng(mLocation.getLongitude());
            locationInfo.setLat(mLocation.getLatitude());
        }
        return locationInfo;
    }

    @Override
    public boolean initMap(MapInitConfig config) {
        // Play services are checked first; on failure nothing else is set up and the config is not
        // stored.
        if (!initGoogleApiAvailable(mContext)) {
            return false;
        }
        // A null config is stored as is, keeping the previous showMyLocation and defaultZoomLevel.
        mapInitConfig = config;
        if (config != null) {
            showMyLocation = mapInitConfig.showLocatePoint;
            defaultZoomLevel = mapInitConfig.zoomLevel;
        }
        // The client is built from the SDK application context rather than from mContext.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(TuyaBaseSdk.getApplication());
        mLocationRequest = LocationRequest.create();
        // Asks for updates every 10 s, delivered no faster than every 5 s, at high accuracy.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return true;
    }

    @Override
    public boolean isLatLngVisibleInRegion(TuyaMapLocation target) {
        // 判断目标点是否在当前视图可见
        LatLng latLng = new LatLng(target.latitude, target.longitude);
        // mGoogleMap must be set; the test uses the bounds of the currently visible region.
        return mGoogleMap.getProjection().getVisibleRegion().latLngBounds.contains(latLng);
    }

    @Override
    public void locateCurrentPosition() {
        if (mLocation != null) {
            double longitude = mLocation.getLongitude();
            double latitude = mLocation.getLatitude();
            // Moves only when a fix exists and neither coordinate is exactly 0. It keeps the
            // current zoom and animates, because moveCamera's boolean selects animation.
            if (longitude != 0d && latitude != 0d) {
                moveCamera(
                        new TuyaMapLocation()
                                .setLatitude(latitude)
                                .setLongitude(longitude)
                                .setAccuracy(mLocation.getAccuracy())
                                .setZoomLevel(mGoogleMap.getCameraPosition().zoom),
                        true);
            }
        }
    }

    @Override
    public LocationInfo locationInfo() {
        LocationInfo locationInfo = new LocationInfo();
        // Address fields and coordinates are copied under the lock the geocoding thread writes
        // them under, so they all come from one update. The radius is read outside the lock.
        synchronized (this) {
            locationInfo.setCountry(mCountry);
            locationInfo.setCity(mCity);
            locationInfo.setAddress(mAddress);
            locationInfo.setProvince(mProvince);
            locationInfo.setLng(lng);
            locationInfo.setLat(lat);
        }
        locationInfo.setGeoFenceRadius(mRadius);
        return locationInfo;
    }

    @Override
    public void manualPositioning() {
        // Jumps to the last fix first, then clears mLocationGet so the next non-zero fix
        // re-centers the camera.
        moveCameraToLastLocatedPosition();
        mLocationGet = false;
        requestLocationUpdates();
    }

    /**
     * 返回未被移除的标注
     */
    @Override
    public List<ITuyaMapMarker> markers() {
        // Prunes removed markers from the tracked list and returns that list itself, not a copy.
        // Changes the caller makes to it alter what clearMarkers later removes.
        List<ITuyaMapMarker> tuyaMapMarkers = new ArrayList<>();
        for (ITuyaMapMarker marker : addedMarkers) {
            if (!marker.isRemoved()) {
                tuyaMapMarkers.add(marker);
            }
        }
        addedMarkers.clear();
        addedMarkers.addAll(tuyaMapMarkers);
        return addedMarkers;
    }

    @Override
    public void moveCamera(TuyaMapLocation update, boolean zoom) {
        // Only the target position is used; the update's zoom and accuracy are ignored and the
        // current zoom is kept. The zoom argument only chooses animateCamera over moveCamera.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(update.latitude, update.longitude));
        if (zoom) {
            mGoogleMap.animateCamera(cameraUpdate);
        } else {
            mGoogleMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void onCameraIdle() {
        if (mGoogleMap == null) {
            return;
        }
        // A failing getCameraPosition is logged and ends the handler.
        CameraPosition cameraPosition = null;
        try {
            cameraPosition = mGoogleMap.getCameraPosition();
        } catch (Exception e) {
            L.d(TAG, "onCameraIdle getCameraPosition 异常");
        }
        if (cameraPosition == null) {
            return;
        }
        final LatLng latLng = cameraPosition.target;
        // The new center and zoom are reported with code 10 on the calling thread, before
        // geocoding starts.
        resultSuccess(10,
                new TuyaMapLocation()
                        .setLatitude(latLng.latitude)
                        .setLongitude(latLng.longitude)
                        .setZoomLevel(cameraPosition.zoom));
        if (geocoder == null) {
            geocoder = new Geocoder(mContext);
        }
        // A non-zero center counts as positioned, so a later first fix no longer moves the camera.
        if (0 != latLng.longitude && 0 != latLng.latitude) {
            mLocationGet = true;
        }
        // Geocoding runs on a computation thread, and the four result codes below are reported
        // from that thread.
        ThreadEnv.computation().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = true;
                String name = null;
                // Starts from the previous address, so a null or empty geocoder result reports it
                // unchanged, updates no fields and leaves name null.
                String addressText = mAddress;
                try {
                    List<Address> result = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (result != null) {
                        if (result.size() > 0) {
                            Address address = result.get(0);
                            String country = address.getCountryName();
                            String province = address.getAdminArea();
                            String city = address.getLocality();
                            // Pieces are appended from coarse to fine, each followed by a space,
                            // and a finer piece removes coarser ones. For province P, subAdminArea
                            // S, city C, subLocality L, thoroughfare T, subThoroughfare N and
                            // feature name F, the text goes 'P ' → 'S ' → 'S C ' → 'S L ' → 'L T '
                            // → 'T N ' → 'T N F ', keeping the trailing space.
                            addressText = "";
                            String subAdminArea = address.getSubAdminArea();
                            String subLocality = address.getSubLocality();
                            String thoroughfare = address.getThoroughfare();
                            name = address.getFeatureName();
                            String subThoroughfare = address.getSubThoroughfare();
                            // A null or empty province becomes an empty string, so the stored
                            // province is never null; city is treated the same way below.
                            if (TextUtils.isEmpty(province)) {
                                province = "";
                            } else {
                                addressText += province + " ";
                            }
                            if (!TextUtils.isEmpty(subAdminArea)) {
                                // A piece already contained in the text is not appended again and
                                // removes nothing.
                                if (!addressText.contains(subAdminArea)) {
                                    addressText = addressText + subAdminArea + " ";
                                    if (!TextUtils.isEmpty(province)) {
                                        // Pattern.quote matches the name literally, so regex
                                        // characters in place names cannot break the pattern;
                                        // replaceAll drops every occurrence of the name followed
                                        // by a space.
                                        addressText = addressText.replaceAll(Pattern.quote(province) + " ", "");
                                    }
                                }
                            } else {
                                subAdminArea = "";
                            }
                            if (TextUtils.isEmpty(city)) {
                                city = "";
                            } else {
                                addressText += city + " ";
                            }
                            if (!TextUtils.isEmpty(subLocality)) {
                                if (!addressText.contains(subLocality)) {
                                    addressText = addressText + subLocality + " ";
                                    if (!TextUtils.isEmpty(city)) {
                                        addressText = addressText.replaceAll(Pattern.quote(city) + " ", "");
                                    }
                                }
                            } else {
                                subLocality = "";
                            }
                            // Thoroughfare is appended even when it is already present, unlike the
                            // other pieces.
                            if (!TextUtils.isEmpty(thoroughfare)) {
                                addressText = addressText + thoroughfare + " ";
                                if (!TextUtils.isEmpty(province)) {
                                    addressText = addressText.replaceAll(Pattern.quote(province) + " ", "");
                                }
                                if (!TextUtils.isEmpty(subAdminArea)) {
                                    addressText = addressText.replaceAll(Pattern.quote(subAdminArea) + " ", "");
                                }
                            }
                            if (!TextUtils.isEmpty(subThoroughfare)) {
                                if (!addressText.contains(subThoroughfare)) {
                                    addressText = addressText + subThoroughfare + " ";
                                    if (!TextUtils.isEmpty(city)) {
                                        addressText = addressText.replaceAll(Pattern.quote(city) + " ", "");
                                    }
                                    if (!TextUtils.isEmpty(subLocality)) {
                                        addressText = addressText.replaceAll(Pattern.quote(subLocality) + " ", "");
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(name)) {
                                if (!addressText.contains(name)) {
                                    addressText = addressText + name + " ";
                                    if (!TextUtils.isEmpty(province)) {
                                        addressText = addressText.replaceAll(Pattern.quote(province) + " ", "");
                                    }
                                    if (!TextUtils.isEmpty(subAdminArea)) {
                                        addressText = addressText.replaceAll(Pattern.quote(subAdminArea) + " ", "");
                                    }
                                }
                            }
                            // All fields, including lat and lng, are replaced under the instance
                            // lock, matching the lock in locationInfo.
                            synchronized (BaseGoogleMapModel.this) {
                                mCountry = country;
                                mProvince = province;
                                mCity = city;
                                mAddress = addressText;
                                lat = latLng.latitude;
                                lng = latLng.longitude;
                            }
                        }
                    }
                } catch (IOException e) {
                    // On a geocoder I/O failure, it reports an empty address, success false and a
                    // null name, and clears the stored address but not the other fields.
                    e.printStackTrace();
                    isSuccess = false;
                    addressText = "";
                    synchronized (BaseGoogleMapModel.this) {
                        mAddress = "";
                    }
                }
                // Codes 1 and 6 both carry the address text, code 7 carries the success flag and
                // code 13 the feature name, which may be null.
                resultSuccess(1, addressText);
                resultSuccess(6, addressText);
                resultSuccess(7, isSuccess);
                resultSuccess(13, name);
            }
        });
    }

    @Override
    public void onCameraMove() {
        // Reports code 2 with an empty payload on every camera move.
        resultSuccess(2, "");
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Drops the client, request and callback; requestLocationUpdates then does nothing until
        // initMap runs again.
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient = null;
            mLocationRequest = null;
            googleLocationCallback = null;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Reports the tapped point with code 12, together with the current camera zoom.
        resultSuccess(12,
                new TuyaMapLocation()
                        .setLatitude(latLng.latitude)
                        .setLongitude(latLng.longitude)
                        .setZoomLevel(mGoogleMap.getCameraPosition().zoom));
    }

    @Override
    public void onMapLoaded() {
        resultSuccess(3, "");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        int granted_1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int granted_2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The my-location layer follows showMyLocation only when both permissions are granted, and
        // in that case the built-in locate button is hidden.
        if (granted_1 == PackageManager.PERMISSION_GRANTED && granted_2 == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(showMyLocation);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }

        // If a non-zero mLatLng is known and the camera is not yet positioned, it jumps there
        // without animation at getCurrentZoom and adopts that point as the reported coordinates.
        // Otherwise only the zoom is set.
        if (!mLocationGet && mLatLng.latitude != 0.0 && mLatLng.longitude != 0.0) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, getCurrentZoom()));
            mLocationGet = true;
            lat = mLatLng.latitude;
            lng = mLatLng.longitude;
        } else {
            this.zoomTo(defaultZoomLevel, false);
        }

        // Listeners are attached after the initial camera move.
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.setOnCameraMoveListener(this);
        // With a geofence set, this recenters the camera and installs the radius listener.
        focusGeoFence();

        mGoogleMap.setOnMapLoadedCallback(this);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);

        // A null stored config falls back to the default config when deciding whether to
        // auto-locate.
        if ((mapInitConfig != null ? mapInitConfig : MapInitConfig.defaultMapInitConfig()).isAutoLocate()) {
            requestLocationUpdates();
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        resultSuccess(11,
                GoogleMapTuyaMapMarker.make(marker));
        // Returning true consumes the click, so the map skips its default marker behaviour of
        // centering and opening an info window.
        return true;
    }

    @Override
    @CallSuper
    public void onPause() {
        // Stops delivery to the shared callback. onResume does not restart it; positioning() and
        // manualPositioning() do.
        if (mFusedLocationProviderClient != null) {
            if (googleLocationCallback != null) {
                mFusedLocationProviderClient.removeLocationUpdates(googleLocationCallback);
            }
        }
    }

    @Override
    public void positioning() {
        // Does not reset mLocationGet, so the camera moves only if no position has been taken yet.
        requestLocationUpdates();
    }

    @Override
    public void setGeoFences(LocationInfo locationInfo) {
        // Stored even before the map exists; onMapReady applies it later through focusGeoFence.
        mGeoFenceLocationInfo = locationInfo;
        if (mGoogleMap != null) {
            focusGeoFence();
        }
    }

    @Override
    public void searchAddress(String keyword) {

    }

    @Override
    public void showPlaceAddress(TuyaLatLonAddress pointInfo) {
    }

    @Override
    public void zoomTo(float zoom) {
        zoomTo(zoom, true);
    }

    @Override
    public void zoomTo(float zoom, boolean animate) {
        // Only the zoom changes, and mGoogleMap must already be set.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(zoom);
        if (animate) {
            mGoogleMap.animateCamera(cameraUpdate);
        } else {
            mGoogleMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    @CallSuper
    public void onDestroyView() {

    }

    @Override
    @CallSuper
    public void onLowMemory() {

    }

    @Override
    @CallSuper
    public void onResume() {

    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    @CallSuper
    public void onStart() {

    }

    @Override
    @CallSuper
    public void onStop() {

    }

    public class GoogleLocationCallback extends LocationCallback {

        /**
         * The private constructor means only the outer model creates the instance, in
         * requestLocationUpdates.
         */
        private GoogleLocationCallback() {
        }

        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            // Handles every location in the batch in order, so mLocation ends as the last one.
            for (Location location : locationResult.getLocations()) {
                mLocation = location;
                // Only the first non-zero fix while the camera is unpositioned moves the camera
                // and sets the reported coordinates. Later fixes update mLocation only.
                if (!mLocationGet && location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    mLocationGet = true;
                    mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    lat = mLatLng.latitude;
                    lng = mLatLng.longitude;
                    moveCameraToLastLocatedPosition();
                }
                if (mLocation != null) {
                    TuyaMapLocation tuyaMapLocation = new TuyaMapLocation()
                            .setLatitude(mLocation.getLatitude())
                            .setLongitude(mLocation.getLongitude())
                            .setAccuracy(mLocation.getAccuracy());
                    // Zoom is added only when the map is ready; every fix is still reported.
                    if (mGoogleMap != null && mGoogleMap.getCameraPosition() != null) {
                        tuyaMapLocation.setZoomLevel(mGoogleMap.getCameraPosition().zoom);
                    }
                    resultSuccess(9, tuyaMapLocation);
                }
            }
        }

    }

}
