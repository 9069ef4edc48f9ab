/*
 * Draws a bottom navigation bar with one item per JackpotPeriod entry and highlights the item
 * equal to navigationViewState. The bar keeps no selection state of its own: a tap only reports
 * the tapped period through onItemClick, so the caller must update navigationViewState and pass it
 * back before the highlight moves.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.jackpotmillionaire.models.JackpotPeriod

/**
 * Icon and label take the same theme color for selected and unselected, so both switch together;
 * each item's artwork and text come from the period's iconRes and labelRes.
 */
@Composable
fun BottomNavigation(
    navigationViewState: JackpotPeriod,
    onItemClick: (JackpotPeriod) -> Unit
) {
    // NavigationBarDefaults.windowInsets pads the bar so its items clear the system navigation
    // area.
    NavigationBar(
        windowInsets = NavigationBarDefaults.windowInsets
    ) {
        // Tabs follow the declaration order of JackpotPeriod.entries, so adding or reordering an
        // entry adds or moves a tab.
        JackpotPeriod.entries.forEach { destination ->
            val selected = navigationViewState == destination
            // The indicator pill is made transparent, so selection shows only through the color
            // change.
            NavigationBarItem(
                selected = selected,
                onClick = { onItemClick(destination) },
                icon = {
                    Icon(
                        painter = painterResource(destination.iconRes),
                        contentDescription = "Navigation icon",
                        tint = if (selected)
                            MozzartAppTheme.colors.jackpotMillionaire.selectedNavigationColor
                        else
                            MozzartAppTheme.colors.jackpotMillionaire.unselectedNavigationText
                    )
                },
                label = {
                    Text(
                        text = stringResource(destination.labelRes),
                        style = TextStyle(
                            color = if (selected)
                                MozzartAppTheme.colors.jackpotMillionaire.selectedNavigationColor
                            else
                                MozzartAppTheme.colors.jackpotMillionaire.unselectedNavigationText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    indicatorColor = Color.Transparent
                )
            )
        }
    }
}
