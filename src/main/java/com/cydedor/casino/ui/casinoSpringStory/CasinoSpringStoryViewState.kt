package com.cydedor.casino.ui.casinoSpringStory

/**
 * Every field has a default, so the bare constructor is the state before anything is loaded:
 * the player's status is unknown (null) and no story day has been read yet.
 */
data class CasinoSpringStoryViewState(
    val activeDayIndex: Int = -1,
    val readDayIndices: List<Int> = emptyList(),
    val startDateLabel: String = "",
    val isUserLoggedIn: Boolean? = null,
    val isUserVerified: Boolean? = null,
)
