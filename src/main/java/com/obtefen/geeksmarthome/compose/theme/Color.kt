/*
 * Fixed palette values for the Compose theme; the primary variant is the same value as primary.
 */
package com.obtefen.geeksmarthome.compose.theme

import androidx.compose.ui.graphics.Color

val colorPrimary = Color(0xFFBA0020)
val colorPrimaryVariant = colorPrimary
val colorSecondary = Color(0xFF333333)
val colorBackground = Color(0xFF666666)
val colorSurface = Color(0xFFF5F5F5)
