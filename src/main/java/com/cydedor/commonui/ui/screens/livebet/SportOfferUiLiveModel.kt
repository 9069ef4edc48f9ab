/*
 * Flat immutable record of one live offer's display fields: team names, competition, time, stream
 * ids and flags, and current scores held as strings.
 */
package com.cydedor.commonui.ui.screens.livebet

data class SportOfferUiLiveModel(
    val home: String,
    val visitor: String,
    val competition: String,
    val sportName: String,
    val matchTime: String,
    val sportId: Long ,
    val hasStream: Boolean ,
    val hasPbp: Boolean ,
    val selectedTab : HeaderView ,
    val arenaStreamId: Long,
    val betRadarStreamId: String,
    val liveStreamId: Long,
    val currentScoreHome: String,
    val currenScoreVisitor: String
)
