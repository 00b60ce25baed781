/*
 * Keeps the content lambda for each navigation route in one object. Each destination therefore
 * reuses a single stored instance, built once when the object is initialized, instead of getting a
 * new lambda on each composition.
 */
package com.obtefen.geeksmarthome.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.obtefen.geeksmarthome.compose.page.ContactUs
import com.obtefen.geeksmarthome.compose.page.CustomerServiceList
import com.obtefen.geeksmarthome.compose.page.Home
import com.obtefen.geeksmarthome.compose.page.Me

object ComposableSingletons {
    /**
     * None of the four lambdas reads its back stack entry; each one only shows its page.
     */
    val homeRouteLambda: @Composable (NavBackStackEntry) -> Unit = @Composable {
        Home()
    }
    val meRouteLambda: @Composable (NavBackStackEntry) -> Unit = @Composable {
        Me()
    }

    /**
     * These two take an AnimatedVisibilityScope receiver, the shape an animated destination
     * builder expects, while home and me use the plain entry type.
     */
    val contactUsRouteLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = @Composable {
        ContactUs()
    }

    val customerServiceListRouteLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = @Composable {
        CustomerServiceList()
    }
}
