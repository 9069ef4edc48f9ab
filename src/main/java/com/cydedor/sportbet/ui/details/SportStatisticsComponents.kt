/*
 * Builds the Compose UI for a match's statistics: a placeholder for when no statistics exist, a
 * bottom navigation bar over the match detail tabs, and a modal bottom sheet that loads statistics
 * in a web view. The bottom bar holds no state. The caller owns the selected tab and gets each tap
 * through updateSelectedTab. The sheet keeps a local matchNotSupported flag that starts false. It
 * is set true when the base URL is empty, or when the value passed to the web view's page-finished
 * callback contains "match-not-supported". Once it is true, the sheet swaps the web view for
 * NoStatsAvailable.
 */
package com.cydedor.sportbet.ui.details

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.sportbet.SportDrawables
import kotlinx.coroutines.launch

/**
 * Fills all the space it is given with the secondary color and centers an icon, a title and an
 * explanation, inside 44dp of horizontal padding.
 */
@Composable
fun NoStatsAvailable() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary)
            .padding(horizontal = 44.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 0.6 alpha and white tint dim the icon against the secondary background.
        Icon(
            painter = painterResource(id = SportDrawables.sport_no_stats),
            contentDescription = "No statistics icon",
            modifier = Modifier.alpha(0.6f),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
        Text(
            text = stringResource(id = StringResources.no_statistics_for_match),
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.secondary),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = SportBetStyles.participantBoldText,
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.small))
        // The alpha comes after the background in the modifier chain, so only the text fades while
        // the background stays opaque. The extra 20dp of padding narrows this line on top of the
        // column's 44dp.
        Text(
            text = stringResource(id = StringResources.no_stats_explanation),
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.secondary)
                .alpha(0.6f)
                .padding(horizontal = 20.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = SportBetStyles.subGamesCountText,
        )
    }
}

/**
 * Draws one item for each SportDetailsTab entry except mozzApp. An item counts as selected when it
 * equals selectedTab. Tapping an item only reports it to updateSelectedTab, so the highlight moves
 * only when the caller passes a new selectedTab.
 */
@Composable
fun SportMatchBottomBar(
    modifier: Modifier = Modifier,
    selectedTab: SportDetailsTab,
    updateSelectedTab: (SportDetailsTab) -> Unit
) {
    NavigationBar(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
        containerColor = Color.White,
        contentColor = MozzartAppTheme.colors.primary,
    ) {
        SportDetailsTab.entries.forEach { item ->
            val selected = selectedTab == item
            // mozzApp never becomes a bar item. If selectedTab is mozzApp, no item is shown as
            // selected.
            if (item != SportDetailsTab.mozzApp) {
                // The indicator is transparent, so no pill is drawn behind the selected item.
                // Unselected items are dimmed to 0.8 alpha on top of their primary colors.
                NavigationBarItem(
                    selected = selected,
                    onClick = { updateSelectedTab(item) },
                    icon = {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The selected icon uses selectedIconRes with an Unspecified tint, so
                            // the drawable keeps its own colors. Unselected icons use iconRes
                            // tinted with the primary color.
                            Icon(
                                painter = painterResource(
                                    if (selected) item.selectedIconRes else item.iconRes
                                ),
                                contentDescription = null,
                                tint =
                                    if (selected) Color.Unspecified else MozzartAppTheme.colors.primary

                            )

                            // The label color is set directly in the style: black when selected,
                            // primary otherwise. It does not depend on the colors passed to the
                            // item.
                            Text(
                                text = stringResource(id = item.titleRes),
                                style = LocalTextStyle.current.copy(
                                    color = if (selected) Color.Black else MozzartAppTheme.colors.primary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                    textAlign = TextAlign.Center,
                                )
                            )
                        }
                    },
                    modifier = Modifier
                        .alpha(if (selected) 1.0f else 0.8f)
                        .align(Alignment.CenterVertically)
                        .padding(vertical = 10.dp),
                    colors = NavigationBarItemColors(
                        selectedIconColor = Color.Black,
                        selectedTextColor = Color.Black,
                        selectedIndicatorColor = Color.Transparent,
                        unselectedIconColor = MozzartAppTheme.colors.primary,
                        unselectedTextColor = MozzartAppTheme.colors.primary,
                        disabledIconColor = Color.Black,
                        disabledTextColor = Color.Black
                    )
                )
            }
        }
    }
}

/**
 * Shows a team header and a close button, then either the statistics web page or the no-statistics
 * placeholder, depending on matchNotSupported.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsBottomSheet(
    modalSheetState: SheetState,
    onDismiss: () -> Unit,
    homeTeam: String?,
    awayTeam: String?,
    matchId: Long?,
    statsBaseUrl:String
) {
    // Used only by the close button, because hiding the sheet is a suspend call.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the flag across recompositions. Nothing in this function resets it to false,
    // so once set it stays set while this call stays in the composition.
    var matchNotSupported by remember { mutableStateOf(false) }
    // An empty base URL leaves nothing to load, so the sheet goes straight to the placeholder.
    if(statsBaseUrl.isEmpty()) {
        matchNotSupported = true
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = MozzartAppTheme.colors.primaryBackground,
    ) {
        // While the sheet state reports it is not visible, the sheet body stays empty. The web
        // view is created only once the sheet is visible.
        if (modalSheetState.isVisible) {
            Column(modifier = Modifier.addBottomPadding()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.secondary)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(verticalArrangement = Arrangement.Center) {
                        Row {
                            // A null team name shows as empty text, which leaves the " - "
                            // separator on its own.
                            Text(
                                text = homeTeam ?: "",
                                color = Color.White,
                                style = SportBetStyles.topHeaderTitleText,
                            )
                            Text(
                                text = " - ",
                                modifier = Modifier.alpha(0.8f),
                                color = Color.White,
                                style = SportBetStyles.topHeaderTitleText,
                            )
                            Text(
                                text = awayTeam ?: "",
                                color = Color.White,
                                style = SportBetStyles.topHeaderTitleText
                            )
                        }

                        Spacer(modifier = Modifier.height(2.dp))

                        Text(
                            text = stringResource(id = StringResources.statistics),
                            color = Color.White,
                            style = SportBetStyles.sportTitleText
                        )
                    }

                    // With a 28dp size and 8dp of padding on each side, the glyph is drawn in the
                    // 12dp that remain.
                    Icon(
                        painter = painterResource(DrawableResources.ic_close_x),
                        contentDescription = "Close button",
                        modifier = Modifier
                            .size(28.dp)
                            .padding(8.dp)
                            .clickable {
                                // The hide animation runs in the coroutine, and onDismiss is
                                // called right away without waiting for it to finish.
                                coroutineScope.launch {
                                    modalSheetState.hide()
                                }
                                onDismiss()
                            },
                        tint = Color.White,
                    )
                }
                // The divider separates the header from the placeholder. It is drawn only in this
                // branch.
                if (matchNotSupported) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MozzartAppTheme.colors.primary),
                        color = MozzartAppTheme.colors.primary
                    )
                    // The placeholder fills the rest of the sheet below the header.
                    NoStatsAvailable()
                } else {
                    // A LazyColumn with a single item holds the web view.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        item {
                            // The URL is the base with matchId appended directly by the string
                            // template. A base plus matchId 42 gives the base followed by "42". A
                            // null matchId appends the literal text "null".
                            SimpleWebView(
                                url = "$statsBaseUrl${matchId}",
                                onViewCreated = { setLayerType(View.LAYER_TYPE_NONE, null) },
                                onPageFinishedCallback = {
                                    if (it.contains("match-not-supported")) {
                                        // Setting the flag recomposes the sheet. The else branch
                                        // drops the web view, and the divider and placeholder take
                                        // its place.
                                        matchNotSupported = true
                                    }
                                },
                            )
                        }
                    }

                }
            }
        }
    }
}
