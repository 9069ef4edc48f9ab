/*
 * Draws the header strip for a transaction list as one full-width row of three white caption cells
 * on a translucent theme background. The first cell joins the type label, the literal "ID" and the
 * time label with slashes and is left-aligned. The amount cell is centred and the available cell
 * is right-aligned. Widths come from the two weights passed in, and the last two cells share the
 * same weight.
 */
package com.cydedor.commonui.ui.screens.account.transaction.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Declared on RowScope because Modifier.weight exists only inside a Row; each cell's width is its
 * weight divided by the sum of the three weights.
 */
@Composable
private fun RowScope.LabelText(
    textAlign: TextAlign = TextAlign.Center,
    text: String,
    weight: Float
) {
    Text(
        text = text,
        modifier = Modifier.weight(weight),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = textAlign
    )
}

@Composable
fun TransactionLabelsRow(firstWeight: Float, otherWeight: Float) {
    Row(
        modifier = Modifier
            .background(MozzartAppTheme.colors.secondary.copy(alpha = 0.3f))
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // With firstWeight 2f and otherWeight 1f the weights sum to 4, so this cell gets half the
        // row and the other two a quarter each.
        LabelText(
            textAlign = TextAlign.Start,
            text = stringResource(StringResources.type_label) + " / "
                    + "ID" + " / " + stringResource(StringResources.time_label),
            weight = firstWeight
        )

        LabelText(
            text = stringResource(StringResources.amount),
            weight = otherWeight
        )
        LabelText(
            textAlign = TextAlign.End,
            text = stringResource(StringResources.available),
            weight = otherWeight
        )
    }
}
