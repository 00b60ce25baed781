/*
 * Opens device panels and their settings screens, and clears cache, through services looked up by
 * interface name in MicroContext's service manager or through URL routing. openPanel keeps the
 * given activity in a weak reference before passing the device id to the panel caller service.
 */
package org.hg.tuyalibrary

import android.app.Activity
import android.os.Bundle

import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlBuilder
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.camera.base.utils.UrlRouterUtils
import com.tuya.smart.clearcache.api.ClearCacheService
import com.tuya.smart.panelcaller.api.AbsPanelCallerService
import com.tuya.smart.sdk.bean.DeviceBean

import java.lang.ref.WeakReference

object TuYaPanelApi {

    // No-op entry point.
    @JvmStatic
    fun init() {}

    /**
     * Held weakly so the activity can still be collected; get() returns null until openPanel first
     * runs.
     */
    @JvmStatic
    var activityRef:WeakReference<Activity> = WeakReference(null)

    @JvmStatic
    fun openPanelForDevice(activity: Activity, deviceBean:DeviceBean) {
        openPanel(activity, deviceBean.devId)
    }

    @JvmStatic
    fun openPanel(activity: Activity, devId:String) {
        activityRef = WeakReference(activity)
        // The plain cast throws if nothing is registered under that interface name or the result
        // is another type.
        val service =
            MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService::class.java.name) as AbsPanelCallerService
        service.goPanelWithCheckAndTip(activity, devId)
    }

    @JvmStatic
    fun openPanelMore(activity: Activity, deviceBean: DeviceBean) {
        // Routes to the "panelMore" target, with the device id and name passed as bundle extras.
        val builder = UrlBuilder(activity, "panelMore")
        builder.putExtras(Bundle().apply {
            putString("extra_panel_dev_id", deviceBean.devId)
            putString("extra_panel_name", deviceBean.name)
        })
        UrlRouter.execute(builder)
    }

    @JvmStatic
    fun openCameraPanelMore(activity: Activity, devId:String) {
        UrlRouterUtils.gotoCameraPanelMoreActivity(activity, devId)
    }

    @JvmStatic
    fun clearCache(activity: Activity) {
        // With as? a missing service gives null, so clearing is then skipped without an error.
        val service = MicroContext.getServiceManager()
            .findServiceByInterface(ClearCacheService::class.java.name) as? ClearCacheService
        service?.clearCache(activity)
    }

}
