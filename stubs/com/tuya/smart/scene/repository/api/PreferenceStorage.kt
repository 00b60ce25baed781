// Stand-in for the device-cloud vendor's scene module (not served): the scene settings the project's storage keeps.
package com.tuya.smart.scene.repository.api

interface PreferenceStorage {
    var dashboardRecommendShown: Boolean
    var guideShown: Boolean
}
