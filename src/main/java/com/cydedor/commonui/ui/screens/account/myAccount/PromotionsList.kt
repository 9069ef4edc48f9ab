/*
 * Renders the promotions section of the account screen: a heading followed by three identical
 * cells for bonuses, promotions and help. Each cell is drawn by the private PromotionCell, which
 * gets its text and icon as resource IDs and a click callback. The callbacks passed in from
 * PromotionsList navigate through the given NavController, so every route string here must match a
 * destination in the app's navigation graph.
 */
package com.cydedor.commonui.ui.screens.account.myAccount

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Emits its children with no layout container of its own, so the caller's parent decides the
 * arrangement. The vertical spacers only separate the items when the parent is a vertical layout
 * such as a Column.
 */
@Composable
fun PromotionsList(navController: NavController) {

    Text(
        text =  stringResource(StringResources.sales_promotions_bonuses),
        color = Color.White,
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        fontWeight = FontWeight.SemiBold
    )

    // Gap between the section heading and the first cell. The gaps between cells are half of this,
    // 8dp.
    Spacer(modifier = Modifier.height(16.dp))

    // The route puts the category value in as a path segment, so BONUSES and ALL both lead to the
    // same promotions destination and differ only in the segment. NavController.navigate throws if
    // no destination matches the built string.
    PromotionCell(
        title = StringResources.bonuses,
        icon = DrawableResources.ic_gift,
        description = StringResources.discover_our_special_bonus_offers,
        onDetailsClick = { navController.navigate("PROMOTIONS_ROUTE/${PromotionsType.BONUSES.category}") }
    )

    Spacer(modifier = Modifier.height(8.dp))

    PromotionCell(
        title = StringResources.promotions,
        icon = DrawableResources.ic_promo_megaphone,
        description = StringResources.find_more_about_promotions,
        onDetailsClick = { navController.navigate("PROMOTIONS_ROUTE/${PromotionsType.ALL.category}") }
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Unlike the other two cells, this one navigates to a fixed route that takes no argument.
    PromotionCell(
        title = StringResources.help,
        icon = DrawableResources.ic_promo_help,
        description = StringResources.find_answers_to_frequently_asked_questions,
        onDetailsClick = { navController.navigate("HELP_WEB_ROUTE") }
    )

}

/**
 * Takes resource IDs rather than resolved strings or painters and resolves them itself during
 * composition. The annotations let lint flag a wrong resource type passed to a parameter.
 */
@Composable
private fun PromotionCell(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    @StringRes description: Int,
    onDetailsClick: () -> Unit
) {
    // The theme background and padding cover the full width, so cells placed one after another
    // read as separate bars.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary,)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = MozzartAppTheme.colors.iconTint
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Stacks the title, the dimmed description and the details link. Each pair is separated by
        // 2dp.
        Column {
            Text(
                text = stringResource(title),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = Modifier.height(2.dp))

            // An alpha of 0.8 renders the description slightly dimmer than the full-white title
            // above it.
            Text(
                text = stringResource(description),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )

            Spacer(modifier = Modifier.height(2.dp))

            // Only this text is clickable, so taps elsewhere on the row do nothing.
            Text(
                text = stringResource(StringResources.see_details),
                modifier = Modifier.clickable { onDetailsClick() },
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )
        }
    }

}
