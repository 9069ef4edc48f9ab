/*
 * Holds one odd already formatted as text, plus its change status and top-odd flag; matchRow is
 * typed Any.
 */
package com.cydedor.commonui.ui.screens.livebet

data class OddValueUiModel(
    val id: Long,
    val value: String,
    val changeStatus: Int,
    val isTopOdd: Boolean,
    val shortOddName: String = "",
    val matchRow: Any
)
