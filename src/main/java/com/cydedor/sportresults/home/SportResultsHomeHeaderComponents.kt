/*
 * Builds the header of the sport results home screen in Jetpack Compose. It shows a horizontally
 * scrolling strip of sport tabs with a search entry and a pinned favourites tab, and below it,
 * only when a real sport is chosen, a match-status pill row and a day-by-day date slider. The
 * composables read selection from SportResultsHomeHeaderUiState and report taps through callbacks
 * (sport id, MatchStatus, date step, picker open), so a tap only shows once the caller updates
 * that state. The id -1 means favourites: that tab sends it, and while it is selected the status
 * and date rows are hidden. The only local state is the icon address each sport tab remembers for
 * its image fallback.
 */
package com.cydedor.sportresults.home

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.screens.sportbet.SportBetNavigationSearchComponent
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.usecase.sport.common.MatchStatus
import com.cydedor.data.usecase.sport.common.SportData
import com.cydedor.sportresults.models.ResultsFilter

/**
 * A ColumnScope extension, so its children stack straight into the caller's Column in this order:
 * sports strip, divider, then the collapsible status and date block.
 */
@Composable
fun ColumnScope.SportResultHeader(
    headerUiState: SportResultsHomeHeaderUiState,
    increaseDate: () -> Unit,
    decreaseDate: () -> Unit,
    openDatePicker: (Boolean) -> Unit,
    selectSport: (Long) -> Unit,
    selectMatchStatus: (MatchStatus) -> Unit,
    navigateToSearch: () -> Unit
) {

    SportResultSportsHeader(
        headerData = headerUiState,
        openSearch = navigateToSearch,
        selectSport = {
            selectSport(it)
        })

    HorizontalDivider(
        color = MozzartAppTheme.colors.primary
    )

    // The block is shown for any selectedSportId except -1. For example, picking sport 5 expands
    // it, and tapping favourites sends -1 and collapses it. Inside a ColumnScope,
    // AnimatedVisibility defaults to expanding and shrinking vertically with a fade.
    AnimatedVisibility(headerUiState.selectedSportId != -1L) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SportResultHeaderMatchStatusOptions(
                headerData = headerUiState,
                selectOption = selectMatchStatus
            )
            HorizontalDivider(
                color = MozzartAppTheme.colors.primary
            )
            // minDate is passed along only so the slider can disable its back arrow once the
            // earliest allowed date is reached.
            SportResultsHeaderDateSlider(
                increaseDate = increaseDate,
                decreaseDate = decreaseDate,
                selectedDate = headerUiState.selectedDate,
                openDatePicker = openDatePicker,
                minDate = headerUiState.minDate
            )
            HorizontalDivider(
                color = MozzartAppTheme.colors.primary
            )
        }
    }

}

/**
 * Draws one pill per entry of matchStatusOptions, in list order. The highlighted pill is the one
 * equal to selectedMatchStatus, and if none is equal, no pill is highlighted.
 */
@Composable
fun SportResultHeaderMatchStatusOptions(
    headerData: SportResultsHomeHeaderUiState,
    selectOption: (MatchStatus) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        headerData.matchStatusOptions.forEach { optionModel ->
            val isSelected = headerData.selectedMatchStatus == optionModel

            // Modifier order matters here. The outer padding spaces the pills apart outside the
            // tap area. The clip comes before the background and clickable, so the highlight and
            // ripple stay inside the rounded shape. The inner padding insets the text within the
            // pill, and a 100 dp radius on such a short pill gives fully round ends.
            Text(
                text = stringResource(optionModel.getStringRes()),
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 14.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(
                        if (isSelected) MozzartAppTheme.colors.highlighted else Color.Transparent,
                        RoundedCornerShape(100.dp)
                    )
                    .clickable {
                        // No check is made against the current selection, so tapping the already
                        // selected pill calls selectOption again with the same value.
                        selectOption(optionModel)
                    }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = if (isSelected) MozzartAppTheme.colors.secondary
                else Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
    }
}

/**
 * One 60 dp wide tab: an icon box with an optional count badge, then a title with an underline.
 * When a filter is given, its icon and title resources replace the item's remote icon and name.
 */
@Composable
fun SportResultHeaderSportComponent(
    sportHeaderItem: SportData,
    filter: ResultsFilter? = null,
    selected: Boolean = false,
    showMatchCount: Boolean = false,
    onClick: () -> Unit = {}
) {

    // Only needed to build the Coil ImageRequest for the remote icon.
    val context = LocalContext.current
    // Seeded from the item's iconUrl and reseeded whenever a different iconUrl is passed in.
    var iconUrl by remember(sportHeaderItem.iconUrl) { mutableStateOf(sportHeaderItem.iconUrl) }

    // clickable sits before both paddings, so the whole tab, padding included, reacts to taps.
    Column(
        modifier = Modifier
            .width(60.dp)
            .background(MozzartAppTheme.colors.secondary)
            .clickable { onClick() }
            .padding(horizontal = DefaultSpacers.tiny)
            .padding(top = DefaultSpacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // TopEnd alignment places the count badge on the icon box's top-right corner, drawn over
        // the icon, which fills the box inside its own padding.
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            (filter?.iconRes)?.let { iconRef ->
                Image(
                    painter = painterResource(id = iconRef),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = DefaultSpacers.medium,
                            end = DefaultSpacers.medium,
                            top = DefaultSpacers.medium,
                            bottom = DefaultSpacers.small
                        )
                )
            } ?: run {
                // The image is loaded from the remembered iconUrl, so when onError swaps the
                // address the request is rebuilt and the image is loaded again.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(iconUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = DefaultSpacers.medium,
                            end = DefaultSpacers.medium,
                            top = DefaultSpacers.medium,
                            bottom = DefaultSpacers.small
                        ),
                    placeholder = painterResource(id = DrawableResources.ic_mozz_logo_png),
                    fallback = painterResource(id = DrawableResources.ic_mozz_logo_png),
                    onError = {
                        // On a failed load, swap the "ssport" icon address for the "sport" one
                        if(iconUrl == "https://cdn.sports-app.example/public/img2023/svgs/ssport${sportHeaderItem.id}.svg")
                            iconUrl = "https://cdn.sports-app.example/public/img2023/svgs/sport${sportHeaderItem.id}.svg"
                    }
                )
            }



            // In this file only the favourites tab passes showMatchCount = true, so only it shows
            // a badge.
            if (showMatchCount) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(MozzartAppTheme.colors.highlighted, CircleShape)
                        .padding(2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows the raw matchCount of the passed item; for the favourites tab that is
                    // favouritesUiDataModel's count.
                    Text(
                        text = sportHeaderItem.matchCount.toString(),
                        color = MozzartAppTheme.colors.secondary,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        // The column is sized to its content's minimum intrinsic width, and requiredWidth ignores
        // the incoming limits. The underline, which fills that width, therefore spans the title's
        // measured width rather than the full tab.
        Column(
            modifier = Modifier
                .requiredWidth(IntrinsicSize.Min)
        ) {

            // Unselected titles are dimmed to 60% alpha. The text comes from the filter's titleRes
            // when there is one, otherwise from the item's name, and is cut to one line with an
            // ellipsis.
            Text(
                modifier = if (selected) Modifier else Modifier.alpha(0.6f),
                text = filter?.titleRes?.let { stringResource(it) } ?: sportHeaderItem.name,
                style = SportBetStyles.sportTitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(DefaultSpacers.small))

            // The underline is always laid out and only turns transparent when unselected, so
            // selecting a tab never changes its height.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp)),
                thickness = 2.dp,
                color = if (selected) MozzartAppTheme.colors.highlighted
                else Color.Transparent
            )

        }


    }
}

/**
 * A fixed search button sits on the left. The Box to its right stacks three layers: the scrolling
 * sport tabs, a left fade, and the favourites group pinned over the right edge.
 */
@Composable
fun SportResultSportsHeader(headerData: SportResultsHomeHeaderUiState, openSearch: () -> Unit, selectSport: (Long) -> Unit) {

    // Remembered so the scroll offset survives recomposition when the selection changes.
    val scrollState = rememberScrollState()

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        SportBetNavigationSearchComponent(
            MozzartAppTheme.colors.highlighted
        ) {
            openSearch()
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {


            // The 64 dp of trailing padding lets the last sport tabs be scrolled out from under
            // the favourites group that covers the row's right end.
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .padding(
                        start = DefaultSpacers.small,
                        end = 64.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A tab is highlighted when its id equals selectedSportId. Tapping it reports its
                // id, and the highlight moves only after the caller updates the state.
                headerData.sports.forEach { data ->

                    val isSelected = headerData.selectedSportId == data.id

                    SportResultHeaderSportComponent(
                        sportHeaderItem = data,
                        selected = isSelected,
                        onClick = { selectSport(data.id) })
                }
            }

            // A 16 dp gradient from the background colour to transparent. zIndex 1 draws it above
            // the scrolled tabs, so they fade out at the left edge next to the search button.
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(60.dp)
                    .zIndex(1f)
                    .align(Alignment.CenterStart)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                MozzartAppTheme.colors.secondary,
                                Color.Transparent
                            )
                        )
                    )
            )

            // IntrinsicSize.Max gives the row the favourites tab's height, so the two 4 dp strips
            // can fill that height. zIndex 1 keeps the group above the scrolling tabs.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .zIndex(1f)
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End
            ) {

                // A transparent-to-dark gradient acts as a shadow where scrolled tabs pass under
                // the pinned favourites tab.
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .fillMaxHeight()
                        .zIndex(1f)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.3f)
                                )
                            )
                        )
                )

                // A solid background strip keeps that shadow from touching the favourites tab
                // itself.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.dp)
                        .background(
                            MozzartAppTheme.colors.secondary
                        )
                )

                // Favourites has no real sport id: it is selected when selectedSportId is -1, it
                // sends -1 when tapped, and it takes its badge count from favouritesUiDataModel.
                SportResultHeaderSportComponent(
                    sportHeaderItem = headerData.favouritesUiDataModel,
                    filter = ResultsFilter.FAVORITES,
                    selected = headerData.selectedSportId == -1L,
                    showMatchCount = true,
                    onClick = {
                        selectSport(-1L)
                    }
                )
            }
        }
    }
}

/**
 * Date strip with a back arrow, a date button that opens the picker, and a forward arrow. Dates
 * are Long values compared numerically, and the actual stepping is left to the caller's
 * increaseDate and decreaseDate.
 */
@Composable
fun SportResultsHeaderDateSlider(
    selectedDate: Long,
    increaseDate: () -> Unit,
    decreaseDate: () -> Unit,
    openDatePicker: (Boolean) -> Unit,
    minDate: Long
) {
    // IntrinsicSize.Max lets the arrows and dividers fill the height of the tallest child, so
    // every part of the strip matches the date button's height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // For example, when selectedDate equals minDate, canDecrease is false: the back arrow is
        // tinted at 30% alpha, and taps on it still show a ripple but call nothing.
        val canDecrease = selectedDate > minDate

        Icon(
            painter = painterResource(id = DrawableResources.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    if (canDecrease) {
                        decreaseDate()
                    }
                }
                .padding(20.dp),
            tint = if (canDecrease) Color.White else Color.White.copy(alpha = 0.3f)
        )

        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            color = MozzartAppTheme.colors.primary
        )

        // weight(1f) gives the date button all the width left between the two arrows. Every tap
        // opens the picker with true.
        TextButton(modifier = Modifier.weight(1f), onClick = {
            openDatePicker(true)
        }) {

            Icon(
                modifier = Modifier.size(10.dp),
                painter = painterResource(id = DrawableResources.ic_calendar),
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.3f)
            )

            Spacer(modifier = Modifier.width(6.dp))

            // Shows selectedDate through formatDate with the day.month.year pattern given here.
            Text(
                text = formatDate(selectedDate, "dd.MM.yyyy"),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )

        }

        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            color = MozzartAppTheme.colors.primary
        )

        // The forward arrow reuses the left-arrow drawable turned 180 degrees. Unlike the back
        // arrow, every tap calls increaseDate, and this composable applies no limit in that
        // direction.
        Icon(
            painter = painterResource(id = DrawableResources.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .rotate(180f)
                .clickable { increaseDate() }
                .padding(20.dp),
            tint = Color.White
        )

    }
}
