/*
 * Defines home-page composable lambdas: an empty body, a button label, and a button that uses that
 * label.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.obtefen.geeksmarthome.compose.LocalRouteActions

val homeContent:@Composable ()->Unit={
}

val homeTextButtonContent:@Composable (RowScope.() -> Unit) ={
    Text(text = "首页")
}

/**
 * Reads LocalRouteActions during composition; homeTextButtonContent fits Button's content slot
 * because it has the RowScope receiver.
 */
val homeButtonContent:@Composable (PaddingValues)->Unit={ paddingValues: PaddingValues ->
    val naviController = LocalRouteActions.current
    Button(
        onClick = {

        },
        content = homeTextButtonContent
    )
}
