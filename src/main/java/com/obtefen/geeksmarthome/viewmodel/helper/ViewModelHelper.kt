/*
 * Lets an activity get a ViewModel lazily. Without a creator it uses the stock androidx viewModels
 * delegate; with one, a factory calls the creator, so a view model can take constructor arguments.
 */
package com.obtefen.geeksmarthome.viewmodel.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.activity.viewModels as activityViewModels

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline creator: (() -> VM)? = null
): Lazy<VM> {
    return if (creator == null) {
        activityViewModels<VM>()
    } else {
        // The factory, and so the creator, runs only when the activity's ViewModelStore has no VM
        // yet.
        ViewModelLazy(VM::class, { viewModelStore }, {
            object : ViewModelProvider.Factory {
                @Suppress("unchecked_cast")
                override fun <T : ViewModel> create(modelClass: Class<T>) = creator() as T
            }
        })
    }
}
