/*
 * Shows one virtual match full screen: a gradient header with back and close controls, the season
 * line and both participant names, followed by a scrolling list of odds sections. Match data comes
 * from the view model's single-match flow and bet slip data from its ticket flow, both collected
 * with lifecycle awareness. Odds clicks and mini-preview expansion are sent back to that same view
 * model. The ticket component and mini ticket preview fill VirtualTheme's ticket controller slot,
 * while the match layout is its main content. Each text that reads match data shows an empty
 * string when that data is null.
 */
package com.cydedor.virtual.screens.betradar.vfl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.BaseMiniTicketPreview
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.virtual.VirtualTheme
import com.cydedor.virtual.VirtualsViewModel
import com.cydedor.virtual.base.VirtualTicketComponent
import com.cydedor.virtual.screens.betradar.OddSection

/**
 * The back arrow, the back label and the close icon all call onBackPress. launchLogin and
 * displayTopNavigation are only forwarded to the ticket component.
 */
@Composable
fun VFLSingleScreen(
    virtualsViewModel: VirtualsViewModel,
    baseTicketViewModel: BaseTicketViewModel,
    launchLogin: () -> Unit,
    displayTopNavigation: (Boolean) -> Unit,
    onBackPress: () -> Unit
) {

    // Delegated with by, so uiState reads the current value directly.
    val uiState by virtualsViewModel.singleMatchViewState.collectAsStateWithLifecycle()
    // Kept as a State object rather than unwrapped, because OddSection receives the State itself.
    val ticketState = virtualsViewModel.ticketViewState.collectAsStateWithLifecycle()

    // The mini preview needs both a non-empty slip and the preview flag, so an empty slip hides it
    // whatever the flag says.
    val showMini = ticketState.value.betSlipRows.isNotEmpty() && ticketState.value.isMiniTicketPreview

    // VirtualTicketComponent is emitted before BaseMiniTicketPreview in the ticket slot. Expanding
    // the preview sets the mini-preview flag to false, which makes showMini false on the next
    // recomposition.
    VirtualTheme(
        pagerState = {  },
        ticketController = {
            VirtualTicketComponent(baseTicketViewModel, virtualsViewModel, displayTopNavigation, launchLogin)
            BaseMiniTicketPreview(
                visibility = { showMini },
                onExpand = { virtualsViewModel.updateMiniPreview(false) },
                currency = baseTicketViewModel.currency,
                calculationResult = ticketState.value.calculationResult
            )

        }
    ) {

        Column(Modifier.fillMaxSize()) {

            // The gradient runs from primaryBackground at the top to primaryGradient at the
            // bottom, behind the whole header.
            Column(
                modifier = Modifier
                    .fillMaxWidth().background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    MozzartAppTheme.colors.primaryBackground,
                                    MozzartAppTheme.colors.primaryGradient
                                ),
                            )
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DefaultSpacers.reallyBig)
                        .padding(top = DefaultSpacers.medium, bottom = DefaultSpacers.reallyBig),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here clickable comes before size and padding, so the whole 16dp box reacts
                    // to taps and the padding only shrinks the drawn arrow.
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_left_white),
                        modifier = Modifier
                            .clickable(onClick = onBackPress)
                            .size(16.dp)
                            .padding(DefaultSpacers.small),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Color.White)
                    )

                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))

                    Text(
                        modifier = Modifier
                            .clickable(onClick = onBackPress),
                        text = stringResource(R.string.back),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )

                    // The weighted spacer takes the leftover width and pushes the close icon to
                    // the right edge. The fixed-width spacer after it keeps a minimum gap when the
                    // row is tight.
                    Spacer(modifier = Modifier.weight(1f))

                    Spacer(modifier = Modifier.width(DefaultSpacers.large))
                    // Here clickable comes after size and padding, so only the area inside the
                    // medium padding of the 28dp box responds to taps.
                    Image(
                        painter = painterResource(R.drawable.ic_close_x),
                        modifier = Modifier
                            .size(28.dp)
                            .padding(DefaultSpacers.medium)
                            .clickable(onClick = onBackPress),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                // Capped at one ellipsized line so a long season text cannot push the names down.
                Text(
                    uiState.seasonText ?: "",
                    modifier = Modifier.alpha(0.8f),
                    color = Color.White,
                    maxLines = 1,
                    style = SportBetStyles.secondaryTicketText,
                    overflow = TextOverflow.Ellipsis
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DefaultSpacers.medium, bottom = DefaultSpacers.reallyBig)
                        .padding(horizontal = 32.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getOrNull yields an empty name instead of throwing when there are fewer than
                    // two participants, and the " - " separator is still shown.
                    Text(
                        uiState.event?.participants?.getOrNull(0)?.name ?: "",
                        color = Color.White,
                        maxLines = 1,
                        style = SportBetStyles.headTitleText,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        " - ",
                        modifier = Modifier.alpha(0.8f),
                        color = Color.White,
                        style = SportBetStyles.headTitleText,
                    )
                    Text(
                        uiState.event?.participants?.getOrNull(1)?.name ?: "",
                        color = Color.White,
                        maxLines = 1,
                        style = SportBetStyles.headTitleText,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // Only this lower column scrolls; the gradient header above it stays fixed.
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // A null betGroups list renders no odds at all.
                uiState.betGroups?.forEach { group ->

                    val eventIds = remember(group) {
                        // Recomputed only when the group changes. Null betEvents gives an empty
                        // list, so no odds match this group.
                        group.betEvents?.map { it.id }.orEmpty()
                    }

                    // Keyed on the group's event ids and the odds list, so the filtering and
                    // grouping below rerun only when one of them changes.
                    val offerOddIds = remember(
                        eventIds,
                        uiState.event?.odds
                    ) {
                        // For example, if the group's events carry odds with externalOddId values
                        // 1, 1 and 2, this produces two lists of sizes 2 and 1. groupBy keeps the
                        // order in which each id first appears, so sections follow the order of
                        // the odds.
                        uiState.event?.odds
                            ?.filter { it.betEvent.id in eventIds }
                            ?.groupBy { it.externalOddId } // Group by external odd ID
                    }

                    // A null map, when the event or its odds are missing, draws nothing. Otherwise
                    // each list becomes one OddSection, passed as this.
                    offerOddIds?.values?.forEach { list ->
                        list
                            .takeIf { it.isNotEmpty() }
                            ?.run {
                                // A click is ignored while the event is null. Otherwise the
                                // current event and the clicked odd are passed to oddClick.
                                OddSection(
                                    ticketState = ticketState,
                                    bets = this,
                                    onOddClick = { odd -> uiState.event?.let { virtualsViewModel.oddClick(it, odd) } },
                                )
                            }
                    }

                }
            }
        }

    }

}
