/*
 * Renders the time option of a sort control as the ic_time icon, a medium spacer and a label, laid
 * out inside the caller's Row. It follows the same rule as the competition item but tests
 * SortType.TIME. When that is the active sort, the icon and label get alpha 0.8 and the
 * secondaryText color; otherwise they get alpha 0.6 and the primary color.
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

class TimeSortItem(
    private val state: MutableState<SortType>
){
    /**
     * The MutableState is only passed to SportHeaderListContent.sortTypeOf here and is never
     * written, so selecting this sort has to be done by whatever owns the state.
     */
    @Composable
    fun RowScope.RenderItem() {
        Image(
            painterResource(DrawableResources.ic_time),
            modifier = Modifier.alpha(
                if(SportHeaderListContent.sortTypeOf(state) == SortType.TIME) 0.8f else 0.6f
            ),
            contentDescription = "", colorFilter = ColorFilter.tint(
                if(SportHeaderListContent.sortTypeOf(state) == SortType.TIME)
                    MozzartAppTheme.colors.secondaryText else
                    MozzartAppTheme.colors.primary
            )
        )
        Spacer(
            modifier = Modifier
                .width(DefaultSpacers.medium)
        )
        // Alpha and color use the same condition as the icon above, so both parts switch together.
        // The font weight stays at 600 whether or not this sort is selected.
        Text(
            text = stringResource(StringResources.sortiraj_po_vremenu),
            fontFamily = FontFamily(
                Font(FontResources.proximanova_regular)
            ),
            fontSize = 12.sp, modifier = Modifier.alpha(
                if(SportHeaderListContent.sortTypeOf(state) == SortType.TIME) 0.8f else 0.6f
            ),
            color =
                if(SportHeaderListContent.sortTypeOf(state) == SortType.TIME)
                    MozzartAppTheme.colors.secondaryText else
                    MozzartAppTheme.colors.primary
            , fontWeight = FontWeight(600)
        )
    }
}
