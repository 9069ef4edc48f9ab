package com.cydedor.virtual.screens.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Placeholder of the games grid when no game matches the search, category or filters.
 */
@Composable
fun VirtualsNoResultsFoundView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.reallyBig),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.no_results),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(StringResources.no_results_subtitle),
            modifier = Modifier.padding(top = DefaultSpacers.medium),
            color = MozzartAppTheme.colors.secondaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
