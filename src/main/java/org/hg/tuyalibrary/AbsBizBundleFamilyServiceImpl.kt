package org.hg.tuyalibrary

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService

/**
 * The family (home) service the vendor's UI bundles ask for the current home. The app registers
 * it at start-up and shifts it to the user's home after sign-in.
 */
class AbsBizBundleFamilyServiceImpl : AbsBizBundleFamilyService() {

    private var homeId: Long = 0

    override fun getCurrentHomeId(): Long {
        return homeId
    }

    override fun shiftCurrentFamily(familyId: Long, curName: String?) {
        super.shiftCurrentFamily(familyId, curName)
        homeId = familyId
    }
}
