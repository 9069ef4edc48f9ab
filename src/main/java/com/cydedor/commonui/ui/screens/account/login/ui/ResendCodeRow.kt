/*
 * Lays out the resend-code prompt as two Text items in a FlowRow scope, so they can wrap onto
 * separate lines when space is narrow.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class ResendCodeRow(private val textColor: Color) {
    @Composable
    fun FlowRowScope.renderRow() {
        // The trailing space is part of the string, which keeps a gap between the two texts when
        // they share a line.
        Text(
            text = stringResource(StringResources.did_not_recieve_the_code) + " ",
            color = textColor,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )
        // This text takes its color from the app theme's bettingBalance color instead of
        // textColor, so it stands apart from the prompt before it.
        Text(
            modifier = Modifier,
            color = MozzartAppTheme.colors.bettingBalance,
            text = stringResource(StringResources.send_again),
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )
    }
}
