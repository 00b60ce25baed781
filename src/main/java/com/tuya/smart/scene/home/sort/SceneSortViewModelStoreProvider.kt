/*
 * Wraps an activity as a no-argument function returning that activity's ViewModelStore on every
 * call.
 */
package com.tuya.smart.scene.home.sort

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SceneSortViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
