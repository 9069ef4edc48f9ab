/*
 * Display values for one jackpot slider entry; the name may be null.
 */
package com.cydedor.commonui.ui.screens.jackpot

class JackpotSliderItem(
    val value: String,
    val type: String,
    val jackpotLevel: String,
    val name: String?
)
