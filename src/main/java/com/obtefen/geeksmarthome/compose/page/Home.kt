/*
 * Builds the home screen: a Scaffold with homeContent on top and homeButtonContent as body.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun Home() {
    Scaffold(
        topBar = { homeContent() },
        content = homeButtonContent
    )
}
