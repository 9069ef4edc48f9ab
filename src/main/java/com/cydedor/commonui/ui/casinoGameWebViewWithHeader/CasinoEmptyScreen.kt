/*
 * Shows a centred "no results" message: a tinted search icon, a white headline that fills the
 * caller's text into the no_results string, and a dimmer fixed subtitle, stacked in a full-width
 * column.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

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
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The text parameter is used only as the format argument of the headline string. No state is held,
 * so each recomposition rebuilds the same layout from the resources.
 */
@Composable
fun CasinoEmptyScreen(text: String) {
    // The 60dp bottom padding shifts the centred group upward. Vertical centring only has an
    // effect when the parent gives the column more height than its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The 24dp bottom padding is applied after size, so it falls inside the 68dp box. The
        // glyph is fitted into 44dp of height, and the gap below comes out of the icon's own size.
        // The null description keeps this decorative icon out of accessibility.
        Icon(
            painter = painterResource(DrawableResources.ic_offer_search_icon),
            contentDescription = null,
            modifier = Modifier
                .size(68.dp)
                .padding(bottom = 24.dp),
            tint = MozzartAppTheme.colors.lightText
        )
        Text(
            text = stringResource(
                StringResources.no_results,
                text
            ),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center,
        )

        // The 8dp padding comes after align, so it adds space on every side and separates the
        // subtitle from the headline. Alpha 0.6 dims it against the full-white headline.
        Text(
            text = stringResource(
                StringResources.no_results_subtitle,
            ),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center,
        )
    }
}
