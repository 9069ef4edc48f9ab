package com.cydedor.freetoplay.ui.statuses

import com.cydedor.commonui.StringResources

/**
 * Status of a free-to-play offer, with the title and description string resources shown for it.
 */
enum class OfferStatus(
    val title: Int = StringResources.no_offer_title,
    val description: Int = StringResources.no_offer_description,
) {
    UNVERIFIED(
        title = StringResources.unverified_account,
        description = StringResources.free_to_play_unverified_account_explanation
    ),
    /**
     * Entries with empty or no parentheses keep both defaults, the no-offer title and description;
     * OFFER_EXPIRED and SKIPPED override only the title.
     */
    NO_OFFER(),
    OFFER_EXPIRED(title = StringResources.offer_expired_title),
    READY_TO_PLAY(),
    PLAYED(),
    SKIPPED(title = StringResources.offer_skipped_title),
    ACTION_REQUIRED,
    ALL_PRIZES_CLAIMED,
    GAME_OVER,
    UNKNOWN
}
