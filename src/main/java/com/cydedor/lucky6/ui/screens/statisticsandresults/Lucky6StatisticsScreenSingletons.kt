/*
 * Builds a reusable lazy-list item that shows a 32 dp gap, a horizontally centered info icon and a
 * centered 12 sp caption from string resources. The caption color is the theme's primary text
 * color at 80% opacity. The content is kept as a lambda in a top-level val, so the same lambda
 * instance is handed to every list that uses it.
 */
package com.cydedor.lucky6.ui.screens.statisticsandresults

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.LuckyDrawables

/**
 * The LazyItemScope receiver means this can only run as item content of a lazy list. The spacer,
 * icon box and text are emitted without their own Column, so the caller's item layout decides how
 * they are arranged.
 */
internal val lucky6StatisticsInfoItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(32.dp)
    )
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The full-width Box with center alignment keeps the icon horizontally centered whatever
        // its intrinsic width.
        Image(
            painter = painterResource(id = LuckyDrawables.ic_info_white),
            contentDescription = "",
        )
    }
    Text(
        text = stringResource(id = StringResources.lucky_statistic_refer),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = TextStyle(
            color = MozzartAppTheme.colors.primaryText.copy(
                alpha = 0.8f
            ),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular, weight = FontWeight(400))
            ),
            textAlign = TextAlign.Center,
        )
    )
}
