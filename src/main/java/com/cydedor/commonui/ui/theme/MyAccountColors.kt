/*
 * Read-only colour set for account screens, including wallet colours and the content colours drawn
 * on them.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class MyAccountColors(
    val accentText: Color,
    val casinoWallet: Color,
    val bettingWallet: Color,
    val onBettingWallet: Color,
    val onCasinoWallet: Color,
    val hintPopupColor: Color,
    val hintPopupBorderColor: Color
)
