/*
 * Holds a composable lambda that draws only a HeadBar titled with the localized contact_us string
 * resource.
 */
package com.obtefen.geeksmarthome.compose.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.compose.component.HeadBar

val contactUsContent:@Composable ()->Unit={
    HeadBar(
        title = stringResource(R.string.contact_us),
    )
}
