/*
 * Lists the four user actions on the rating prompt, with conversion to and from lowercase storage
 * strings.
 */
package com.cydedor.data.repository.eventEngine.data

enum class RatingPromptAction {
    SHOWN,
    DISMISSED,
    POSITIVE,
    NEGATIVE,
}

/**
 * Case-sensitive; unknown or differently cased text gives null. These literals must match
 * toStorageValue for round-trips.
 */
fun String.toRatingPromptActionOrNull(): RatingPromptAction? {
    return when (this) {
        "shown" -> RatingPromptAction.SHOWN
        "dismissed" -> RatingPromptAction.DISMISSED
        "positive" -> RatingPromptAction.POSITIVE
        "negative" -> RatingPromptAction.NEGATIVE
        else -> null
    }
}

/**
 * The when is exhaustive, so any new action needs a string here.
 */
fun RatingPromptAction.toStorageValue(): String {
    return when (this) {
        RatingPromptAction.SHOWN -> "shown"
        RatingPromptAction.DISMISSED -> "dismissed"
        RatingPromptAction.POSITIVE -> "positive"
        RatingPromptAction.NEGATIVE -> "negative"
    }
}
