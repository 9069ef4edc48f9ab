/*
 * Holds eleven home toolbar colors covering the bar background, its icons, the pay and register
 * buttons, the bottom stripe and help and login text, each fixed at construction as a read-only
 * property.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class HomeToolbarColors(
    backgroundColor: Color,
    sideMenuIcon: Color,
    inboxAndAccountIcon: Color,
    ticketsTextColor: Color,
    payBackground: Color,
    payText: Color,
    registerBackground: Color,
    registerText: Color,
    bottomStripe: Color,
    helpText: Color,
    loginText: Color
) {
    val backgroundColor = backgroundColor
    val sideMenuIcon = sideMenuIcon
    val inboxAndAccountIcon = inboxAndAccountIcon
    val ticketsTextColor = ticketsTextColor
    val payBackground = payBackground
    val payText = payText
    val registerBackground = registerBackground
    val registerText = registerText
    val bottomStripe = bottomStripe
    val helpText = helpText
    val loginText = loginText
}
