/*
 * Renders a full-screen list of top lotto winners that is driven by a view model's state.
 * TopWinnersScreen collects that state and starts a one-time setup. It then stacks a title bar, a
 * period and current/previous chooser, a column header and the winners list. Taps in the chooser
 * go back to the view model as callbacks; the new state then flows down again and recomposes the
 * screen. TopWinnersList picks one of six winner lists from LottoDateWinnerWrapper using the
 * selected period and the current flag. Any snackbar message in the state is shown, and the view
 * model is asked to clear it afterwards.
 */
package com.cydedor.commonui.ui.screens.topWinners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.ShowSnackBarMessage
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.dto.lotto.LottoDateWinnerWrapper

/**
 * Entry composable for the screen. It owns no UI state of its own: everything shown comes from
 * topWinnersViewState, and every user action goes to the view model or to onDismiss.
 */
@Composable
fun TopWinnersScreen(
    topWinnersViewModel: TopWinnersViewModel,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit
){
    // Each new state emitted by the view model recomposes the screen; by default collection only
    // runs while the lifecycle is at least STARTED.
    val topWinnersViewState by topWinnersViewModel.topWinnersViewState.collectAsStateWithLifecycle()

    // Scope tied to this composition, handed to ShowSnackBarMessage so showing a snackbar is
    // cancelled if the screen leaves composition.
    val snackBarCoroutineScope = rememberCoroutineScope()

    // The constant key means this block runs once each time the screen enters composition, not on
    // recomposition. clearState runs first so earlier state is reset before loading starts. The
    // selection is then reset to the current month, so every opening starts on that tab whatever
    // was chosen last time.
    LaunchedEffect(true) {
        topWinnersViewModel.clearState()
        topWinnersViewModel.loadTopWinners()
        topWinnersViewModel.setTopWinnerCurrent(true)
        topWinnersViewModel.setTopWinnerType(TopWinnersPeriod.MONTHLY)
        topWinnersViewModel.loadCurrency()
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,

    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width left over by the close icon, which pushes
                // the icon to the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = StringResources.top_winners),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                // Tapping the 14 dp close icon only calls onDismiss; the caller decides how the
                // screen goes away.
                Image(
                    painter = painterResource(id = DrawableResources.ic_close_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp)
                        .clickable {
                            onDismiss()
                        }
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MozzartAppTheme.colors.secondary
            )

            // The chooser gets the current selection and forwards each change to the view model.
            // Its highlights change only after the view model's state changes and this screen
            // recomposes.
            LottoTopWinnersTypeChooser(
                isTopWinnerCurrent = topWinnersViewState.isTopWinnerCurrent,
                selectedTopWinnersType = topWinnersViewState.selectedTopWinnersType,
                setTopWinnerCurrent = { isTopWinnerCurrent ->
                    topWinnersViewModel.setTopWinnerCurrent(isTopWinnerCurrent)
                },
                onSelectedTopWinnerTypeClick = { selectedTopWinnerType ->
                    topWinnersViewModel.setTopWinnerType(selectedTopWinnerType)
                }

            )

            // The currency is passed to the header so the gain column label can show it.
            LottoTopWinnersListHeader(currency = topWinnersViewState.currency)

            // While topWinners is null, the screen shows nothing below the column header.
            topWinnersViewState.topWinners?.let { topWinners ->
                TopWinnersList(
                    topWinners,
                    topWinnersViewState.isTopWinnerCurrent,
                    topWinnersViewState.selectedTopWinnersType,
                    topWinnersViewState.currency
                )
            }
        }

        // The message comes from the state. The callback asks the view model to clear it once it
        // has been shown.
        ShowSnackBarMessage(topWinnersViewState.genericMessage,
            snackbarHostState = snackbarHostState,
            scope = snackBarCoroutineScope,
            onShowMessage = {
                topWinnersViewModel.clearSnackBarMessage()
            })
    }
}

/**
 * Shows the rows for one period and one of current or previous, taken from a wrapper that holds
 * all six lists. The whole lazy list sits on the secondary colour.
 */
@Composable
private fun TopWinnersList(
    topWinners: LottoDateWinnerWrapper,
    isTopWinnerCurrent: Boolean,
    selectedTopWinnersType: TopWinnersPeriod,
    currency: String
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MozzartAppTheme.colors.secondary)
    ) {
        // Each period and flag pair maps to exactly one field. For example, YEARLY with
        // isTopWinnerCurrent false gives winnersLastYear. If that field is null, also is skipped
        // and the list has no rows. Item keys join playerName, gameId and the index, so the same
        // player winning the same game twice still gets distinct keys; lazy lists need unique
        // keys.
        when (selectedTopWinnersType) {
            TopWinnersPeriod.WEEKLY -> if (isTopWinnerCurrent) topWinners.winnersThisWeek else topWinners.winnersLastWeek
            TopWinnersPeriod.MONTHLY -> if (isTopWinnerCurrent) topWinners.winnersThisMonth else topWinners.winnersLastMonth
            TopWinnersPeriod.YEARLY -> if (isTopWinnerCurrent) topWinners.winnersThisYear else topWinners.winnersLastYear
        }?.also { tickets ->
            itemsIndexed(tickets,
                key = { index, item ->
                    item.playerName + item.gameId + index
                },
                contentType = { _, _ -> "topWinner" }
            ) { index, ticket ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Each row has three columns of weight 1f, so it splits into equal thirds:
                    // winner, stake with odd, and payout. These line up with the start, center and
                    // end labels of LottoTopWinnersListHeader.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // The player name is shown as given, with no line limit.
                                Text(
                                    text = ticket.playerName,
                                    style = TextStyle(
                                        color = Color.White,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                    )
                                )

                                // Badges follow list position only: index 0 gets the gold shield,
                                // index 1 the silver one, and later rows get none. So the first
                                // two entries in the order received are badged.
                                if (index < 2) {
                                    // Color.Unspecified keeps the drawable's own colours instead
                                    // of tinting it.
                                    Icon(
                                        painter = painterResource(id = if (index == 0) DrawableResources.ic_gold_shield else DrawableResources.ic_silver_shield),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(4.dp),
                                        tint = Color.Unspecified
                                    )
                                }
                            }

                            // The game name is lowercased, then only its first character is
                            // uppercased; for example "DAILY LOTTO" becomes "Daily lotto". It is
                            // cut to one line with an ellipsis.
                            Text(
                                modifier = Modifier
                                    .alpha(0.6f),
                                text = ticket.gameName.lowercase()
                                    .replaceFirstChar { it.uppercase() },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                )
                            )
                        }

                        // Middle column: the stake and the odd are stacked and centred under the
                        // header's payment label.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 8.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The stake is prefixed with the currency and a space, for example
                            // "EUR " followed by the formatted payin.
                            Text(
                                modifier = Modifier
                                    .alpha(0.8f),
                                text = "$currency ${ticket.payin.formatPayout()}",
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                )
                            )
                            // The odd goes through the same formatPayout helper as the money
                            // amounts and is drawn in the highlighted colour.
                            Text(
                                text = ticket.odd.formatPayout(),
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.highlighted,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                                )
                            )
                        }

                        // The payout has no currency prefix here. The currency appears once, in
                        // the header's gain label, instead.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 16.dp),
                            text = ticket.payout.formatPayout(),
                            textAlign = TextAlign.End,
                            style = TextStyle(
                                color = MozzartAppTheme.colors.winner,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                            )
                        )
                    }

                    // A 1 dp divider in the primary colour closes every row, including the last
                    // one.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MozzartAppTheme.colors.primary
                    )
                }
            }
        }
    }
}

/**
 * A stateless chooser: period tabs sit on the left and the previous/current toggle on the right.
 * It reports taps through its callbacks and draws the selection only from the values passed in.
 */
@Composable
private fun LottoTopWinnersTypeChooser(
    isTopWinnerCurrent: Boolean,
    selectedTopWinnersType: TopWinnersPeriod,
    setTopWinnerCurrent: (Boolean) -> Unit,
    onSelectedTopWinnerTypeClick: (TopWinnersPeriod) -> Unit
) {
    // A Box, not a Row, so the tabs can be aligned to the start and the toggle to the end, each on
    // its own.
    Box(modifier = Modifier.fillMaxWidth()) {

        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One tab is created for each TopWinnersPeriod entry, in declaration order. Adding an
            // entry adds a tab, but the `when` in TopWinnersList must also handle it.
            TopWinnersPeriod.entries.forEach { period ->
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp)
                        .clickable {
                            // The tapped period is reported even if it is already selected.
                            onSelectedTopWinnerTypeClick(period)
                        }
                        .wrapContentHeight()
                        .width(IntrinsicSize.Max)
                ) {
                    // The column has width IntrinsicSize.Max, so it is as wide as this label, and
                    // the underline below fills that same width. The selected tab's label is fully
                    // opaque; the others are drawn at 0.6 alpha.
                    Text(
                        modifier = Modifier
                            .alpha(if (period == selectedTopWinnersType) 1f else 0.6f),
                        text = stringResource(
                            id = period.labelRes
                        ),
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = MozzartAppTheme.colors.primaryText,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )
                    )
                    // A 2 dp underline takes the selected or default lotto divider colour,
                    // matching the alpha rule on the label above.
                    HorizontalDivider(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 12.dp),
                        thickness = 2.dp,
                        color = if (period == selectedTopWinnersType) {
                            MozzartAppTheme.colors.lotto.topWinnersDividerSelected
                        } else {
                            MozzartAppTheme.colors.lotto.topWinnersDividerDefault
                        }
                    )
                }


            }

        }

        // Two text buttons; exactly one looks active, because both read the same
        // isTopWinnerCurrent flag.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .wrapContentWidth()
                .padding(horizontal = 8.dp)
        ) {
            // Previous is active when isTopWinnerCurrent is false. Its active background is
            // primary and its inactive background is tertiary. Tapping it always calls
            // setTopWinnerCurrent(false).
            Text(
                modifier = Modifier
                    .alpha(if (!isTopWinnerCurrent) 1f else 0.6f)
                    .background(
                        color = if (!isTopWinnerCurrent) {
                            MozzartAppTheme.colors.primary
                        } else {
                            MozzartAppTheme.colors.tertiary
                        },
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .clickable {
                        setTopWinnerCurrent(false)
                    },
                text = stringResource(id = StringResources.previous),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    color = MozzartAppTheme.colors.primaryText
                )
            )
            // Current mirrors Previous, but its colours are the other way round: tertiary when
            // active and primary when not. So the two active states do not share a background
            // colour.
            Text(
                modifier = Modifier
                    .alpha(if (isTopWinnerCurrent) 1f else 0.6f)
                    .background(
                        color = if (isTopWinnerCurrent) {
                            MozzartAppTheme.colors.tertiary
                        } else {
                            MozzartAppTheme.colors.primary
                        },
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .clickable {
                        setTopWinnerCurrent(true)
                    },
                text = stringResource(id = StringResources.current),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    color = MozzartAppTheme.colors.primaryText
                )
            )
        }
    }
}

/**
 * A column header strip on the primary colour, with labels at the start, center and end to match
 * the three equal columns of each row.
 */
@Composable
private fun LottoTopWinnersListHeader(currency: String) {
    Box(
        modifier = Modifier
            .background(color = MozzartAppTheme.colors.primary)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        Text(
            modifier = Modifier
                .alpha(0.6f)
                .align(Alignment.CenterStart),
            text = stringResource(id = StringResources.winner),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        )

        // The centred payment label stands over the column that shows the stake and the odd.
        Text(
            modifier = Modifier
                .alpha(0.6f)
                .align(Alignment.Center),
            text = stringResource(StringResources.payment),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        )

        // The gain string is used as a format pattern with the currency as its argument. For
        // example, a pattern of "Gain (%s)" with "EUR" gives "Gain (EUR)"; a pattern with no
        // placeholder shows no currency.
        Text(
            modifier = Modifier
                .alpha(0.6f)
                .align(Alignment.CenterEnd),
            text = stringResource(StringResources.gain).format(currency),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        )
    }
}
