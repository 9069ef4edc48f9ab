/*
 * Extensions that turn a socket update into display values: a match-time label and, for one server
 * id, a sport-based serve marker.
 */
package com.cydedor.data.usecase.sport.common

import com.cydedor.data.datasource.sport.common.MatchTime

fun SocketResultsOddChangeData.formatResultsOverviewMatchTime(): String {
    // Results overview entries are always treated as live
    val status = MatchStatus.LIVE
    // Status is fixed to LIVE, so only the LIVE branch runs, giving matchTimeExtended or an empty
    // string when either value is null.
    return when (status) {
        MatchStatus.FINISHED -> ""
        MatchStatus.LIVE -> matchTime?.matchTimeExtended ?: ""
        MatchStatus.UPCOMING -> ""
        MatchStatus.ALL -> ""
    }
}

fun SocketResultsOddChangeData.getServerType(serverId: Int): ServerType? {
    // A missing match time or current server also gives null.
    if (matchTime?.currentServer?.toInt() != serverId) return null
    return when (sportId) {
        // Sport id 5 maps to TENNIS, every other sport to VOLLEYBALL.
        5L -> ServerType.TENNIS
        else -> ServerType.VOLLEYBALL
    }
}
