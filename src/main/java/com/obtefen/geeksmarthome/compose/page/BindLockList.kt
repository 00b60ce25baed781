/*
 * Shows a screen for the device given by devId: a Scaffold whose top bar is a HeadBar with a fixed
 * title and whose body holds one button.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.obtefen.geeksmarthome.compose.component.HeadBar

@Composable
fun BindLockScreen(devId: String) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            HeadBar(title = "我是锁页面")
        },
        content = { paddingValues ->
            Button(
                onClick = {
                }
            ) {
                // Fixed label text for the button.
                Text(text = "成功")
            }
        }
    )
}
