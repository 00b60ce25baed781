// Stand-in for the device-cloud vendor's scene module (not served by any registry): only what the project calls.
package com.tuya.smart.scene.repository.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A boolean kept under its key for the process (the vendor's store; [separated] picks a store of its own). */
class BooleanPreference(private val key: String, private val defaultValue: Boolean, private val separated: Boolean = false) :
    ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = store(separated)[key] ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        store(separated)[key] = value
    }

    private companion object {
        val shared = HashMap<String, Boolean>()
        val own = HashMap<String, Boolean>()
        fun store(separated: Boolean) = if (separated) own else shared
    }
}
