/*
 * Renders a horizontal strip of pill-shaped special-offer chips on the home screen, or three
 * shimmer placeholders whenever the widget state is anything other than SUCCESS. Each chip takes
 * its icon from getImageURL and, when tapped, navigates through an OpenOfferAction bound to its
 * own item. EmptyHomeSpecialOfferItem draws a blank pill of the same 200 by 40 dp size as the
 * placeholders, showing a spinner only while loading.
 */
package com.cydedor.ui.home.widgets.betting

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.sportbet.ui.home.ParentMenuSectionItem

@Composable
fun SpecialOfferWidget(
    widgetState: WidgetState,
    offerItems: List<ParentMenuSectionItem>,
    homeNavController: NavController,
    loadSpecialOffer: () -> Unit,
) {
    // isEnabled is true only while offerItems is empty; loadSpecialOffer is passed through to
    // HomeWidgetItem rather than called here.
    HomeWidgetItem(loadContentData = loadSpecialOffer, isEnabled = offerItems.isEmpty(), widgetState = widgetState) { modifier ->

        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Only SUCCESS shows real chips; every other WidgetState value falls to the shimmer
            // branch.
            when(widgetState) {
                WidgetState.SUCCESS -> {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {

                        // Keys from itemKey must be unique within offerItems, since LazyRow
                        // rejects duplicate keys. The label is lowercased and then capitalised, so
                        // "SUPER ODDS" becomes "Super odds", and a null name shows as empty text.
                        items(offerItems, key = { item -> item.itemKey() }) {item ->
                            val offerName = item.sportOffer.name?.lowercase()?.replaceFirstChar { it.uppercaseChar() } ?: ""

                            // Modifier order matters: clip comes before clickable so the ripple
                            // stays inside the pill, and padding comes after clickable so the
                            // padded area is also tappable.
                            Row(
                                modifier = Modifier.border(1.dp, MozzartAppTheme.colors.tertiary, RoundedCornerShape(50.dp))
                                    .clip(RoundedCornerShape(50.dp))
                                    .clickable(onClick = OpenOfferAction(homeNavController, item))
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon source can be an empty string when the offer has
                                // neither competition ids nor a page offer type.
                                AsyncImage(model = getImageURL(item.sportOffer),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(24.dp)
                                )

                                Spacer(modifier = Modifier.width(16.dp))

                                Text(
                                    text = offerName,
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                )

                                Spacer(modifier = Modifier.width(16.dp))

                                Image(
                                    painter = painterResource(id = R.drawable.ic_arrow_right_white),
                                    contentDescription = ""
                                )
                            }
                        }
                    }
                    
                }
                else -> {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Three placeholders sized like a chip; the spacer also trails the last
                        // box, leaving 8 dp after it.
                        repeat(3) {
                            ShimmerPlaceholderBox(
                                modifier = Modifier
                                    .border(
                                        1.dp,
                                        MozzartAppTheme.colors.tertiary,
                                        RoundedCornerShape(50.dp)
                                    ),
                                baseColor = MozzartAppTheme.colors.secondary,
                                width = 200.dp,
                                height = 40.dp,
                                shape = RoundedCornerShape(50.dp)
                            )

                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                }
            }
        }
    }
}


/**
 * Blank pill matching the placeholder size; ProgressLoader appears only for LOADING, so every
 * other state leaves it empty.
 */
@Composable
fun EmptyHomeSpecialOfferItem(widgetState: WidgetState) {
    Row(
        modifier = Modifier
            .width(200.dp)
            .height(40.dp)
            .border(1.dp, MozzartAppTheme.colors.tertiary, RoundedCornerShape(50.dp))
            .clip(RoundedCornerShape(50.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (widgetState == WidgetState.LOADING) {
            ProgressLoader(indicatorSize = 16.dp)
        }

    }
}

/**
 * Picks an icon path by priority: the last competition id when that list is non-empty, else the
 * page offer type, else an empty string. For example, competitionIds [12, 45] yields the comp_45
 * image regardless of pageOfferType.
 */
fun getImageURL(offer: SportOffer): String {
    // Null and empty lists both skip this branch, so last() is never called on an empty list.
    if(!offer.filter.competitionIds.isNullOrEmpty()) {
        return "https://cdn.betting-app.example/public/img2023/most_popular_leagues_comps/comp_${offer.filter.competitionIds.last()}.svg"
    }

    // Reached only when there are no competition ids; the offer type is embedded directly after
    // the ssport prefix.
    if (offer.pageOfferType != null) {
        return "https://cdn.betting-app.example/public/img2023/svgs/ssport${offer.pageOfferType}.svg"
    }

    return ""

}
