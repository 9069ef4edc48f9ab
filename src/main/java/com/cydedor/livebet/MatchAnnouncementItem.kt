/*
 * Immutable value holding what is shown for one announced match, including play-by-play and
 * live-stream flags.
 */
package com.cydedor.livebet

import com.cydedor.models.livebet.SportItem

data class MatchAnnouncementItem(
    val homeName: String,
    val visitorName: String,
    val competitionName: String,
    val startTime: Long,
    val formattedTime: String,
    val sport: SportItem,
    val hasPbP: Boolean,
    val hasLiveStream: Boolean
)
