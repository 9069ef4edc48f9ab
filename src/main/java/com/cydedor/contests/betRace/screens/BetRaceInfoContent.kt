/*
 * Renders a bet race info panel: one line that joins two localized strings in two span styles and
 * calls the given navigation callback when tapped, and below it an HTML web view. The content
 * string decides both whether the web view is shown and whether the column gets horizontal
 * padding.
 */
package com.cydedor.contests.betRace.screens

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.getTextWithDifferentlyStyledSubstrings
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Because content defaults to empty, callers that pass only navigateToRules get the text line
 * alone, inside a horizontally padded column.
 */
@Composable
fun BetRaceInfoContent(content: String = "", navigateToRules: () -> Unit) {
    // The 8dp horizontal padding is added only when content is empty, so when HTML is present the
    // web view is not inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (content.isEmpty()) Modifier.padding(horizontal = 8.dp) else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two span styles differ only in color: primary text color for the first substring,
        // the bet race info span color for the second.
        Text(
            text = getTextWithDifferentlyStyledSubstrings(
                stringResource(StringResources.betrace_here),
                stringResource(StringResources.betrace_open_detailed_rules),
                TextStyle(
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ).toSpanStyle(),
                TextStyle(
                    color = MozzartAppTheme.colors.betRaceColors.infoSpanColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                ).toSpanStyle(),
            ),
            modifier = Modifier
                .padding(8.dp)
                .heightIn(min = 20.dp)
                .clickable {
                    // Padding comes before clickable in the chain, so taps register inside the 8dp
                    // padding, anywhere across the text, not just the second substring.
                    navigateToRules()
                }
        )

        // An empty content string creates no web view at all.
        if (content.isNotEmpty()) {
            // On creation the web view's layer type is set to none, and the content string is
            // passed in as raw HTML.
            SimpleWebView(
                onViewCreated = {
                    setLayerType(View.LAYER_TYPE_NONE, null)
                },
                params = WebViewLayoutParams.MATCH_PARENT,
                html = content
            )
        }
    }

}
