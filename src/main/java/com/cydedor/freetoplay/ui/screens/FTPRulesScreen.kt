/*
 * Shows a full-height free-to-play rules bottom sheet while showRules is true, with a short prize
 * summary, tutorial and optional video buttons, a web page with the full rules and a pinned play
 * button. FTPRulesScreen builds the prize strings from the game info through getPrizeAmount and
 * hands them to RulesContent. RulesContent shows them in FTPShortRules, which is made of
 * FTPShortAccentRule rows, and also writes them into the loaded rules page by JavaScript. The
 * caller owns visibility: the sheet only reports toggleRules(false) on dismiss, close or play, and
 * toggleTutorial(true) from the tutorial button.
 */
package com.cydedor.freetoplay.ui.screens

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.freetoplay.FreeToPlayDrawables
import com.cydedor.freetoplay.ui.models.FTPConfigUiModel
import com.cydedor.freetoplay.ui.screens.tutorial.FTPTutorialScreen
import kotlinx.coroutines.launch
import org.json.JSONObject

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FTPRulesScreen(
    showRules: Boolean,
    showTutorial: Boolean,
    gameInfo: FTPGameInfoData?,
    ftpConfigState: FTPConfigUiModel,
    toggleRules: (Boolean) -> Unit,
    toggleTutorial: (Boolean) -> Unit,
    openVideo: () -> Unit,
    setFirstTimeTutorial: () -> Unit
) {

    // Falls back to an empty string when gameInfo is null, and unlike the level prizes no currency
    // is appended.
    val biggestPrize = gameInfo?.biggestPrize ?: ""

    // skipPartiallyExpanded makes the sheet open straight to full height. The state is remembered
    // even while the sheet is hidden, and it is shared with RulesContent so the close icon can
    // animate the sheet away.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet is in composition only while showRules is true, so the caller hides it by passing
    // false after one of the toggleRules callbacks.
    if (showRules) {
        ModalBottomSheet(
            onDismissRequest = { toggleRules(false) },
            modifier = Modifier.fillMaxHeight(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = MozzartAppTheme.colors.ftp.rulesBg
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                val rulesUrl = ftpConfigState.rulesLink
                // Indices 0 to 2 are the first three game levels. A missing level gives an empty
                // string, so with only two levels thirdPrize is "".
                val firstPrize = getPrizeAmount(gameInfo, 0, ftpConfigState.currency)
                val secondPrize = getPrizeAmount(gameInfo, 1, ftpConfigState.currency)
                val thirdPrize = getPrizeAmount(gameInfo, 2, ftpConfigState.currency)
                val videoUrl = ftpConfigState.embedVideoUrl

                RulesContent(
                    modalSheetState = sheetState,
                    rulesLink = rulesUrl,
                    biggestPrize = biggestPrize,
                    firstPrizeAmount = firstPrize,
                    secondPrizeAmount = secondPrize,
                    thirdPrizeAmount = thirdPrize,
                    videoUrl = videoUrl,
                    toggleRules = { toggleRules(false) },
                    toggleTutorial = { toggleTutorial(true) },
                    openVideo = openVideo
                )
            }
            // Because it sits inside the sheet content, the tutorial screen is composed only while
            // showRules is true. It gets the unwrapped toggleTutorial, so it can report either
            // value itself.
            FTPTutorialScreen(
                showTutorial,
                biggestPrize,
                ftpConfigState.tutorialTeams,
                toggleTutorial,
                setFirstTimeTutorial
            )
        }
    }
}

/**
 * Renders three bulleted rules on a translucent rounded card. The second rule is formatted with
 * biggestPrize and the third with the three prize amounts in order. Empty amounts are formatted in
 * as they are.
 */
@Composable
fun FTPShortRules(
    biggestPrize: String,
    firstPrizeAmount: String,
    secondPrizeAmount: String,
    thirdPrizeAmount: String
) {
    // The first padding sits outside the background, leaving a 16dp gap below the card. The
    // padding after the background insets the rules inside the tint.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .background(
                Color.Black.copy(alpha = .3f),
                RoundedCornerShape(size = 10.dp)
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        FTPShortAccentRule(stringResource(StringResources.ftp_short_rules_1))
        Spacer(Modifier.height(16.dp))
        FTPShortAccentRule(
            stringResource(
                StringResources.ftp_short_rules_2,
                biggestPrize
            )
        )
        Spacer(Modifier.height(16.dp))
        FTPShortAccentRule(
            stringResource(
                StringResources.ftp_short_rules_3,
                firstPrizeAmount,
                secondPrizeAmount,
                thirdPrizeAmount
            )
        )
    }
}


/**
 * Lays out one rule as an 8dp bullet icon beside semibold white text. The 4dp top padding lowers
 * the bullet toward the first text line. Color.Unspecified keeps the drawable's own colors, and
 * the null description leaves the bullet out of accessibility.
 */
@Composable
fun FTPShortAccentRule(rule: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Icon(
            painterResource(FreeToPlayDrawables.ic_rules_point),
            null,
            Modifier.padding(
                end = 16.dp,
                top = 4.dp
            ).size(8.dp),
            tint = Color.Unspecified
        )

        Text(
            rule,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White,
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            ),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RulesContent(
    modalSheetState: SheetState,
    rulesLink: String,
    biggestPrize: String,
    firstPrizeAmount: String,
    secondPrizeAmount: String,
    thirdPrizeAmount: String,
    videoUrl: String,
    toggleRules: () -> Unit,
    toggleTutorial: () -> Unit,
    openVideo: () -> Unit
) {
    // The scope is tied to this composition, so a running hide animation is cancelled if the
    // content leaves composition.
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(StringResources.f2p_rules_title),
                modifier = Modifier.weight(1f),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White,
                fontFamily = FontFamily(
                    Font(
                        Font2.proximanova_regular
                    )
                )
            )

            Image(
                painterResource(DrawableResources.ic_close_x),
                "",
                Modifier
                    .size(12.dp)
                    .clickable {
                        // Hide the sheet first, report the close only once it is no longer visible
                        scope.launch {
                            modalSheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the coroutine is cancelled. The
                            // isVisible check keeps toggleRules from firing if the sheet is still
                            // shown at that point.
                            if (!modalSheetState.isVisible) toggleRules()
                        }
                    }
            )
        }
        // Stacks the scrolling rules column and the bottom overlay in one box, so the overlay is
        // drawn over the scrolled content.
        Box(modifier = Modifier.fillMaxSize().addBottomPadding()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start
            ) {
                FTPShortRules(
                    biggestPrize = biggestPrize,
                    firstPrizeAmount = firstPrizeAmount,
                    secondPrizeAmount = secondPrizeAmount,
                    thirdPrizeAmount = thirdPrizeAmount
                )
                Row(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Both buttons use weight 1f. With a video button they split the row equally,
                    // and without one the tutorial button takes the full width.
                    Button(
                        onClick = { toggleTutorial() },
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        shape = RoundedCornerShape(34.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MozzartAppTheme.colors.tertiary)
                    ) {
                        Text(stringResource(StringResources.ftp_see_tutorial), maxLines = 1)
                    }

                    // The video button and its 8dp gap appear only when embedVideoUrl is
                    // non-empty.
                    if (videoUrl.isNotEmpty()) {
                        Spacer(Modifier.width(8.dp))
                        Button(
                            onClick = { openVideo() },
                            modifier = Modifier
                                .weight(1f)
                                .height(40.dp),
                            shape = RoundedCornerShape(34.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = MozzartAppTheme.colors.tertiary)
                        ) {
                            Text(
                                stringResource(StringResources.ftp_amplified_rewards_details),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                // The web view gets a transparent background so the sheet color shows behind the
                // page. The script runs on each finished page load. JSONObject.quote turns each
                // amount into a quoted and escaped JavaScript string, so "100 EUR" is inserted as
                // the literal "100 EUR". String.replace with a string pattern changes only the
                // first occurrence of each placeholder. Assigning innerHTML re-parses the whole
                // body.
                SimpleWebView(
                    url = rulesLink,
                    onViewCreated = {
                        setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    },
                    params = WebViewLayoutParams.MATCH_PARENT,
                    onPageFinishedCallback = {
                        // Fill the prize placeholders of the loaded rules page
                        evaluateJavascript(
                            """
                                (function() {
                                    document.body.innerHTML = document.body.innerHTML
                                        .replace('{PRIZE_1}', ${JSONObject.quote(firstPrizeAmount)})
                                        .replace('{PRIZE_2}', ${JSONObject.quote(secondPrizeAmount)})
                                        .replace('{PRIZE_3}', ${JSONObject.quote(thirdPrizeAmount)});
                                })();
                            """.trimIndent(),
                            null
                        )
                    }
                )
                // Adds scroll room at the end so the bottom of the page can move up toward the
                // overlaid gradient and play button.
                Spacer(Modifier.height(120.dp))
            }
            // The gradient runs from a transparent to an opaque sheet color over 52dp, fading
            // content that scrolls under the solid area holding the play button.
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                Box(
                    modifier = Modifier
                        .height(52.dp)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    MozzartAppTheme.colors.ftp.rulesBg.copy(alpha = 0.0f),
                                    MozzartAppTheme.colors.ftp.rulesBg.copy(alpha = 1f)
                                )
                            )
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.ftp.rulesBg)
                        .padding(top = 24.dp)
                ) {
                    // Unlike the close icon, this calls toggleRules at once, without first
                    // animating the sheet closed.
                    Button(
                        onClick = toggleRules,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(100.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MozzartAppTheme.colors.positiveBackground),
                    ) {
                        Text(
                            stringResource(StringResources.f2p_let_me_play),
                        )
                    }
                }
            }
        }
    }


}

/**
 * Returns the amount of the first prize of the level at levelIndex followed by a space and the
 * currency. For example, amount 500 with currency "EUR" gives "500 EUR". getOrNull and the safe
 * calls turn a null gameInfo, missing levels, an out-of-range index or an empty prize list into an
 * empty string instead of an exception.
 */
private fun getPrizeAmount(
    gameInfo: FTPGameInfoData?,
    levelIndex: Int,
    currency: String
): String {
    val level = gameInfo?.gameLevels?.getOrNull(levelIndex)
    val prize = level?.prizes?.firstOrNull()
    return prize?.let {
        "${it.amount} $currency"
    } ?: ""
}
