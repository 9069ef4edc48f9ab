/*
 * Draws a centered empty-results message: a tinted search icon, then a headline that puts the
 * caller's text into the no_results string, then a dimmer subtitle below it. The column spans the
 * full width and keeps 60dp free at the bottom.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CasinoEmptyScreen(text: String) {
    // Without a height modifier the column wraps its children, so vertical centering only shows
    // when the parent enforces a minimum height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after size, so the 24dp sits inside the 68dp box and shrinks the drawn
        // icon instead of adding space beneath it. With a null contentDescription, accessibility
        // services skip the icon.
        Icon(painter = painterResource(DrawableResources.ic_offer_search_icon), contentDescription = null, modifier = Modifier
            .size(68.dp)
            .padding(bottom = 24.dp), tint = MozzartAppTheme.colors.lightText)
        // The caller's text is the format argument of no_results.
        Text(
            text = stringResource(StringResources.no_results, text),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )

        // At 0.6 alpha the subtitle reads as secondary to the headline. Padding placed after align
        // adds 8dp on every side.
        Text(
            text = stringResource(StringResources.no_results_subtitle),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally).padding(8.dp),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}
