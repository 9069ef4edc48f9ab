/*
 * Closed set of effects: rating dialog, in-app review, or help page.
 */
package com.cydedor.data.repository.eventEngine.data

sealed interface EventEngineEffect {
    data object ShowRatingDialog: EventEngineEffect
    data object LaunchInAppReview: EventEngineEffect
    data object OpenHelpPage: EventEngineEffect
}
