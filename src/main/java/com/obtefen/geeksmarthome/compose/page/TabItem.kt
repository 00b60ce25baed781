/*
 * Describes one bottom tab: its navigation route, its label and icon resource ids, and the screen
 * composed at that route.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

data class TabItem(
    val route: String,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int,
    val content: @Composable (NavBackStackEntry) -> Unit
)
