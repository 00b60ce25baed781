/*
 * Draws a top app bar: a spacer as tall as the status bar, then a row of fixed height with three
 * slots. The left slot shows the given navigation icon or a default back button. The middle slot
 * fills the remaining width and centers the optional title and content. The right slot holds the
 * actions. Both side slots share the same minimum width, so the middle stays centered while
 * neither side grows past it.
 */
package com.obtefen.geeksmarthome.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.compose.LocalRouteActions
import com.obtefen.geeksmarthome.compose.theme.colorSecondary
import com.google.accompanist.insets.statusBarsHeight

//appBar 高度
internal val barHeight = 44f.dp

/**
 * The default modifier only supplies the white background; passing any modifier replaces it, so
 * callers who want a background must add it themselves.
 */
@Composable
fun HeadBar(
    modifier: Modifier = Modifier.background(color = Color.White),
    title: String? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable (() -> Unit)? = null,
    content: @Composable (RowScope.() -> Unit)? = null
) {
    Column(
        modifier = modifier,
    ) {
        //  top 填充
        Spacer(Modifier.statusBarsHeight())
        Row(
            modifier = Modifier.fillMaxWidth().height(barHeight)
        ) {
            // With barHeight at 44dp this gives 66dp, the minimum width of both side boxes.
            val iconWidth = barHeight * 1.5f
            Box(
                modifier = Modifier.defaultMinSize(minWidth = iconWidth).fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // A null navigationIcon falls back to the back button; pass an empty lambda to
                // show nothing on the left.
                if (navigationIcon != null) {
                    navigationIcon()
                } else {
                    // The back action comes from the route actions provided through
                    // LocalRouteActions, read only when the default button is used.
                    val routeActions = LocalRouteActions.current
                    IconButton(
                        onClick = { routeActions.handleBack() },
                        modifier = Modifier.wrapContentWidth(Alignment.Start)
                    ) {
                        // A 44dp image with 8.5dp padding on each side leaves 44 - 2 × 8.5 = 27dp
                        // for the icon itself.
                        Image(
                            painter = painterResource(id = R.mipmap.geek_appbar_back),
                            contentDescription = "back",
                            modifier = Modifier.size(44.dp).padding(8.5.dp)
                        )
                    }
                }

            }

            // weight(1f) gives this row all the width left after the two side boxes.
            Row(
                modifier = Modifier.fillMaxHeight().weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title stays on one line and is cut with an ellipsis; content is placed after
                // it in the same centered row.
                title?.let {
                    Text(
                        text = it,
                        color = colorSecondary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
                if (content != null) content()
            }

            Box(
                modifier = Modifier.defaultMinSize(minWidth = iconWidth).fillMaxHeight(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The box keeps its minimum width even when actions is null, so the middle row
                // stays balanced against the left slot.
                if (actions != null) actions()
            }
        }
    }
}
