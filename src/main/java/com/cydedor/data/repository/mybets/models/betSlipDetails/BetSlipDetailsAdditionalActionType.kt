/*
 * Lists action kinds, each carrying an integer priority.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

/**
 * Every constant has priority 0, so priority alone does not separate them.
 */
enum class BetSlipDetailsAdditionalActionType(val priority: Int) {
    QR_CODE(0),
    MOZZ_APP_SHARE(0),
    SOCIAL_MEDIA_SHARE(0),
    SHARE_CODE(0),
    REPEAT_BET(0),
    PLAY_PREDIFINED_TICKET(0),
    SIMULATE_WITH_REPEAT_BET(0),
    SIMULATE_PREDEFINED_TICKET(0),
    CANCEL_BET(0)
}
