/*
 * Shows customer-service entries as a grid of rounded white tiles, three per row, each with an
 * icon and a one-line title. On first composition CustomerServiceList asks the view model to fetch
 * the list, then observes its LiveData and builds one LazyColumn item per row of ServiceListItem
 * tiles. Tapping a tile opens its WhatsApp value through IntentUtil.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.obtefen.geeksmarthome.compose.theme.colorBackground
import com.obtefen.geeksmarthome.compose.theme.colorSurface
import com.obtefen.geeksmarthome.utils.IntentUtil
import com.obtefen.geeksmarthome.viewmodel.CustomerServiceViewModel
import kotlin.math.ceil

@Composable
fun CustomerServiceList(model: CustomerServiceViewModel = viewModel()) {
    // The constant key runs the fetch once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        model.fetchCustomerServiceList()
    }
    val context = LocalContext.current
    Scaffold(
        topBar = { customerServiceContent() },
        backgroundColor = colorSurface
    ) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val columns = 3
            val padding = 10.dp
            // Example: maxWidth 360dp gives (360 - 20 - 20) / 3 ≈ 106.7dp; each tile adds 5dp
            // padding per side, so three take about 350dp, matching the space left by the 10dp
            // start padding with no end padding.
            val width = (maxWidth - padding * (columns - 1) - padding * 2) / columns
            // The state starts as null, so nothing is listed until the LiveData emits.
            val lists = model.customerServiceList.observeAsState()
            LazyColumn(contentPadding = PaddingValues(start = padding, top = padding, bottom = padding, end = 0.dp)) {
                lists.value?.let { list ->
                    // One lazy row per group of `columns` staff entries
                    val rows = ceil(list.size / columns.toFloat()).toInt()
                    items(rows) { row ->
                        Row(modifier = Modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            for (col in 0 until columns) {
                                // Only the last row can be partial: with 7 entries there are 3
                                // rows, and row 2 holds index 6 while indices 7 and 8 are skipped.
                                if (row * columns + col >= list.size) {
                                    continue
                                } else {
                                    val item = list[row * columns + col]
                                    ServiceListItem(width, padding / 2, item.typeName, item.typeIcon) {
                                        // An entry with an empty WhatsApp value still shows and is
                                        // clickable, but the tap does nothing.
                                        if (item.whatsApp.isNotEmpty()) {
                                            IntentUtil.jumpToWhatsapp(context, item.whatsApp, "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ServiceListItem(width: Dp, padding: Dp, title: String, icon: String, onClick: () -> Unit) {
    // The padding comes before size, so it sits outside the card. Clipping before background and
    // clickable keeps both the white fill and the ripple inside the rounded corners.
    Column(
        modifier = Modifier.padding(all = padding).size(width).clip(RoundedCornerShape(12.dp)).background(Color.White).clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is half the tile width and has an empty content description.
        AsyncImage(icon, "", modifier = Modifier.size(width / 2))
        Text(
            text = title,
            modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 0.dp),
            color = colorBackground,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
