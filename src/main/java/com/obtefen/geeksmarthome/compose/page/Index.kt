/*
 * Builds a tabbed shell: a Scaffold whose bottom bar shows one item per TabItem, and whose body is
 * a NavHost that registers each item's content at its route. The bar reads the back stack as
 * state, so every navigation recomposes it and highlights the matching tab.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState

@Composable
fun TabController(navController: NavHostController, tabItems: List<TabItem>) {
    Scaffold(bottomBar = {
        val currentBackStackEntryAsState = navController.currentBackStackEntryAsState()
        val navBackStackEntry = currentBackStackEntryAsState.value
        val currentDestination = navBackStackEntry?.destination
        BottomNavigation {
            tabItems.forEach { item ->
                val selected = currentDestination?.route == item.route
                BottomNavigationItem(
                    selected = selected,
                    onClick = {
                        navController.navigate(item.route) {
                            // Pops back to the graph's start destination and saves the popped
                            // entries' state, so switching tabs never piles up back-stack entries.
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                            // Avoids pushing a second copy when the chosen tab is already on top.
                            launchSingleTop = true
                            // Brings back state saved by an earlier popUpTo for this route, so a
                            // tab reopens as it was left.
                            restoreState = true
                        }
                    },
                    icon = {
                        Icon(
                            painterResource(if (selected) item.selectedIcon else item.icon),
                            null
                        )
                    },
                    label = { Text(stringResource(item.label)) })
            }
        }
    }, content = { paddingValues ->
        NavHost(
            navController = navController,
            startDestination = tabItems.first().route,
            Modifier.padding(paddingValues),
        ) {
            // The start destination is the first item's route, so an empty tabItems list throws
            // from first() above.
            tabItems.forEach { item ->
                composable(item.route, content = item.content)
            }
        }
    })
}
