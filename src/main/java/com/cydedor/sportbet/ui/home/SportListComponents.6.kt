package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.ui.base.bottomBorder
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.sportSportIdToLiveSportId
import com.cydedor.sportbet.ui.home.viewmodels.SportSectionsViewModel
import com.cydedor.sportbet.ui.home.viewmodels.SportsOfferViewModel

/**
 * Section header with a title on the left and a subtitle on the right. Either one shows "-" when
 * null.
 */
@Composable
fun SportListHeaderItem(
    sportId: Int? = null,
    title: String? = null,
    subtitle: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bottomBorder(
                getLiveSportColor(
                    // Falls back to sport id 1 when none is given
                    sportSportIdToLiveSportId(sportId ?: 1),
                    MozzartAppTheme.colors.sports
                ),
                2.dp
            )
            .background(color = MozzartAppTheme.colors.secondary)
            .padding(horizontal = DefaultSpacers.Medium, vertical = DefaultSpacers.Large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = (title ?: "-"),
            style = SportBetStyles.sportTitleText.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight(600)
            )
        )

        Text(
            text = subtitle ?: "-",
            style = SportBetStyles.secondaryTicketText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = MozzartAppTheme.colors.primaryText,
        )
    }
}

/**
 * Sport tab in the offer strip. A tap selects this sport and syncs the menu filter to its first
 * sport id.
 */
@Composable
fun SportOfferHeaderItem(
    sportHeader: SportHeaderItem,
    sportsOfferViewModel: SportsOfferViewModel,
    syncMenuFilter: (Long) -> Unit,
    state: SportSectionsViewModel.SportSectionsViewState?
) {
    val context = LocalContext.current
    // A null state or null selectedSportIds counts as not selected, so nothing is highlighted
    // before the state arrives.
    val isSelected = state?.selectedSportIds?.contains(sportHeader.sportOffer.id) ?: false

    Column(
        modifier = Modifier
            .width(60.dp)
            .clickable {
                sportsOfferViewModel.updateSelectedSport(sportHeader.sportOffer)
                // first() throws if filter.sportIds is empty, so every offer shown here needs at
                // least one sport id. The selected sport is updated before the menu filter is
                // synced.
                syncMenuFilter(sportHeader.sportOffer.filter.sportIds.first())
            }
            .padding(horizontal = DefaultSpacers.Tiny)
            .padding(top = DefaultSpacers.Medium),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The match count sits in the top-end corner over the icon. The icon is inset on start,
        // top and end to leave room for it.
        Box(
            modifier = Modifier
                .size(42.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = DefaultSpacers.Medium,
                        top = DefaultSpacers.Medium,
                        end = DefaultSpacers.Medium,
                        bottom = DefaultSpacers.Small,
                    ),
                painter = painterResource(
                    id = getSportDrawableByName(
                        context, sportHeader.sportOffer.id
                    )
                ),
                contentDescription = null
            )

            Text(
                modifier = if (isSelected) Modifier else Modifier.alpha(0.6f),
                text = sportHeader.sportOffer.matchCount.toString(),
                fontSize = 8.sp,
                color = MozzartAppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold
            )
        }

        Column(
            modifier = Modifier.width(IntrinsicSize.Min)
        ) {
            Text(
                modifier = if (isSelected) Modifier else Modifier.alpha(0.6f),
                text = (sportHeader.sportOffer.name) ?: "",
                style = SportBetStyles.sportTitleText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(
                modifier = Modifier.height(DefaultSpacers.Small)
            )

            // The divider is always laid out and only turns transparent when unselected, so the
            // item's height stays the same when selection changes.
            HorizontalDivider(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(20.dp)
                    ),
                thickness = 2.dp,
                color = if (isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent
            )
        }
    }
}
