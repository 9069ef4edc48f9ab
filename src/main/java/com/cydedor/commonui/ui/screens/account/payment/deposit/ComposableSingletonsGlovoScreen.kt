/*
 * Holds a reusable composable label that shows the Glovo voucher string as black 14sp text in the
 * proximanova_regular font.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources

/**
 * Stored as a top-level lambda value, so callers pass or invoke this same instance instead of
 * declaring a new composable function.
 */
internal val glovoVoucherLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(StringResources.glovo_voucher),
        color = Color.Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
    )
}
