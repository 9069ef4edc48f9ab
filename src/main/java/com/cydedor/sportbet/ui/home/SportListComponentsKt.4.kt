package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.common_data.network.sportbet.validFirstOdd
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.sportSportIdToLiveSportId
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

// Header above the offer list: sport menu toggle with the sport name on the left,
// the selected game configuration and the game picker toggle on the right.
@Composable
fun OfferTopHeaderItem(
    sportsOfferViewModel: SportsOfferViewModel,
    sportSectionsViewModel: SportSectionsViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
    modalInterface: ModalDialogInterface,
    config: GameConfig? = null,
    offer: SportOffer? = null,
    toggleGamePicker: () -> Unit,
) {
    val sportSectionsViewState by
        sportSectionsViewModel.sportSectionsViewState
            .collectAsStateWithLifecycle()

    val homeOfferViewState by sportsOfferViewModel.homeOfferViewState
        .collectAsStateWithLifecycle()
    val gameConfigViewState by gameConfigViewModel.gameConfigViewState.collectAsStateWithLifecycle()
    // The bottom border appears only for special TSP or multi-sport offers. Without an offer or
    // sport, sport id 1 is mapped to its live id to pick the colour.
    val sportLiveModifier = if (homeOfferViewState.isSpecialTSPOffer() || homeOfferViewState.isMultipleSportsOffer()) Modifier.bottomBorder(
        getLiveSportColor(
            (offer?.sport?.id ?: 1).sportSportIdToLiveSportId(),
            MozzartAppTheme.colors.Sports,
        ),
        2.5.dp,
    ) else Modifier

    Row(
        modifier =
        Modifier
            .background(MozzartAppTheme.colors.Secondary)
            .then(sportLiveModifier)
            .padding(horizontal = DefaultSpacers.Medium, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier =
            Modifier.clickable(
                onClick = { sportsOfferViewModel.toggleSportMenuFilter() },
            ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.mozz_hamburger),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(MozzartAppTheme.colors.Highlighted),
                )

                Spacer(modifier = Modifier.width(DefaultSpacers.Medium))
                // Special mode shows the sport of the offer's game. Otherwise the selected sport
                // wins over the offer's sport, and "-" covers both being absent.
                val text = if (homeOfferViewState.specialGamePickerEnabled) {
                    // in special game pick mode hide the selected sport and show the sport which is tied to the selected game
                    offer?.sport?.name
                        ?: "-"
                } else {
                    (sportSectionsViewModel.selectedSport()?.name ?: offer?.sport?.name) ?: "-"
                }
                Text(
                    text = text,
                    style = SportBetStyles.getSportTitleText()
                        .copy(fontWeight = FontWeight(600), fontSize = 15.sp),
                )
            }
        }

        // The weight makes this row take the width left after the sport column, so its content
        // sits at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
        ) {
            // In special game pick mode the game name is shown as plain text with no tap handler,
            // so the picker cannot be opened from here.
            if (homeOfferViewState.specialGamePickerEnabled) {
                val firstOdd = offer?.validFirstOdd
                // Shows "-" when there is no offer or no valid first odd. A missing sport id is
                // passed as -1. If no configuration name is found, the odd's own game name is
                // used, or an empty string.
                val gameName = if (offer != null && firstOdd != null) {
                    sportsOfferViewModel.getGameConfigNameByOdd(
                        firstOdd,
                        offer.sport?.id?.toLong() ?: -1L,
                    ) ?: firstOdd.game?.name.orEmpty()
                } else {
                    "-"
                }
                Text(
                    text = gameName,
                    color = MozzartAppTheme.colors.PrimaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SportBetStyles.getSecondaryTicketText(),
                )
                Spacer(Modifier.width(2.dp))
            } else {
                Row(
                    modifier =
                    Modifier
                        .clickable {
                            // Tapping does nothing until at least one sport is selected.
                            if (sportSectionsViewState.selectedSportIds.isNotEmpty()) {
                                val size = gameConfigViewState.gameConfigurations?.size
                                // The game picker toggles only when more than one configuration
                                // exists. A null list counts as none.
                                if (size != null && size > 1) {
                                    toggleGamePicker()
                                }
                                // The modal toggles whenever a sport is selected, even if the
                                // picker was not toggled.
                                modalInterface.toggleModal()
                            }
                        }
                        .padding(
                            start = DefaultSpacers.Medium,
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 2f against the arrow's non-filling 1f gives the name most of the
                    // width. Long names are cut to one line with an ellipsis.
                    Text(
                        modifier =
                        Modifier
                            .weight(2f),
                        text = config?.name ?: "-",
                        color = MozzartAppTheme.colors.PrimaryText,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SportBetStyles.getSecondaryTicketText(),
                    )

                    Spacer(modifier = Modifier.width(2.dp))

                    // This is null when the list is missing or has 0 or 1 entries. The arrow is
                    // then hidden, matching the rule that a tap opens the picker only for more
                    // than one configuration.
                    val gamePickerCount = gameConfigViewState.gameConfigurations?.let {
                        if (it.size > 1) {
                            it.size
                        } else {
                            null
                        }
                    }

                    if (gamePickerCount != null) {
                        Icon(
                            modifier = Modifier.weight(1f, fill = false).size(14.dp),
                            imageVector = Icons.Default.KeyboardArrowDown,
                            tint = MozzartAppTheme.colors.PrimaryText,
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }
}
