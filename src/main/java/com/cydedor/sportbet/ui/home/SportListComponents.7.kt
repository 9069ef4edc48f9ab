package com.cydedor.sportbet.ui.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.SportOffer

@Composable
fun RowScope.SubGameConfigRow(
    type:String? = null,
    label:String? = null
) {
    // An explicit label takes precedence. Otherwise the type picks the text, and a null or unknown
    // type gives an empty label.
    val configLabel = (label) ?: (if (type == "HANDICAP") stringResource(StringResources.margin) else if (type == "MARGIN") "-/+" else "")

    Column (
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = configLabel,
            modifier = Modifier.padding(horizontal = DefaultSpacers.small),
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
            fontSize = 11.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
@Composable
fun TimeRangeFilterRow(
    currentTimeRange: TimeRange,
    availableTimeRanges: List<TimeRange>,
    updateTimeRange: (TimeRange) -> Unit,
    getTimeRangeStringRepresentation: (TimeRange) -> String
) {
    // Items keep the list's order, and an empty list draws nothing.
    availableTimeRanges.forEach { it ->
        TimeRangeItem(
            it,
            currentTimeRange,
            getTimeRangeStringRepresentation(it),
            updateTimeRange
        )
    }
}

@Composable
fun TimeRangeItem(
    timeRange: TimeRange,
    currentTimeRange: TimeRange,
    title:String,
    onSelectRange: (TimeRange) -> Unit
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because of the modifier order, the background or border wraps both paddings, but only
        // the area inside the outer padding responds to taps.
        Text(
            text = title,
            modifier = Modifier
                .isTimeRangeSelected(timeRange, currentTimeRange)
                .padding(
                    horizontal = DefaultSpacers.large,
                    vertical = DefaultSpacers.small
                )
                .clickable {
                    onSelectRange(timeRange)
                }

                .padding(all = DefaultSpacers.small),
            color = if (timeRange == currentTimeRange) {
                MozzartAppTheme.colors.secondaryText
            } else {
                MozzartAppTheme.colors.primaryText
            },
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
        )
        // The gap also follows the last item.
        Spacer(modifier = Modifier.width(DefaultSpacers.medium))
    }
}

@Composable
fun Modifier.isTimeRangeSelected(
    timeRange: TimeRange,
    currentTimeRange: TimeRange
): Modifier {
    // The selected range gets a filled circle; every other range gets a 1dp outline.
    return if (timeRange == currentTimeRange) {
        this.background(
            MozzartAppTheme.colors.highlighted,
            CircleShape
        )
    } else {
        this.border(
            width = 1.dp,
            color = MozzartAppTheme.colors.primary,
            shape = CircleShape
        )
    }
}

/**
 * Returns 0 when no drawable has this name.
 */
fun getDrawableIdByName(context: Context, name: String?): Int {
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}

fun getSpecialMatchGroupIdColor(specialMatchGroupId: Long): Color {
    // Unknown ids get the same color as id 1.
    return when (specialMatchGroupId) {
        1L -> Color(0xFF66593E)
        2L -> Color(0xFF366070)
        7L -> Color(0xFF65373E)
        else -> Color(0xFF66593E)
    }
}

fun getSportDrawableByName(context: Context, sportId: Long): Int {
    // Int.MIN_VALUE is checked before the negative-id mapping below, which would otherwise build
    // the name "sport_n2147483648".
    if(sportId==Int.MIN_VALUE.toLong()){
        return getDrawableIdByName(context = context, "ic_superponuda")
    }
    // Negative sport ids are looked up with an "n" prefix instead of the minus sign
    var drawable = getDrawableIdByName(context = context, "sport_${if(sportId<0){"n"+(-sportId)} else sportId}")
    // getIdentifier returns 0 when nothing matches, so the lookup tries "sport_", then "r_", then
    // falls back to sport_1. For sportId -5 it tries "sport_n5" and then "r_n5".
    if (drawable == 0) {
        drawable = getDrawableIdByName(context = context, "r_${if(sportId<0){"n"+(-sportId)} else sportId}")
    }
    if (drawable == 0) {
        drawable = DrawableResources.sport_1
    }
    return drawable
}

fun getFirstVisibleOfferItemInList(
    firstVisibleOfferItem: Int,
    matchItemsSection: List<OfferItem>,
    defaultFirst: SportOffer?
): SportOffer?{
    try {
        // Indexes below 3 or past the end fall back to the first item
        val index = if(3 <= firstVisibleOfferItem  && firstVisibleOfferItem < matchItemsSection.size) firstVisibleOfferItem else 0
        // On an empty list, index 0 throws, and the catch turns that into defaultFirst.
        val item = matchItemsSection.get(index)
        if(item is SportHeaderOfferItem) return item.sportOffer
        if(item is MatchHeaderOfferItem) return item.sportOffer
        if(item is MatchOfferItem) return item.sportOffer
    }catch (e: Exception){

    }
    // Reached on an exception or when the item is none of the three header or match types.
    return defaultFirst
}
