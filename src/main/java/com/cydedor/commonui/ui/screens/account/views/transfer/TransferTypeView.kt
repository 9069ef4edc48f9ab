/*
 * Shows a labelled amount inside a row: a small coloured caption from a string resource sits above
 * a larger white line with the currency and the formatted amount. As a RowScope extension, it
 * takes weight 2 of the parent row's width and centres its column there.
 */
package com.cydedor.commonui.ui.screens.account.views.transfer

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.utils.formatPayout

@Composable
fun RowScope.TransferTypeView(amount: Double?, currency: String?, @StringRes labelResId: Int, labelColor: Color) {
    // Weight 2 is measured against the weights of the sibling views in the same row.
    Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(labelResId),
                color = labelColor,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            // A null currency falls back to RSD. With a null amount, the safe call yields null,
            // which string concatenation prints as the word null, for example "EUR null".
            Text(
                text = (currency ?: "RSD") + " " + amount?.formatPayout(),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 26.sp
            )
        }
    }
}
