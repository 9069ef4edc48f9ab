/*
 * Defines three composable lambdas for the claim-prize screen, two with a LazyItemScope receiver
 * and one with a RowScope receiver, so each can only run where that scope is the receiver, such as
 * a lazy list item or a Row. They share no state, and each reads theme colors and string resources
 * when it is composed.
 */
package com.cydedor.freetoplay.ui.screens.claimPrize

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
 * Sets the divider color's alpha to 0.3 and pads it 24dp above and below, then draws the semibold
 * 15sp prompt with an 8dp gap after it.
 */
internal val ClaimPrizeChoiceItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.padding(vertical = 24.dp), color = MozzartAppTheme.colors.ftp.divider.copy(alpha = 0.3f))
    Text(
        text = stringResource(StringResources.what_is_your_choice),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
    Spacer(modifier = Modifier.height(8.dp))
}

internal val ClaimPrizeSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * fillMaxWidth together with TextAlign.Center centers the label across all the width the Row gives
 * it, not just across its own text.
 */
internal val SkipDayLabel: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(StringResources.skip_a_day),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = TextAlign.Center,
        color = MozzartAppTheme.colors.ftp.secondaryText
    )
}
