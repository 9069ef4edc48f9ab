/*
 * Draws the home screen's promotions strip inside HomeWidgetItem, passing it the load callback, an
 * emptiness flag and the current widget state, and filling the content slot with the modifier it
 * provides. The content is a header row with a title and an all-promotions link, then a body
 * chosen by widgetState. When the state is SUCCESS the body is a horizontally scrolling list of
 * promotion cards ending in a see-all card. For any other state it shows two placeholder cards.
 * Every tap navigates through the given NavController by building a route string.
 */
package com.cydedor.ui.home.widgets.promotions

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.commonui.ui.promotions.PromotionsWidgetItem
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.promotions.data.PromotionData

@Composable
fun HomePromotionsWidget(
    context: Context,
    promotions: List<PromotionData>?,
    loadPromotions: () -> Unit,
    navController: NavController,
    widgetState: WidgetState
) {
    // A null list is treated as empty, so both null and an empty list pass true and only a list
    // with at least one promotion passes false.
    HomeWidgetItem(
        loadPromotions,
        promotions?.isEmpty() ?: true,
        widgetState
    ) { modifier ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.primary)
                .padding(top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's weight(1f) takes all width left over, which pushes the link and arrow to
            // the row's right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.top_promotions),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                )
                // The click has no indication, so tapping the link shows no ripple. The
                // interaction source is remembered so the same instance survives recomposition.
                // The route matches the trailing see-all card's route, so both open the same full
                // list.
                Text(
                    text = stringResource(StringResources.all_promotions),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { navController.navigate("PROMOTIONS_ROUTE/${PromotionsType.ALL.category}") },
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                )

                // The arrow is tinted with the link's highlighted colour so it reads as part of
                // the link.
                Image(
                    painter = painterResource(id = DrawableResources.ic_arrow_right_white),
                    contentDescription = "",
                    modifier = Modifier
                        .height(8.dp)
                        .width(4.dp),
                    colorFilter = ColorFilter.tint(color = MozzartAppTheme.colors.highlighted)
                )
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )

            // Only SUCCESS renders the promotions; every other state falls to the placeholder
            // branch, even if a list is present.
            when (widgetState) {
                WidgetState.SUCCESS -> {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        contentPadding = PaddingValues(
                            horizontal = 8.dp,
                            vertical = 0.dp
                        )
                    ) {
                        // If promotions is null while the state is SUCCESS, this block is skipped
                        // and the row stays blank, with no see-all card either.
                        promotions?.let { promotionsData ->
                            items(promotionsData.size, key = { index ->
                                promotionsData[index].id ?: promotionsData[index].hashCode()
                            }) {
                                // Keys must be unique within the row. Each promotion uses its id,
                                // or its hashCode when id is null, so those values must differ
                                // between items. For example, ids 5, null and 9 give the keys 5,
                                // the second item's hashCode and 9.
                                val item = promotionsData[it]
                                // Inside onPromotionClick, `it` is the callback's own argument and
                                // not the list index. The route therefore uses the id of whatever
                                // PromotionsWidgetItem passes back.
                                PromotionsWidgetItem(
                                    context = context,
                                    promotion = item,
                                    promotionsType = PromotionsType.ALL,
                                    onPromotionClick = {
                                        navController.navigate("SINGLE_PROMOTION_ROUTE/${it.id}")
                                    }
                                )
                            }

                            // Added after all promotion items, so it is always the last card and
                            // appears even when the list is empty.
                            item {
                                EmptyPromotion(
                                    text = stringResource(StringResources.see_all_promotions),
                                    onClick = { navController.navigate("PROMOTIONS_ROUTE/${PromotionsType.ALL.category}") }
                                )
                            }
                        }
                    }
                }

                else -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A fixed count of two placeholder cards with blank text, given the
                        // current state so they can reflect it.
                        repeat(2) {
                            EmptyPromotion(text = "", state = widgetState)
                        }
                    }
                }
            }
        }
    }
}
