/*
 * Draws a centered two-line heading inside a lazy list item: a large gold title from the
 * live_games string, then an uppercased subtitle from live_casino_play_germania in the primary
 * text color. Both lines load the same regular font and set their weight through FontWeight.
 */
package com.cydedor.livecasino.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Declared on LazyItemScope, so it can only be called from a lazy list item block, though the body
 * uses nothing from that scope.
 */
@Composable
fun LazyItemScope.LiveCasinoContentGermaniaItem() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // letterSpacing .8.em at 40.sp gives 32sp between glyphs, and a 42.sp lineHeight keeps
        // wrapped title lines close together.
        Text(
            stringResource(StringResources.live_games),
            modifier = Modifier
                .padding(top = 16.dp),
            color = MozzartAppTheme.colors.liveCasino.gold,
            fontSize = 40.sp,
            fontWeight = FontWeight(800),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            letterSpacing = .8.em,
            textAlign = TextAlign.Center,
            lineHeight = 42.sp
        )
        // uppercase() is applied in code after the string is loaded; .4.em at 20.sp gives 8sp
        // spacing.
        Text(
            stringResource(StringResources.live_casino_play_germania).uppercase(),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            letterSpacing = .4.em,
            textAlign = TextAlign.Center
        )
    }
}
