/*
 * Draws a compact pill-shaped button: a star icon beside the localized top-winners label, where
 * the whole row sends taps to the caller's onClick. The pill color comes from the app theme, and
 * the label style is fixed here.
 */
package com.cydedor.commonui.ui.screens.topWinners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The caller's modifier comes first, so its size or placement wraps the background, click area and
 * padding chained after it.
 */
@Composable
fun TopWinnersButton(modifier: Modifier, onClick: () -> Unit) {
    // The background comes before clickable and padding, so the padded inset is both colored and
    // tappable.
    Row(
        modifier = modifier
            .background(MozzartAppTheme.colors.secondary, RoundedCornerShape(32.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The star has no content description, so it is decorative. Color.Unspecified keeps the
        // drawable's own colors instead of tinting it.
        Icon(
            painterResource(DrawableResources.ic_hmb_star),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp),
            tint = Color.Unspecified
        )
        // 0.24em of spacing at 12sp adds about 2.88sp between letters.
        Text(
            text = stringResource(StringResources.top_winners),
            modifier = Modifier.padding(4.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight(400),
                letterSpacing = 0.24.em,
                textAlign = TextAlign.Center,
            )
        )

    }
}
