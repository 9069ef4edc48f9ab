/*
 * Holds a payment point icon colour and a highlight colour.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

class PaymentsColors(
    val paymentPointIconColor: Color,
    val highlightedColor: Color
)
