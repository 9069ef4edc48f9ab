/*
 * Colours for bet status labels: winner, loser, active and storned.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class MyBetsColors(
    val winnerStatus: Color,
    val loserStatus: Color,
    val activeStatus: Color,
    val stornedStatus: Color
)
