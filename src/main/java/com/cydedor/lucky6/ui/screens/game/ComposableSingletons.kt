package com.cydedor.lucky6.ui.screens.game

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/** Full-width vertical gap used as a grid item. */
internal val headerSpacer: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp))
}

/** Grid item with the first ball color caption. */
internal val firstBallColorText: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.first_ball_color),
        modifier = Modifier
            .alpha(0.8f)
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
    )
}

/** Grid item with the "all numbers in one color" caption. */
internal val oneColorText: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.choose_all_numbers_one_color),
        modifier = Modifier
            .alpha(0.8f)
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
    )
}
