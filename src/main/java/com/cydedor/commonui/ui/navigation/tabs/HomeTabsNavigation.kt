/*
 * Draws a horizontally scrolling strip of home tabs in one of two layouts, chosen by
 * HomeTabsNavigation: an icon above a small label, or a single line of text. Both layouts keep a
 * LazyListState and a coroutine scope for each composition. They compare each tab's path with the
 * current destination's path to pick alpha and the underline. A tap starts a scroll that centres
 * the tapped tab and then reports the tab through onTabsSelected. A LaunchedEffect keyed on the
 * current destination also centres its tab, so a selection made elsewhere moves the strip too.
 */
package com.cydedor.commonui.ui.navigation.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.base.centerItem
import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.locationUtils.toolbarDisabledStates
import com.cydedor.commonui.ui.navigation.NavigationRoute
import com.cydedor.commonui.ui.navigation.views.LabelNew
import com.cydedor.commonui.ui.theme.MozzartAppTheme

import kotlinx.coroutines.launch

/**
 * Only dispatches; both variants take the same arguments apart from withIcons, so switching layout
 * keeps the same tabs, selection and callback.
 */
@Composable
fun HomeTabsNavigation(
    currentDestination: NavigationRoute?,
    showBackground: Boolean,
    locationStep: LocationFlowSteps,
    tabs: List<NavigationRoute>?,
    withIcons: Boolean,
    onTabsSelected: (NavigationRoute) -> Unit
) {
    if (withIcons)
        HomeTabsNavigationWithIcons(currentDestination, showBackground, locationStep, tabs, onTabsSelected)
    else
        RegularHomeTabsNavigation(currentDestination, showBackground, locationStep, tabs, onTabsSelected)
}

/**
 * Each tab is an optional icon, a label of one or more lines and a 2dp underline, laid out in a
 * 68dp row.
 */
@Composable
fun HomeTabsNavigationWithIcons(
    currentDestination: NavigationRoute?,
    showBackground: Boolean,
    locationStep: LocationFlowSteps,
    tabs: List<NavigationRoute>?,
    onTabsSelected: (NavigationRoute) -> Unit
) {
    // The same state drives the LazyRow and both scroll calls below, so taps and destination
    // changes scroll the one list.
    val state = rememberLazyListState()
    // Scrolls launched from this scope are cancelled when the strip leaves the composition.
    val scope = rememberCoroutineScope()

    // A null tabs list draws nothing and starts no effect. An empty list draws the background with
    // no tabs, and the effect finds nothing to scroll to.
    tabs?.let { tabs ->
        if (showBackground) {
            // The row, gradient and overlay are children of this Box, so later children draw on
            // top of earlier ones.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.homeTabs.background)
            ) {
                // 68dp is the 8dp top content padding plus 60dp for icon, text, spacer and
                // underline. The 16dp start padding is the same value passed as startOffset to
                // centerItem.
                LazyRow(
                    state = state,
                    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((60 + 8).dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Paths are the item keys, so they must be distinct within tabs, because
                    // LazyRow rejects duplicate keys; the same path also decides which tab is
                    // selected.
                    items(tabs, key = {
                        it.path
                    }) { tab ->
                        Column(
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .padding(horizontal = 4.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The scroll runs in its own coroutine, so onTabsSelected is
                                    // called at once without waiting for the scroll to finish.
                                    scope.launch {
                                        // indexOf compares by equality and returns the first
                                        // match, so two equal routes would both scroll to the
                                        // first one.
                                        state.centerItem(
                                            index = tabs.indexOf(tab),
                                            startOffset = 16
                                        )
                                    }
                                    onTabsSelected(tab)
                                },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A tab without an icon shows only its label and underline.
                            tab.icon?.let {
                                Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
                                    // The selected tab's icon is tinted at full alpha and the
                                    // others at half, and the empty string is the content
                                    // description.
                                    Image(painter = painterResource(it), "",
                                        colorFilter = ColorFilter.tint(
                                            MozzartAppTheme.colors.homeTabs.iconAndText.copy(alpha = if (currentDestination?.path == tab.path) 1.0f else 0.5f)
                                        ),
                                    )
                                    // Box stacks its children, so the 8dp dot is drawn over the
                                    // top centre of the icon, raised by 4dp.
                                    if (tab.isNew) {
                                        Box(
                                            modifier = Modifier
                                                .offset(y = (-4).dp)
                                                .size(8.dp)
                                                .background(MozzartAppTheme.colors.homeTabs.labelNew, CircleShape)
                                        )
                                    }
                                }
                            }

                            // A label with a line break gets 2dp top padding and a 9dp spacer
                            // instead of 8dp and 12dp. The gaps then total 11dp rather than 20dp,
                            // leaving 9dp for the second line inside the fixed 68dp row.
                            val multiline = tab.text.contains("\n")

                            Row(
                                modifier = Modifier
                                    .padding(top = if (multiline) 2.dp else 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // fillMaxWidth fills the column, whose width IntrinsicSize.Max
                                // sets to its widest child, so the centred label and the underline
                                // span the same width.
                                Text(
                                    text = tab.text,
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = MozzartAppTheme.colors.homeTabs.iconAndText.copy(alpha = if (currentDestination?.path != tab.path) 0.60f else 1.0f),
                                    fontSize = 11.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    textAlign = TextAlign.Center,
                                )
                            }

                            Spacer(modifier = Modifier.height(if (multiline) 9.dp else 12.dp))

                            // Every tab keeps a 2dp strip so their heights stay equal, but only
                            // the selected tab's strip is coloured.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .background(
                                        if (currentDestination?.path != tab.path) Color.Transparent
                                        else MozzartAppTheme.colors.homeTabs.bottomStrip
                                    )
                            )
                        }
                    }
                }

                // Drawn after the LazyRow and aligned to the bottom of the Box, this 4dp gradient
                // from transparent to 10% black lies over the bottom edge of the tabs.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .height(4.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.1f)
                                )
                            )
                        )
                )

                // While the location step is in toolbarDisabledStates, this empty clickable box is
                // drawn last, so it sits above the tabs and takes their taps. Its height matches
                // the row's 68dp, so the whole of each tab is covered here.
                if (locationStep in toolbarDisabledStates) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((60 + 8).dp)
                            .clickable { },
                    )
                }
            }
        }

        // Scroll the tab of the current destination to the centre
        LaunchedEffect(currentDestination) {
            // Runs again each time currentDestination changes, and a destination whose path
            // matches no tab leaves the scroll where it is. The effect sits outside the
            // showBackground check, so it runs even when no row is drawn.
            tabs.find { it.path == currentDestination?.path }?.let {
                // Launched in the composition scope rather than in the effect's own coroutine, so
                // a scroll already started is not cancelled when the effect restarts.
                scope.launch {
                    state.centerItem(
                        index = tabs.indexOf(it),
                        startOffset = 16
                    )
                }
            }
        }
    }

}

/**
 * Each tab is one line of text, with LabelNew before it when the tab is new, plus a 2dp underline,
 * in a 40dp row. State, selection and scrolling work as in HomeTabsNavigationWithIcons.
 */
@Composable
fun RegularHomeTabsNavigation(
    currentDestination: NavigationRoute?,
    showBackground: Boolean,
    locationStep: LocationFlowSteps,
    tabs: List<NavigationRoute>?,
    onTabsSelected: (NavigationRoute) -> Unit
) {
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    tabs?.let { tabs ->
        if (showBackground) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.homeTabs.background)
            ) {

                // 40dp holds the 8dp top padding, one 13sp line, the 12dp spacer and the 2dp
                // underline. The 16dp start padding again equals the startOffset given to
                // centerItem.
                LazyRow(
                    state = state,
                    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Paths are the keys here too, so they must be distinct within tabs.
                    items(tabs, {
                        it.path
                    }) { tab ->
                        Column(
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // As in the icon variant, the scroll is launched and
                                    // onTabsSelected follows without waiting for it.
                                    scope.launch {
                                        state.centerItem(
                                            index = tabs.indexOf(tab),
                                            startOffset = 16
                                        )
                                    }
                                    onTabsSelected(tab)
                                },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The Row keeps LabelNew and the text on one line, centred vertically
                            // against each other.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (tab.isNew) {
                                    LabelNew()
                                }

                                // Selected text is drawn at full alpha and the others at 60%.
                                // maxLines 1 stops a long label from wrapping past the 40dp row
                                // height.
                                Text(
                                    text = tab.text,
                                    modifier = Modifier,
                                    color = MozzartAppTheme.colors.homeTabs.iconAndText.copy(alpha = if (currentDestination?.path == tab.path) 1.0f else 0.6f),
                                    fontSize = 13.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    maxLines = 1,
                                )
                            }

                            Spacer(modifier = Modifier.height(12.dp))

                            // The column takes the width of its widest child, the Row, so the
                            // underline is as wide as the label and text together.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .background(
                                        if (currentDestination?.path != tab.path) Color.Transparent
                                        else MozzartAppTheme.colors.homeTabs.bottomStrip
                                    )
                            )
                        }
                    }
                }

                // The same 4dp shadow over the bottom edge of the row as in the icon variant.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .height(4.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.1f)
                                )
                            )
                        )
                )

                // The overlay's 40dp matches this row's height, so it covers the whole of each tab
                // while the location step is in toolbarDisabledStates.
                if (locationStep in toolbarDisabledStates) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable { },
                    )
                }
            }
        }

        // Scroll the tab of the current destination to the centre
        LaunchedEffect(currentDestination) {
            // Centres the current destination's tab in the same way as the icon variant, and it
            // likewise runs whether or not showBackground drew the row.
            tabs.find { it.path == currentDestination?.path }?.let {
                scope.launch {
                    state.centerItem(
                        index = tabs.indexOf(it),
                        startOffset = 16
                    )
                }
            }
        }
    }

}
