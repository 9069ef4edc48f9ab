/*
 * Composable lambda that draws the enter-code prompt at 13sp in the regular font, with the theme's
 * primary color at 0.8 alpha.
 */
package com.cydedor.commonui.ui.screens.account.bonusCode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * As a top-level val, a single lambda instance is created once and shared by every caller.
 */
internal val enterCodeHereText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.enter_code_here),
        modifier = Modifier.alpha(0.8f),
        color = MozzartAppTheme.colors.primary,
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
    )
}
