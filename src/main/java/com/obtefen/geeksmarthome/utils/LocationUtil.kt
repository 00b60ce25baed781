/*
 * Gets the device location in two ways. getLastLocation reads a cached fix, preferring GPS over
 * network. getLocation waits up to 50 seconds for a fresh fix through requestLocation. Both return
 * null without location permission. requestLocation turns LocationListener callbacks into a
 * suspend call: it resumes with the first fix, and the listener is removed either when that fix
 * arrives or when the call is cancelled.
 */
package com.obtefen.geeksmarthome.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

object LocationUtil {

    @SuppressLint("MissingPermission")
    fun getLastLocation(activity: Activity): Location? {
        if(!AskForPermission.checkLocationPermission(activity)){
            return null
        }
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers, so a disabled provider is never
        // queried.
        val providers = locationManager.getProviders(true)
        var location: Location? = null
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }
        // The network provider is asked only when GPS gave no cached fix; the result can still be
        // null.
        if (location == null) {
            if (providers.contains(LocationManager.NETWORK_PROVIDER)){
                location= locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
        }
        return location
    }

    @SuppressLint("MissingPermission")
    suspend fun getLocation(activity: Activity): Location? {
        if (!AskForPermission.checkLocationPermission(activity)) {
            return null
        }
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            // 50000 ms is 50 seconds.
            withTimeout(50000) {
                requestLocation(locationManager)
            }
        }catch (t:Throwable){
            // A timeout becomes null. Any other cancellation is rethrown so the caller's
            // cancellation still propagates, and any other error is logged and returns null.
            if (t is CancellationException && t !is TimeoutCancellationException) throw t
            t.printStackTrace()
            null
        }

    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    suspend fun requestLocation(locationManager: LocationManager) = suspendCancellableCoroutine<Location?> { continuation ->
        val gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // With both providers off, nothing is registered below, so null is the result.
        if(!gpsEnable && !networkEnable){
            continuation.resume(null)
        }

        val locationListener = object : LocationListener{
            override fun onLocationChanged(location: Location) {
                // Removing the listener stops updates from both providers, so only the first fix
                // counts. The isActive check prevents resuming twice.
                locationManager.removeUpdates(this)
                if(continuation.isActive){
                    continuation.resume(location)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }

        // A 0 ms interval and 0 m distance ask for a fix as soon as one is available. Both
        // providers share one listener, so whichever reports first wins.
        if(gpsEnable){
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0, 0f, locationListener)
        }
        if (networkEnable){
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0, 0f, locationListener)
        }

        // On timeout or cancellation the listener is removed, so no updates arrive afterwards.
        continuation.invokeOnCancellation {
            locationManager.removeUpdates(locationListener)
        }
    }

}
