package com.cydedor.casino.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * One entry of the casino navigation row; isVisible marks the entry whose page is shown.
 */
@Composable
fun CasinoNavigationComposable(
    title: String,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 8 dp around the text is part of the touch target.
    Text(
        text = title,
        color = if (isVisible) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.darkBackgroundText,
        fontWeight = if (isVisible) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .clickable { onClick() }
            .padding(8.dp)
    )
}
