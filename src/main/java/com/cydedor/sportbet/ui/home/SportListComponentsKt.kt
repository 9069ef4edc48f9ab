package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.cydedor.common_data.network.dump
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.base.getTextWithDifferentlyStyledSubstrings
import com.cydedor.commonui.ui.scaffold.BaseModal
import com.cydedor.commonui.ui.scaffold.PrimaryText
import com.cydedor.commonui.ui.scaffold.VerticalList
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.capitalizeFirstLetter
import com.cydedor.sportbet.ui.home.viewmodels.GameConfigurationsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.LiveOfferViewModel

@Composable
fun LiveGameConfigurationsModal(
    liveOfferViewModel: LiveOfferViewModel,
    gameConfigViewModel: GameConfigurationsViewModel,
) {
    val liveState by liveOfferViewModel.liveOfferViewState.collectAsStateWithLifecycle()
    val gameConfigState by gameConfigViewModel.gameConfigViewState.collectAsStateWithLifecycle()

    // Only the first selected sport drives the modal; with no sport selected the id is null and
    // getDefaultGameConfig receives null.
    val selectedSportId = liveState.selectedSportIds.firstOrNull()

    val gameConfig = gameConfigViewModel.getDefaultGameConfig(selectedSportId?.toInt())

    // The first two lambdas read isModalOpen and call toggleModal, so whether the modal is open is
    // kept in LiveOfferViewModel, not here.
    BaseModal(
        { liveState.isModalOpen },
        { liveOfferViewModel.toggleModal() },
        {},
        {
            PrimaryText(
                gameConfig?.sport?.name ?: "-",
                Modifier.padding(DefaultSpacers.large)
            )

            HorizontalDivider(
                color = MozzartAppTheme.colors.primary
            )
        },
        {

            VerticalList(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(2.dp)
                    .border(
                        width = 1.dp,
                        color = MozzartAppTheme.colors.tertiary,
                        shape = RectangleShape
                    ),
                listItems = gameConfigState.gameConfigurations,
                content = {
                    GameConfigItem(
                        liveOffer = liveOfferViewModel,
                        gameConfigViewModel = gameConfigViewModel,
                        defaultGameConfig = gameConfig
                    )
                }
            )
        }
    )
}

@Composable
fun MatchCompetitionHeaderItem(
    competitionHeader: MatchHeaderOfferItem,
    isFavorite: Boolean = false,
    prefix: String? = "",
    gameConfigViewModel: GameConfigurationsViewModel,
    showFavourite: Boolean,
    onFavouriteClick: (Long) -> Unit = {},
) {

    val gameConfigState by gameConfigViewModel.gameConfigViewState.collectAsStateWithLifecycle()
    gameConfigState.selectedGameConfigurations.dump()

    val totalHeaderModifier = Modifier
        .fillMaxWidth()
        .let {
            // The gradient applies only when showFavourite is set. Special group headers shown
            // without favourites get the plain primary background.
            if (showFavourite && competitionHeader.isSpecialGroupHeader()) {
                // Special group colour fading into the tertiary colour
                it.background(
                    Brush.horizontalGradient(
                        0f to getSpecialMatchGroupIdColor(competitionHeader.sportOffer?.specialMatchGroupId ?: 1),
                        0.1f to MozzartAppTheme.colors.tertiary,
                    )
                )

            } else {
                it.background(
                    MozzartAppTheme.colors.primary
                )
            }
        }
        // Consumes clicks on the header without doing anything
        .clickable {}
        .padding(start = DefaultSpacers.medium, top = DefaultSpacers.medium, bottom = DefaultSpacers.medium)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = totalHeaderModifier
    ) {
        // Takes all width left over after the fixed 148dp sub-game column, so long names are
        // ellipsized instead of pushing that column off screen.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f)
        ) {
            if (showFavourite) {
                // Special group headers get neither the favourite toggle nor the league logo, only
                // the name text.
                if (!competitionHeader.isSpecialGroupHeader())
                {
                    Image(
                        modifier = Modifier
                            .clickable {
                                // Favourites are keyed by competition id, so every header of the
                                // same competition toggles the same entry.
                                onFavouriteClick(competitionHeader.sportOffer.competition.id)
                            }
                            .size(16.dp)
                            .padding(
                                end = DefaultSpacers.tiny
                            ),
                        painter = painterResource(
                            if (isFavorite) DrawableResources.ic_favorite_live_on else DrawableResources.ic_favourite_new
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.highlighted)
                    )
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))


                    // Logo lige ------
                    AsyncImage(
                        modifier = Modifier.size(16.dp),
                        model = competitionHeader.leagueIconUrl,
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                }

                // The name is shown only when showFavourite is set. It is the special group name
                // when that is non-empty, otherwise the competition name, otherwise "-". Both
                // branches are non-null, so the !! only narrows the type.
                Text(
                    modifier = Modifier.weight(1f),
                    text = prefix.getTextWithDifferentlyStyledSubstrings(
                        (if (competitionHeader.isSpecialGroupHeader() && !competitionHeader.sportOffer.specialMatchGroupName.isNullOrEmpty())
                            competitionHeader.sportOffer.specialMatchGroupName
                        else
                            competitionHeader.sportOffer.competition?.name ?: "-")!!.capitalizeFirstLetter(),
                        SportBetStyles.getSecondaryTicketText().copy(
                            color = Color.White
                        ).toSpanStyle(),
                        SportBetStyles.getSecondaryTicketText().toSpanStyle().copy(
                            color = MozzartAppTheme.colors.sports.tertiaryText
                        )
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }
        }

        val specialCaseCases = listOf("MARGIN", "HANDICAP")
        val oddsGroup = competitionHeader.sportOffer.oddsGroup.firstOrNull()
        val specialOddValueType =
            oddsGroup?.odds?.firstOrNull()?.game?.specialOddValueType
                ?: (competitionHeader.sportOffer.odds.firstOrNull()?.game?.specialOddValueType ?: "")

        specialCaseCases.contains(specialOddValueType)
        // The fixed width keeps the sub-game name columns aligned across headers, whatever the
        // length of the competition name.
        Row(
            modifier = Modifier
                .width(148.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (competitionHeader.subGameNames.isNotEmpty()) {
                competitionHeader.subGameNames.forEach { subGame ->
                    SubGameConfigRow(subGameName = subGame)
                }
            }
        }
    }
}
