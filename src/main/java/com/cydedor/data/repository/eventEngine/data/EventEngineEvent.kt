/*
 * Defines the rating events and the destinations that can trigger a rating prompt. It also maps
 * each destination to a lowercase storage string and back. Only RatingTriggerReached carries data,
 * namely the destination that fired.
 */
package com.cydedor.data.repository.eventEngine.data

sealed interface EventEngineEvent {
    sealed interface Rating: EventEngineEvent {
        data class RatingTriggerReached(val destination: EventEngineTriggerDestination.RatingDestination):
            Rating
        data object DialogShown: Rating
        data object Dismissed: Rating
        data object PositiveClicked: Rating
        data object NegativeClicked: Rating
    }
}

sealed interface EventEngineTriggerDestination {
    sealed interface RatingDestination:
        EventEngineTriggerDestination {
        data object HMB: RatingDestination
        data object OpenedWinningTicket: RatingDestination
    }

    /**
     * Member extension, callable only with an EventEngineTriggerDestination in scope as dispatch
     * receiver. The when is exhaustive, so a new destination must be mapped before it compiles.
     */
    fun EventEngineTriggerDestination.RatingDestination.toStorageValue(): String {
        return when (this) {
            EventEngineTriggerDestination.RatingDestination.HMB -> HMB
            EventEngineTriggerDestination.RatingDestination.OpenedWinningTicket -> OPENED_WINNING_TICKET
        }
    }

    /**
     * The match is exact and case-sensitive, so "HMB" yields null while "hmb" yields HMB. Output
     * of toStorageValue parses back to the same object.
     */
    fun String.toRatingDestinationOrNull(): EventEngineTriggerDestination.RatingDestination? {
        return when (this) {
            HMB -> EventEngineTriggerDestination.RatingDestination.HMB
            OPENED_WINNING_TICKET -> EventEngineTriggerDestination.RatingDestination.OpenedWinningTicket
            else -> null
        }
    }
}

/**
 * These file-private constants are shared by both mappings, which keeps the stored and parsed
 * strings identical.
 */
private const val HMB = "hmb"
private const val OPENED_WINNING_TICKET = "opened_winning_ticket"
