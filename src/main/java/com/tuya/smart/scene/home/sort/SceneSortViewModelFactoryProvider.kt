/*
 * Wraps an activity as a no-argument function that returns its default ViewModelProvider.Factory
 * each time it is invoked.
 */
package com.tuya.smart.scene.home.sort

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SceneSortViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
