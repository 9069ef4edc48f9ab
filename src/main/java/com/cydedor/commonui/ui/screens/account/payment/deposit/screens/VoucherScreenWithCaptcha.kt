package com.cydedor.commonui.ui.screens.account.payment.deposit.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

// Label text asking the user to enter a top-up code.
internal val topUpCodeLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(StringResources.enter_top_up_code),
        color = Color.Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
    )
}
