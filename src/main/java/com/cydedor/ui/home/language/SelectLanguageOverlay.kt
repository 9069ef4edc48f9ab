/*
 * Draws a full-screen language picker with a logo, two headings, a rounded card listing one
 * tappable label per map entry, and a footer row of labels joined by arrows. Each label shows the
 * map value, and tapping it passes that entry's key to onLanguageSelected. The screen keeps no
 * selection state of its own, so the caller decides what happens next. BottomText and ArrowItem
 * style the footer pieces so the three labels and two arrows share the same look.
 */
package com.cydedor.ui.home.language

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.livebet.LiveBetFonts

@Composable
fun SelectLanguageOverlay(listOfLanguages: Map<String, String>, onLanguageSelected: (String) -> Unit) {
    // Height of the status bar inset, read from the current window so the top gap can grow by it.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.languageChooserColors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The status bar height is added so the logo keeps a 40dp gap below the status bar; for
        // example, a 24dp status bar gives 64dp.
        Spacer(modifier = Modifier.height(40.dp + statusBarHeight))

        // FillHeight scales the logo to the fixed 24dp height, and its width follows from the
        // aspect ratio inside the padded full width.
        Image(
            modifier = Modifier
                .padding(horizontal = 54.dp)
                .fillMaxWidth()
                .height(24.dp),
            painter = painterResource(DrawableResources.horizontal_logo),
            contentDescription = "",
            contentScale = ContentScale.FillHeight
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = stringResource(StringResources.application_is_ready),
            color = MozzartAppTheme.colors.onPrimaryBackground,
            fontSize = 26.sp,
            fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = stringResource(StringResources.but_first_let_set_up_language),
            color = MozzartAppTheme.colors.languageChooserColors.secondaryText,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(48.dp))

        // Modifier order matters here: the outer 54dp padding insets the card, clip comes before
        // background so the fill gets rounded corners, and the inner padding is applied after, so
        // it lies inside the coloured card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 54.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.languageChooserColors.pickerBackground)
                .padding(horizontal = 16.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringResources.please_select),
                color = MozzartAppTheme.colors.languageChooserColors.secondaryText,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
            )

            // Entries appear in the map's iteration order; with an empty map, only the "please
            // select" heading shows in the card.
            listOfLanguages.forEach {
                // The spacer comes before each entry, so it also separates the heading from the
                // first language.
                Spacer(modifier = Modifier.height(32.dp))

                // Only the text bounds respond to taps, and indication = null means the tap shows
                // no ripple or other visual feedback.
                Text(
                    modifier = Modifier
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            // Passes the key, not the shown label; for example, an entry "en" to
                            // "English" displays "English" and reports "en".
                            onLanguageSelected(it.key)
                        },
                    text = it.value,
                    color = MozzartAppTheme.colors.languageChooserColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular)),
                )
            }

        }

        // weight(1f) gives this box all the column height left over, so with BottomCenter
        // alignment the footer row sits at the screen bottom, 32dp up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 32.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(DrawableResources.ic_hamburger_orange),
                    contentDescription = "",
                    tint = MozzartAppTheme.colors.homeToolbar.sideMenuIcon
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Three string resources joined by two arrows read left to right after the menu
                // icon.
                BottomText(StringResources.application)
                ArrowItem()
                BottomText(StringResources.title_settings)

                ArrowItem()
                BottomText(StringResources.choose_language)
            }
        }
    }

}

/**
 * Footer label in the shared 12sp secondary-text style, resolved from a string resource id.
 */
@Composable
private fun BottomText(@StringRes stringRes: Int) {
    Text(
        text = stringResource(stringRes),
        color = MozzartAppTheme.colors.languageChooserColors.secondaryText,
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular))
    )
}

/**
 * Emits its spacer, icon and spacer straight into the caller's Row with no wrapping container, so
 * each arrow gets 8dp on both sides.
 */
@Composable
private fun ArrowItem() {
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(DrawableResources.ic_right_arrow_small),
        contentDescription = "",
        modifier = Modifier,
        tint = MozzartAppTheme.colors.onPrimaryBackground
    )
    Spacer(modifier = Modifier.width(8.dp))
}
