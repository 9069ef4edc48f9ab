/*
 * Draws the inbox's three-tab row of all, new and deleted messages. Each tab has an icon and label
 * that change colour and icon when selected, and the new tab can carry a count badge. The caller
 * owns selection: selectedTab comes in, and a click on another tab reports its index through
 * onTabClick, then passes the matching route to navigateToMessagesScreen. Labels, icon pairs and
 * routes are matched by index, so all three must keep the same order.
 */
package com.cydedor.commonui.ui.screens.account.inbox.views

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.inbox.navigation.ALL_MESSAGES_ROUTE
import com.cydedor.commonui.ui.screens.account.inbox.navigation.DELETED_MESSAGES_ROUTE
import com.cydedor.commonui.ui.screens.account.inbox.navigation.NEW_MESSAGES_ROUTE
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InboxBottomBar(
    selectedTab: Int,
    navigateToMessagesScreen: (tab: String) -> Unit,
    newMessagesCount: Int,
    onTabClick: (index: Int) -> Unit
) {
    // Label resources, indexed like the icon pairs and the route mapping in the click handler.
    val tabs = remember { mutableStateOf(listOf(StringResources.all_messages, StringResources.new_messages, StringResources.deleted_messages)) }
    // Pairs of (inactive, active) icons for each tab
    val icons = remember {
        mutableStateOf(listOf(
            DrawableResources.ic_inbox_all_inactive to DrawableResources.ic_inbox_all_active,
            DrawableResources.ic_inbox_new_inactive to DrawableResources.ic_inbox_new_active,
            DrawableResources.ic_inbox_deleted_inactive to DrawableResources.ic_inbox_deleted_active
        ))
    }

    // Indicator and divider are empty, so selection shows only through tint and icon swap.
    TabRow(selectedTabIndex = selectedTab, indicator = {}, divider = {}, tabs = {
        tabs.value.forEachIndexed { index, resourceId ->
            val tint = if (index == selectedTab) Color.Black else MozzartAppTheme.colors.primary.copy(alpha = 0.6f)
            // Selected is black and others faded primary; the colour animates between them when
            // selection moves.
            val animatedTint by animateColorAsState(targetValue = tint, label = "")
            Tab(text = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // second is the active icon and first the inactive one, per the pair order
                    // above.
                    val iconId = if (index == selectedTab) icons.value[index].second else icons.value[index].first
                    // Only index 1, the new tab, gets a badge, and only for a positive count; zero
                    // shows the plain icon.
                    if (index == 1 && newMessagesCount > 0) {
                        BadgedBox(
                            badge = {
                                Badge(
                                    containerColor = MozzartAppTheme.colors.secondary,
                                    contentColor = Color.Black
                                ) {
                                    // Counts are capped by formatIndicatorText, e.g. 42 shows 42
                                    // and 150 shows 99+.
                                    Text(
                                        text = formatIndicatorText(newMessagesCount),
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.W900
                                    )
                                }
                            },
                            content = { Icon(painterResource(iconId), contentDescription = null, tint = animatedTint) }
                        )
                    } else {
                        Icon(painterResource(iconId), contentDescription = null, tint = animatedTint, modifier = Modifier)
                    }
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = stringResource(resourceId),
                        color = animatedTint,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black,
                        textAlign = TextAlign.Center
                    )
                }
            }, onClick = remember(index, selectedTab, onTabClick, navigateToMessagesScreen) { click@{
                // Clicking the already selected tab does nothing
                if (index == selectedTab) return@click

                // The caller hears of the new index before navigating, so it can update
                // selectedTab. The click lambda is remembered against index, selectedTab and both
                // callbacks, so it is rebuilt when any of them changes.
                onTabClick(index)
                // Indices map to routes in label order; an index outside 0 to 2 would navigate
                // nowhere.
                when (index) {
                    0 -> navigateToMessagesScreen(ALL_MESSAGES_ROUTE)
                    1 -> navigateToMessagesScreen(NEW_MESSAGES_ROUTE)
                    2 -> navigateToMessagesScreen(DELETED_MESSAGES_ROUTE)
                }
            }
            }, selected = index == selectedTab, modifier = Modifier.background(Color.White))
        }
    })
}

/**
 * Returns the count as text, replaced by 99+ for any value of 100 or more.
 */
@Composable
private fun formatIndicatorText(newMessagesCount: Int) = if (newMessagesCount >= 100) "99+" else newMessagesCount.toString()
