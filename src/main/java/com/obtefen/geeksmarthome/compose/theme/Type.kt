/*
 * Theme typography that overrides only body1, as 16 sp normal-weight text in the default family
 * and the secondary color; the other styles keep the Typography constructor defaults.
 */
package com.obtefen.geeksmarthome.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val typography = Typography(
    body1 = TextStyle(
        color = colorSecondary,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
