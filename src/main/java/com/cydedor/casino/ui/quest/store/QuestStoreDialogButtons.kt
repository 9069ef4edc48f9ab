/*
 * Defines two composable row contents for the quest store dialog buttons, each a single centred
 * text label. The cancel label uses the theme's light text colour and the claim label uses the
 * casino porcelain colour. Both otherwise share the same 17sp semibold style with a 24sp line
 * height.
 */
package com.cydedor.casino.ui.quest.store

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Has a RowScope receiver so it can be passed straight into a Material3 button's content slot; the
 * label comes from the cancel string resource.
 */
internal val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = StringResources.cancel_button),
        style = TextStyle(
            color = MozzartAppTheme.colors.lightText,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}

/**
 * Matches the cancel content in every style value except the colour and the string shown.
 */
internal val claimButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = StringResources.claim),
        style = TextStyle(
            color = MozzartAppTheme.colors.casino.porcelain,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}
