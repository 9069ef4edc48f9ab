package com.cydedor.data.repository.eventEngine.data

/**
 * State of the rating prompt: when it was first and last shown, how often it was shown,
 * the last user action and the destination that triggered it.
 */
data class RatingPromptData(
    val firstShownAtMillis: Long? = null,
    val lastShownAtMillis: Long? = null,
    val shownCount: Int = 0,
    val lastAction: RatingPromptAction? = null,
    val destination: EventEngineTriggerDestination.RatingDestination? = null,
)
