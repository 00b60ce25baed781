/*
 * Exposes two boolean flags as properties backed by BooleanPreference delegates, so each read or
 * write goes to the value stored under its key, defaulting to false. Only guideShown passes
 * separated = true.
 */
package com.tuya.smart.scene.repository.prefs

import com.tuya.smart.scene.repository.api.PreferenceStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SharedPreferenceStorage @Inject constructor() : PreferenceStorage {

    override var dashboardRecommendShown: Boolean by BooleanPreference(PREFS_DASHBOARD_RECOMMEND_SHOWN, false)
    override var guideShown: Boolean by BooleanPreference(PREFS_GUIDE_SHOWN, defaultValue = false, separated = true)

    companion object {
        const val PREFS_DASHBOARD_RECOMMEND_SHOWN = "scene_never_show"
        const val PREFS_GUIDE_SHOWN = "sp_key_scene_guide_layer_first_launched"
     }
}
