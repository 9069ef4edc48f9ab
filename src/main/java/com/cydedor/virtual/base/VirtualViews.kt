/*
 * Shows a centered empty-state message with a bold title saying the offer is unavailable and a
 * dimmer line saying the selected day has no offer. Both strings come from localized resources.
 * The composable takes no parameters and holds no state, so it always renders the same two lines.
 */
package com.cydedor.virtual.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

@Composable
fun NoOfferText() {
    // Wide horizontal padding narrows the block, so long translations wrap into a centered column
    // instead of spanning the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 62.dp, vertical = 74.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = StringResources.unavailable_offer),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center
            )
        )
        // The 8dp gap separates the title from the explanation below it.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = StringResources.no_offer_for_selected_day),
            style = TextStyle(
                color = Color.White.copy(0.6f),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center
            )
        )
    }
}
