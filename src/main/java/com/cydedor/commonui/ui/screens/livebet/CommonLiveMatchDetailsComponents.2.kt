package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Padding comes before height, so the 14dp bottom gap stays outside the 1dp coloured line and is
 * not painted.
 */
internal val liveMatchDetailsDivider: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 14.dp)
            .height(1.dp)
            .background(MozzartAppTheme.colors.tertiary)
            .alpha(0.3f),
    )
}
