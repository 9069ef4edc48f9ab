package com.cydedor.livebet.ui

import com.cydedor.commonui.ui.screens.livebet.MatchDetailHeader
import com.cydedor.models.livebet.LiveBetMatch

/**
 * Media tabs of the match detail header: the stream when the match has one, play-by-play when it
 * has one, and the result always. Once the list is scrolled past the media area
 * ([collapsed]) the header drops the media tabs and keeps only the score and content tabs.
 */
fun getMatchDetailHeaderTabs(match: LiveBetMatch, collapsed: Boolean): List<MatchDetailHeader> {
    // A collapsed header gets no media tabs at all, not even the result tab.
    if (collapsed) return emptyList()
    val tabs = mutableListOf<MatchDetailHeader>()
    if (match.hasLiveStream()) tabs.add(MatchDetailHeader.stream)
    if (match.hasPbP()) tabs.add(MatchDetailHeader.pbp)
    // The result tab is always last, so an expanded header always has at least one tab. The order
    // is stream, play-by-play, result.
    tabs.add(MatchDetailHeader.result)
    return tabs
}
