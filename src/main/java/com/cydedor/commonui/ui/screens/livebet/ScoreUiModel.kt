/*
 * Immutable score snapshot in which only gameScore may be null.
 */
package com.cydedor.commonui.ui.screens.livebet

data class ScoreUiModel(
    val server: Int,
    val score: String,
    val setScores: List<String>,
    val gameScore: String?,
)
