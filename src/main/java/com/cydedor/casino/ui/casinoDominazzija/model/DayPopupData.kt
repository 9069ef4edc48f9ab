/*
 * Texts, a drawable resource icon and a button callback for one day's popup.
 */
package com.cydedor.casino.ui.casinoDominazzija.model

import androidx.annotation.DrawableRes

data class DayPopupData(
    val headerText: String,
    val subtitleText: String,
    @DrawableRes val icon: Int,
    val iconContentDescription: String,
    val dateLabel: String,
    val buttonText: String,
    val onButtonClick: () -> Unit
)
