/*
 * Side menu colours: background, grid background and content, list text and icons, and two brush
 * colours.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class SideMenuColors(
    val sideMenuBackground: Color,
    val sideMenuGridBackground: Color,
    val sideMenuGridTextAndIcon: Color,
    val sideMenuListText: Color,
    val sideMenuListIcons: Color,
    val sideMenuBrush1: Color,
    val sideMenuBrush2: Color
)
