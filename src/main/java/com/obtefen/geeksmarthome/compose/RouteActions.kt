/*
 * Wraps route navigation and back handling around an optional NavController and the Activity found
 * behind a context.
 */
package com.obtefen.geeksmarthome.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavController

class RouteActions(val navController: NavController? = null, val tabNavController: NavController? = null, val context: Context? = null) {
    /**
     * Walks the ContextWrapper chain through baseContext until an Activity appears; stays null for
     * a null context or a chain with no Activity.
     */
    var activity: Activity? = generateSequence(context) {
        if (it is ContextWrapper) {
            it.baseContext
        } else {
            null
        }
    }.filterIsInstance<Activity>().firstOrNull()

    fun navigate(route: String) {
        navController?.navigate(route)
    }

    fun handleBack(): Boolean {
        return navController?.run {
            // The back stack holds the graph entry plus destinations, so size 2 means only the
            // start screen. For example, graph, index, contactUs gives 3 and pops; otherwise the
            // activity finishes.
            if (this.currentBackStack.value.size > 2) {
                popBackStack()
            } else {
                activity?.let {
                    it.finish()
                    true
                } ?: false
            }
        } ?: false
    }
}
