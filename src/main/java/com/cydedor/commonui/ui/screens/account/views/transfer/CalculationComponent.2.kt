package com.cydedor.commonui.ui.screens.account.views.transfer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

/**
 * Stored as a composable lambda rather than a function so it can be passed straight into a slot
 * parameter without wrapping.
 */
val amountCalculationLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(StringResources.amount_calculation),
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
