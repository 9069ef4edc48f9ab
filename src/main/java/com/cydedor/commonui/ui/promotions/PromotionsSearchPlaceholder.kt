/*
 * Holds a composable lambda that shows the localized promotions-search hint as start-aligned,
 * normal-weight black text on white.
 */
package com.cydedor.commonui.ui.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

@Suppress("UnusedReceiverParameter")
internal val PromotionsSearchPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(StringResources.search_promotions),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        color = Color.Black,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    )
}
