/*
 * Holds the title item of the results grid: the localized last-rounds-results string in white, 13
 * sp, weight 600, set in the proximanova regular font, with 16 dp of top padding. Being a single
 * lambda in an object, the same instance is handed to the grid each time.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources

internal object ComposableSingletonsGreekTomboResultsScreen {
    /**
     * The LazyGridItemScope receiver means it can only serve as lazy grid item content.
     */
    val lastRoundsResultsTitle: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.last_rounds_results),
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                color = Color.White
            ),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}
