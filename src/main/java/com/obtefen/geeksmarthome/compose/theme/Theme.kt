/*
 * Wraps composable content in a light Material theme built from the shared palette, typography and
 * shapes. Both variant colors are their base color at half alpha, and secondary is the same value
 * as primary because colorPrimaryVariant points at it.
 */
package com.obtefen.geeksmarthome.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun GeekAppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = lightColors(
            primary = colorPrimary,
            primaryVariant = colorPrimary.copy(alpha = 0.5F),
            secondary = colorPrimaryVariant,
            secondaryVariant = colorPrimaryVariant.copy(alpha = 0.5F)
        ),
        typography = typography,
        shapes = shapes,
        content = content
    )
}
