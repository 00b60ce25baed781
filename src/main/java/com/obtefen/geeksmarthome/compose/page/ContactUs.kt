/*
 * Builds the contact page in Compose. ContactUs asks its view model to fetch company info once,
 * observes the resulting LiveData, and renders a scrolling column of ContactItem cards for
 * telephone, email and, when present, YouTube, ending with a ContactServiceItem card. Each
 * ContactItem only lays out a label, a value and buttons. The caller supplies the copy and action
 * lambdas, which copy to the clipboard or hand the value to IntentUtil. Until the info arrives,
 * values render as empty strings and the telephone and email buttons do nothing.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.compose.LocalRouteActions
import com.obtefen.geeksmarthome.compose.theme.colorBackground
import com.obtefen.geeksmarthome.compose.theme.colorPrimary
import com.obtefen.geeksmarthome.compose.theme.colorSurface
import com.obtefen.geeksmarthome.viewmodel.ContactUsViewModel
import org.hg.library.utils.ClipBoardUtils
import com.obtefen.geeksmarthome.utils.IntentUtil
import org.hg.library.utils.T

/**
 * Renders one white rounded card. The first row shows the label, followed by a full-width colon,
 * and the value. The second row right-aligns a bordered copy button and, when given, a filled
 * action button.
 */
@Composable
fun ContactItem(
    title:String,
    value:String,
    onCopy:()->Unit,
    actionText:String ?= null,
    onAction:(()->Unit)?=null,
) {
    val copyText=stringResource(R.string.copy)
    // Modifier order matters here. The outer 5dp padding acts as a margin, clip and background
    // then paint the rounded white card, and the inner 15dp padding insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(15.dp),
    ) {
        Row{
            Text(
                text="$title："
                ,style = TextStyle(color= colorResource(R.color.color_999999),
                fontSize = 15.sp)
            )
            Text(text=value, style = TextStyle(fontSize = 15.sp, lineHeight = 1.4.em, fontWeight = FontWeight.W500))
        }
        // The top padding separates the buttons from the label row, and Arrangement.End pushes
        // them against the right edge.
        Row(modifier=Modifier.padding(top=15.dp).fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Clipping comes before clickable so the ripple stays inside the rounded shape. The
            // padding comes after clickable, so the whole padded pill is tappable, not just the
            // text.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(15.dp))
                    .border(
                        0.5.dp, Color(0xFFCCCCCC),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .clickable (onClick = onCopy)
                    .padding(horizontal = 18.dp, vertical = 5.5.dp),
                text = copyText,
                style = TextStyle(
                    color = colorBackground,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The action button is shown only when both its label and handler are given
            if (actionText != null && onAction != null) {
                // The spacer sits inside the branch, so a lone copy button has no trailing gap.
                Spacer(modifier=Modifier.width(15.dp))
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(15.dp))
                        .background(colorPrimary)
                        .clickable (onClick = onAction)
                        .padding(horizontal = 18.dp, vertical = 5.5.dp),
                    text = actionText,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

/**
 * Shows a tappable card with an icon, a label and an arrow. A tap calls navigate on the route
 * actions from LocalRouteActions with the route "customer/service/list".
 */
@Composable
fun ContactServiceItem(){
    val router=LocalRouteActions.current
    Row(modifier= Modifier
        .fillMaxWidth()
        .padding(5.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(Color.White)
        .clickable { router.navigate("customer/service/list") }
        .padding(horizontal = 15.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically){
        Image(painter =painterResource(R.mipmap.geek_customer_service), contentDescription ="" , modifier = Modifier.size(50.dp))
        // weight(1f) gives the label all remaining width, which pushes the arrow icon to the
        // card's right edge.
        Text(modifier=Modifier.padding(horizontal=10.dp).weight(1f),text = stringResource(R.string.customer_service), style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium))
        Image(painter =painterResource(R.mipmap.geek_right_arrow_icon), contentDescription ="",modifier = Modifier.size(18.dp))
    }
}

@Composable
fun ContactUs(model:ContactUsViewModel=viewModel()){
    // The key is the constant true, so the fetch runs once when ContactUs enters composition and
    // is not repeated on recomposition.
    LaunchedEffect(true){
        model.fetchCompanyInfo()
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text(text = stringResource(R.string.contact_us)) })
    },
        backgroundColor = colorSurface,
    ){
        // This value is null until the LiveData emits, and each new emission recomposes this
        // content.
        val companyInfo= model.companyInfo.observeAsState().value
        val context=LocalContext.current
        val telephoneTitle=stringResource(R.string.telephone)
        val emailTitle=stringResource(R.string.email)
        // verticalScroll lets the cards scroll once they exceed the screen height.
        Column(modifier=Modifier.fillMaxWidth().padding(10.dp).verticalScroll(rememberScrollState())){
            // The callbacks capture the companyInfo seen at this composition. Before it loads, the
            // null checks turn taps on Copy or Call into no-ops.
            ContactItem(
                title=telephoneTitle,
                value =companyInfo?.telephone?:"",
                onCopy={
                    companyInfo?.telephone?.let {
                        ClipBoardUtils.copyToClipboard(context, it)
                        T.showShort(R.string.copy_success)
                    }
                },
                actionText=stringResource(R.string.call),
                onAction={
                    companyInfo?.telephone?.let {
                        IntentUtil.callPhone(context,it)
                    }
                })
            // No actionText or onAction is passed here, so the email card shows only the copy
            // button.
            ContactItem(
                title=emailTitle,
                value =companyInfo?.email?:"",
                onCopy={
                    companyInfo?.email?.let {
                        ClipBoardUtils.copyToClipboard(context, it)
                        T.showShort(R.string.copy_success)
                    }
                })
            // The YouTube card is composed only when youtube is non-null. Its callbacks use that
            // captured value directly, with no further null check.
            companyInfo?.youtube?.let { youtube ->
                ContactItem(
                    title="YouTube",
                    value = youtube,
                    onCopy={
                        ClipBoardUtils.copyToClipboard(context, youtube)
                        T.showShort(R.string.copy_success)
                    },
                    actionText=stringResource(R.string.open),
                    onAction={ IntentUtil.openYoutube(context,youtube) }
                )
            }
            // The customer service card is always composed last, whether or not company info has
            // loaded.
            ContactServiceItem()
        }
    }
}
