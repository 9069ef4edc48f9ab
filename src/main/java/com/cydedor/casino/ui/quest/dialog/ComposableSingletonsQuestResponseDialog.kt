/*
 * Holds three reusable label lambdas with a RowScope receiver, the shape of a Material3 button's
 * content slot, for a quest response dialog. Each one draws one centred Text from a string
 * resource in 17sp semibold Proxima Nova with a 24sp line height. Because they are vals on an
 * object, each lambda is built once and the same instance is reused wherever it is passed.
 */
package com.cydedor.casino.ui.quest.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

object ComposableSingletonsQuestResponseDialog {
    internal val cancelLabel: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(StringResources.cancel_button),
            style = TextStyle(
                color = MozzartAppTheme.colors.lightText,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 24.0.sp))
    }
    /**
     * Porcelain-coloured retry label. It is the only one held to a single line, with an ellipsis,
     * so a long translation is cut off rather than wrapped.
     */
    internal val tryAgainLabel: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(StringResources.try_again),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = MozzartAppTheme.colors.casino.porcelain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 24.0.sp))
    }
    /**
     * Uses the same style as tryAgainLabel but has no line limit, so long text wraps onto more
     * lines.
     */
    internal val useFreeSpinsLabel: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(StringResources.use_free_spins),
            style = TextStyle(
                color = MozzartAppTheme.colors.casino.porcelain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 24.0.sp))
    }
}
