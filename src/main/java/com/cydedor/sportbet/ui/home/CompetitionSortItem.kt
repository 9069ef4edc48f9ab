/*
 * Renders the competition option of a sort control as a trophy icon, a medium spacer and a label,
 * laid out inside the caller's Row. The class only reads the shared MutableState<SortType> and
 * never writes it, so changing the sort is left to whoever owns that state. Each visual property
 * is chosen by comparing SportHeaderListContent.sortTypeOf(state) with SortType.COMPETITION.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cydedor.common_data.network.sportbet.SortType
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class CompetitionSortItem(
    private val state: MutableState<SortType>
){
    /**
     * Because this is an extension on RowScope, it can only be called inside a Row. When the
     * active sort is COMPETITION, the icon and label get alpha 0.8 and the secondaryText color;
     * otherwise they get alpha 0.6 and the primary color.
     */
    @Composable
    fun RowScope.RenderItem() {
        Image(
            painterResource(DrawableResources.ic_trophey_icon),
            modifier = Modifier.alpha(
                if(SportHeaderListContent.sortTypeOf(state) == SortType.COMPETITION) 0.8f else 0.6f
            ),
            contentDescription = "", colorFilter = ColorFilter.tint(
            if(SportHeaderListContent.sortTypeOf(state) == SortType.COMPETITION)
                MozzartAppTheme.colors.secondaryText else
                MozzartAppTheme.colors.primary
            )
        )
        Spacer(
            modifier = Modifier
                .width(DefaultSpacers.medium)
        )
        // The label repeats the icon's alpha and color condition, so both parts switch together;
        // if the condition changes, change it in all four places.
        Text(
            text = stringResource(StringResources.sort_by_competition_label),
            fontFamily = FontFamily(
                Font(FontResources.proximanova_regular)
            ),
            fontSize = 12.sp, modifier = Modifier.alpha(
                if(SportHeaderListContent.sortTypeOf(state) == SortType.COMPETITION) 0.8f else 0.6f
            ),
            color =
            if(SportHeaderListContent.sortTypeOf(state) == SortType.COMPETITION)
                MozzartAppTheme.colors.secondaryText else
                MozzartAppTheme.colors.primary
            , fontWeight = FontWeight(600)
        )
    }
}
