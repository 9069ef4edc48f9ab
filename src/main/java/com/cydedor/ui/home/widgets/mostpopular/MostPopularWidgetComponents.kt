/*
 * Renders the home screen's most-popular widget. It shows a header row of sport tabs, a strip of
 * subgame column labels and the match rows of the selected sport, and draws placeholders whenever
 * the widget state is not SUCCESS. MostPopularOfferWidget holds the selected sport id in
 * remembered state, hands its current value to MostPopularWidgetHeader and gets tab clicks back
 * through onSportClick. Every change of that id relaunches an effect that calls loadSportSubgames,
 * which passes the sport to GameConfigurationsViewModel. The subgames it then exposes decide both
 * the column labels and what each match row receives. Top-level offer entries are treated as
 * CompetitionHeader and their inner elements as MatchOfferItem.
 */
package com.cydedor.ui.home.widgets.mostpopular

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.base.topBorder
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.livebet.LiveBetFonts
import com.cydedor.models.offer.OfferType
import com.cydedor.sportbet.ui.home.CompetitionHeader
import com.cydedor.sportbet.ui.home.EmptyMiniMatchRowPreviewItem
import com.cydedor.sportbet.ui.home.MatchOfferItem
import com.cydedor.sportbet.ui.home.MiniMatchRowPreviewItem
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.TicketViewModel

/**
 * Builds the widget inside HomeWidgetItem, giving it loadData, the widget state and whether the
 * offer list is empty. The content lambda supplies the modifier that only the header uses.
 */
@Composable
fun MostPopularOfferWidget(
    widgetState: WidgetState,
    ticketViewModel: TicketViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    mostPopularOffer: List<OfferItem>,
    homeNavController: NavController,
    loadData: () -> Unit,
    onStatsClick: (SportOffer?) -> Unit
) {
    HomeWidgetItem(loadContentData = loadData, isEnabled = mostPopularOffer.isEmpty(), widgetState =  widgetState) { modifier ->
        val draftTickets = ticketViewModel.draftTicketConverterForPreview.collectAsStateWithLifecycle()
        // Collected as state, so the subgames below are recomputed each time the game
        // configurations emit.
        val gameConfigurationState = gameConfigViewModel.getGameConfigViewState().collectAsStateWithLifecycle()

        // -1 means no tab chosen yet. The state is remembered without a key, so a new offer list
        // keeps the earlier selection as long as it is non-negative.
        val selectedSportId = remember { mutableIntStateOf(-1) }
        if(selectedSportId.value < 0 && mostPopularOffer.isNotEmpty()) {
            // Every top-level entry is assumed to be a CompetitionHeader, so any other
            // OfferItem here throws ClassCastException. The first entry's sport becomes the
            // default tab, and it is set only while the value is still negative, so a sport the
            // user picked survives recomposition.
            selectedSportId.value = (mostPopularOffer[0] as CompetitionHeader).sportOffer.sport.id
        }
        val gameConfigurations = gameConfigurationState.value.gameConfigurations
        // Takes the subgames of the first configuration whose selected item has a non-empty list.
        // If none qualifies this is null, the label strip stays empty and null is passed to every
        // match row.
        val subgames = gameConfigurations?.find { gameConfig -> gameConfig.selectedItem().subgames?.isNotEmpty() == true }?.selectedItem()?.subgames

        // The key Unit never changes, so updateFilter runs once when this content enters
        // composition, not on each recomposition.
        LaunchedEffect(key1 = Unit, block = {
            gameConfigViewModel.updateFilter()
        })
        // Restarts on every change of the id, including the first switch from -1 to the default
        // sport. While the id is still -1, loadSportSubgames does nothing.
        LaunchedEffect(key1 = selectedSportId.value) {
           loadSportSubgames(gameConfigViewModel, selectedSportId)
        }

        // The header gets a plain Int, not the state. Writing the clicked id back recomposes this
        // widget and relaunches the effect keyed on it.
        MostPopularWidgetHeader(modifier, widgetState,mostPopularOffer, selectedSportId.value , onSportClick = { sportId ->
            selectedSportId.value = sportId
        })
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(DefaultSpacers.large * 2)
                .background(MozzartAppTheme.colors.primary),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The weighted spacer takes all leftover width, pushing the fixed 148 dp label row to
            // the trailing end of the strip.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier
                .width(148.dp), verticalAlignment = Alignment.CenterVertically) {
                // At most three labels are shown: 3 subgames show all 3, while 4 or 5 show only
                // the first 2. Each label has weight 1, so the labels split the 148 dp equally.
                subgames?.take(if (subgames.size>3) 2 else subgames.size)?.forEach { subgame ->
                    Text(
                        modifier = Modifier.alpha(0.7F).weight(1f), text = subgame.subGameName,
                        style = TextStyle(
                            color = Color.White, fontSize = 11.sp, fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(LiveBetFonts.proximanova_regular)), textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }

        when(widgetState) {
            WidgetState.SUCCESS -> {
                // Read once so the match and the rows in this branch all use the same id.
                val sportId = selectedSportId.value
                // Only positive ids render rows. The initial -1, or an id of 0, leaves the section
                // empty in SUCCESS.
                if (sportId > 0) {
                    // If the selected sport is no longer in the list this is null, and no rows are
                    // drawn.
                    val competitionHeaderItem = mostPopularOffer.firstOrNull { offer ->
                        (offer as CompetitionHeader).sportOffer.sport.id == sportId
                    }

                    competitionHeaderItem?.innerElements()?.forEach { offer ->
                        val item = offer as MatchOfferItem
                        // Each row gets the current subgames and two callbacks: stats for this
                        // match, and navigation built from its match id, match type id and the
                        // PRE_MATCH offer type.
                        MiniMatchRowPreviewItem(
                            item,
                            ticketViewModel,
                            gameConfigViewModel,
                            subgames,
                            { onStatsClick(item.sportOffer)},
                            { homeNavController.navigate(
                            "BETTING_MATCH_DETAILS/${item.sportOffer.filter.matchId}/${item.sportOffer.filter.matchTypeId}/${OfferType.PRE_MATCH}"
                        )})
                    }
                }
            }

            else -> {
                // 0..9 is inclusive, so ten empty rows stand in for the content in every
                // non-SUCCESS state.
                for (i in 0..9){
                    EmptyMiniMatchRowPreviewItem()
                }
            }
        }
    }
}

/**
 * Draws the fire icon, a tinted arrow and a horizontally scrolling row of sport tabs. In any state
 * other than SUCCESS the tabs are replaced by shimmer boxes.
 */
@Composable
fun MostPopularWidgetHeader(modifier: Modifier = Modifier,
                            widgetState: WidgetState,
                            mostPopularOffer: List<OfferItem>,
                            selectedSportId: Int,
                            onSportClick: (sport: Int) -> Unit) {
    Row(
        modifier = modifier.topBorder(MozzartAppTheme.colors.primary, 3.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(DrawableResources.ic_fire_top_offer),
            contentDescription = "",
            modifier = Modifier.padding(start = DefaultSpacers.reallyBig, end = DefaultSpacers.large)
        )
        Image(
            painter = painterResource(DrawableResources.tall_arrow_right),
            contentDescription = "",
            modifier = Modifier.height(IntrinsicSize.Max),
            colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primary)
        )
        Row(
            modifier = Modifier.padding(start = DefaultSpacers.reallyBig)
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when(widgetState){
                WidgetState.SUCCESS -> {
                    // One tab per entry, in list order. Entries that share a sport id each become
                    // a tab, and all of them show as selected together.
                    mostPopularOffer.forEach { offer ->
                        offer as CompetitionHeader
                        val sportId = offer.sportOffer.sport.id
                        // Selection is decided only by comparing sport ids. The selected tab gets
                        // full text opacity and the underline, others get 0.6 alpha.
                        val isSelected = selectedSportId == sportId
                        // IntrinsicSize.Max sizes the column to its widest child, the title. The
                        // underline's fillMaxWidth therefore spans the title width, minus the
                        // small horizontal padding.
                        Column(modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .fillMaxHeight()
                            .padding(top = DefaultSpacers.reallyBig, end = DefaultSpacers.reallyBig)
                            .clickable { onSportClick(sportId) }, horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                modifier = Modifier.alpha(if(isSelected) 1F else 0.6F),
                                text = offer.displayName,
                                color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Normal, overflow = TextOverflow.Ellipsis, maxLines = 1,
                            )
                            Spacer(modifier = Modifier.height(DefaultSpacers.reallyBig))
                            // Every tab keeps this 2 dp spacer so all tabs have the same height.
                            // Only the selected one paints it with the highlighted colour and
                            // rounded corners.
                            Spacer(
                                modifier = Modifier
                                    .padding(horizontal = DefaultSpacers.small)
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .then(
                                        if (isSelected) Modifier.background(
                                            MozzartAppTheme.colors.highlighted,
                                            RoundedCornerShape(10.dp)
                                        )
                                        else Modifier
                                    )
                            )
                        }
                    }
                }
                else -> {
                    // Six fixed 40 by 16 dp shimmer boxes fill the tab row until the data arrives.
                    repeat(6) { _ ->
                        ShimmerPlaceholderBox(
                            modifier = Modifier.padding(end = DefaultSpacers.reallyBig),
                            width = 40.dp,
                            height = 16.dp
                        )
                    }
                }
            }

        }
    }
}

/**
 * Points the game configurations at the sport of the selected tab, so the subgame labels and odds
 * follow it. A negative id (no tab chosen yet) changes nothing.
 */
private fun loadSportSubgames(
    gameConfigViewModel: GameConfigurationsViewModel,
    selectedSportId: MutableIntState,
) {
    // Unlike the rows check (> 0), this lets 0 through, so a sport id of 0 still updates the view
    // model. The Int is widened to Long for that call.
    if (selectedSportId.intValue >= 0) {
        gameConfigViewModel.updateSelectedSport(selectedSportId.intValue.toLong())
    }
}
