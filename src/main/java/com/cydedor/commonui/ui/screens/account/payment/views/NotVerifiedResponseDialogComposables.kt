/*
 * Provides two composable button labels, one for starting verification and one for acknowledging.
 * Both are white 16sp proximanova text. They differ only in their string resource and in the
 * SemiBold weight that the acknowledge label adds.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources

/**
 * The RowScope receiver matches the content slot type of Material3 buttons, so this value can be
 * passed as button content without wrapping. No weight is set, so the font's default weight is
 * used.
 */
internal val startVerificationButtonText: @Composable() RowScope.() -> Unit = @Composable {
    Text(
        stringResource(StringResources.start_verification),
        color = Color.White,
        fontSize = 16.sp,
        fontFamily = FontFamily(
            Font(
                resId = FontResources.proximanova_regular
            )
        )
    )
}

/**
 * Identical to startVerificationButtonText except for the ok string and the SemiBold weight.
 */
internal val notVerifiedOkButtonText: @Composable() RowScope.() -> Unit = @Composable {
    Text(
        stringResource(StringResources.ok_button),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(
            Font(
                resId = FontResources.proximanova_regular
            )
        )
    )
}
