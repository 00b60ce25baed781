/*
 * Builds the app's root navigation graph and shares one RouteActions with every screen below it
 * through a composition local. Two controllers are made: an animated one drives the top-level host
 * with 250 ms horizontal slides, and a plain one goes to TabController for the tabs inside the
 * index destination. RouteActions receives both controllers together with the current context.
 */
package com.obtefen.geeksmarthome.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.compose.page.TabController
import com.obtefen.geeksmarthome.compose.page.TabItem
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

/**
 * The default RouteActions() is what a screen reads when no Router sits above it; Router overrides
 * it with an instance bound to its controllers.
 */
val LocalRouteActions = compositionLocalOf { RouteActions() }

@Composable
fun Router(startDestination: String = Routes.ROUTE_INDEX) {
    val rootNavController = rememberAnimatedNavController()
    val tabNavController = rememberNavController()
    val context = LocalContext.current
    // Keyed on both controllers, so RouteActions is rebuilt only when a controller instance
    // changes, not on each recomposition; context is not a key.
    val routeActions = remember(rootNavController, tabNavController) {
        RouteActions(rootNavController, tabNavController, context)
    }

    CompositionLocalProvider(LocalRouteActions provides routeActions) {
        // Forward navigation slides left for both enter and exit, while popping slides right, so
        // going back plays the reverse motion.
        AnimatedNavHost(
            navController = rootNavController,
            startDestination = startDestination,
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentScope.SlideDirection.Left,
                    animationSpec = tween(250)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentScope.SlideDirection.Left,
                    animationSpec = tween(250)
                )
            },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentScope.SlideDirection.Right,
                    animationSpec = tween(250)
                )
            },
            popExitTransition = {
                slideOutOfContainer(
                    AnimatedContentScope.SlideDirection.Right,
                    animationSpec = tween(250)
                )
            },
        ) {
            composable(
                route = Routes.ROUTE_INDEX,
            ) {
                // The index destination hosts its own tab navigation, so index/home and index/me
                // are handled by tabNavController rather than the root host.
                TabController(
                    navController = tabNavController, listOf(
                        TabItem(Routes.ROUTE_INDEX_HOME, R.string.home,R.mipmap.ic_home_unchecked,R.mipmap.ic_home_checked, ComposableSingletons.homeRouteLambda),
                        TabItem(Routes.ROUTE_INDEX_ME,R.string.me,R.mipmap.ic_me_unchecked,R.mipmap.ic_me_checked, ComposableSingletons.meRouteLambda),
                    )
                )
            }
            composable(Routes.ROUTE_CONTACT_US, content = ComposableSingletons.contactUsRouteLambda)
            composable(Routes.ROUTE_CUSTOMER_SERVICE_LIST, content = ComposableSingletons.customerServiceListRouteLambda)
        }
    }
}
