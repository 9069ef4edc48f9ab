/*
 * Draws a side menu whose main screen shows grid items in two rows above a scrolling list. Tapping
 * an entry with children slides a sub-menu over it from the right, and tapping any other entry
 * calls the navigation callback. The composable-local state subMenu and subMenuVisible links the
 * main screen's click handler to that overlay. Language settings are requested once when the menu
 * enters composition, and the current language is reapplied each time the restartActivity flag
 * turns true.
 */
package com.cydedor.commonui.ui.navigation.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.navigation.NavigationRoute
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.changeLanguage

@Composable
fun HomeSideMenu(
    gridItems: List<NavigationRoute>?,
    listItems: List<NavigationRoute>?,
    availableLanguages: Map<String, String>,
    currentLanguage: String,
    currentRoute: NavigationRoute?,
    restartActivity: Boolean,
    navigation: (NavigationRoute) -> Unit,
    onLanguageChange: (code: String) -> Unit,
    setRestartActivityFlag: (Boolean) -> Unit,
    getLanguageSettings: () -> Unit
) {

    val context = LocalContext.current
    // This is not cleared when the overlay hides, so the exit slide still has an item to draw. A
    // later tap on another parent item replaces it.
    var subMenu: NavigationRoute? by remember{mutableStateOf(null)}
    var subMenuVisible by remember { mutableStateOf(false) }
    StartMenuScreen(gridItems, listItems, currentRoute){
        menuItemClicked ->
        if(menuItemClicked.list.isNotEmpty()) {
            subMenuVisible = true
            subMenu = menuItemClicked
        } else navigation(menuItemClicked)
    }
    // The lambdas return the full width, so the panel enters from and leaves to one whole width to
    // the right. For example, a 400px-wide panel starts at x=400 and slides to 0.
    AnimatedVisibility(visible = subMenuVisible,
                enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it }),

        ) {
        // This stays null until the first parent item is tapped, so the overlay has no content
        // before that.
        subMenu?.let {

            SubListMenu(subMenu = it.text,
                items = it.list,
                currentLanguage,
                currentRoute = currentRoute,
                availableLanguages,
                onLanguageClick = { lang ->
                    onLanguageChange(lang)
                },
                onHeaderItemClicked = { item ->
                    subMenuVisible = false
                    navigation(item)
                }) {
                // The trailing lambda only hides the overlay and keeps subMenu. Reopening the same
                // item therefore shows the same content.
                subMenuVisible = false
            }
        }
    }
    // The effect is keyed on the flag, so it reruns on every change but acts only when the flag is
    // true. Setting it back to false through the callback triggers one more run that does nothing.
    // This stops the language from being reapplied on later recompositions.
    LaunchedEffect(restartActivity) {
        if (restartActivity) {
            changeLanguage(context, currentLanguage)
            setRestartActivityFlag(false)
        }
    }
    // The constant key means this runs once each time HomeSideMenu enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = true) {
        getLanguageSettings()
    }
}


/**
 * Builds one scrolling column: an optional shadow header, a single block holding both grid rows,
 * and one row per list item. Every click is passed to the caller's navigation lambda.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun StartMenuScreen(
    gridItems: List<NavigationRoute>?,
    listItems: List<NavigationRoute>?,
    currentRoute: NavigationRoute?,
    navigation: (NavigationRoute) -> Unit
) {
    val state = rememberLazyListState()
    // If either list is null the whole screen is left empty, even when the other list has entries.
    if (gridItems != null && listItems != null) {

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.sideMenu.sideMenuBackground),
            state = state
        ) {

            // This is read while the list content is built, so the shadow header is added only
            // after the list has scrolled off its top. Being sticky, it then stays pinned at the
            // top edge.
            if (state.canScrollBackward) {
                stickyHeader(key = "scroll_shadow") {
                    Box(modifier = Modifier.height(5.dp)) {
                        HorizontalDivider(
                            modifier = Modifier,
                            color = MozzartAppTheme.colors.sideMenu.sideMenuBrush2,
                            thickness = 5.dp
                        )
                    }
                }
            }
            item(key = "TOP_ROW") {
                //buttons side menu----------
                Column(
                    modifier = Modifier
                        .background(MozzartAppTheme.colors.sideMenu.sideMenuGridBackground)
                        .fillMaxHeight()
                        .width(IntrinsicSize.Max)
                        .padding(top = 16.dp, bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .background(MozzartAppTheme.colors.sideMenu.sideMenuGridBackground),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Integer division puts the smaller half in the first row. With 5 items,
                        // this row gets items 0 and 1 and the second row gets items 2 to 4.
                        gridItems
                            .subList(0, gridItems.size / 2)
                            .forEachIndexed { index, b ->
                                DrawGridItem(
                                    navigationItem = b,
                                    index = index,
                                    currentRoute
                                ) {
                                    navigation(it)
                                }
                            }
                    }
                    Row(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .background(MozzartAppTheme.colors.sideMenu.sideMenuGridBackground),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        gridItems
                            .subList(gridItems.size / 2, gridItems.size)
                            .forEachIndexed { index, c ->
                                DrawGridItem(
                                    navigationItem = c,
                                    index = index + 3,
                                    currentRoute
                                ) {
                                    navigation(it)
                                }
                            }
                    }
                }
            }
            // The item path is used as the lazy key, so paths must be unique within listItems for
            // the column to accept them.
            items(listItems, key = {it.path}) { item ->
                MenuListItem(
                    currentRoute = currentRoute,
                    navigation = { type -> navigation(type) },
                    item = item
                )
            }
        }
    }
}
