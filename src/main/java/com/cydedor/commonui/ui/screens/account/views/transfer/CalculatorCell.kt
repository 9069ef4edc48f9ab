/*
 * Draws one pill-shaped calculator button for a transfer screen and passes a Double amount to
 * onClick when it is tapped. The isAll flag decides whether the reported amount is intValue or
 * doubleValue, and together with useIntValue it picks the label. Cells that are not isAll also
 * emit a 2 dp spacer after the row.
 */
package com.cydedor.commonui.ui.screens.account.views.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.transfer.data.TransferCalculationType

/**
 * The caller owns all state and the cell only renders values and forwards taps, so a click ignores
 * intValue when isAll is true and ignores doubleValue when it is false.
 */
@Composable
fun CalculatorCell(
    modifier: Modifier = Modifier,
    useIntValue: Boolean = false,
    isAll: Boolean = false,
    intValue: Int = 0,
    doubleValue: Double = 0.0,
    transferCalculationType: TransferCalculationType,
    onClick: (Double) -> Unit
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(
                MozzartAppTheme.colors.tertiary,
                RoundedCornerShape(100.dp)
            )
            .clickable {
                // The "all" cell reports the full amount, every other cell its own value
                if (!isAll)
                    onClick.invoke(intValue.toDouble())
                else
                    onClick.invoke(doubleValue)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The localized all string appears only when isAll is true and useIntValue is false;
        // otherwise prefix, intValue and suffix are joined, so 500 reads as prefix + "500" +
        // suffix even on an all cell, whose click still sends doubleValue.
        val buttonText =
            if (isAll && !useIntValue) stringResource(StringResources.all) else transferCalculationType.prefix + intValue + transferCalculationType.suffix

        Text(
            text = buttonText,
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .weight(1f)
        )
    }
    // Only non-all cells add this spacer, placed in the caller's layout after the row.
    if (isAll.not()) {
        Spacer(modifier = Modifier
            .width(2.dp)
            .fillMaxWidth())
    }
}
