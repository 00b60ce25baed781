/*
 * Shows one hard-coded text as this tab's entire page.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun Me() {
    Text("我的")
}
