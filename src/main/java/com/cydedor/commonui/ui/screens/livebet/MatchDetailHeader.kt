/*
 * Enumerates three match-detail header options: result, pbp and stream.
 */
package com.cydedor.commonui.ui.screens.livebet

enum class MatchDetailHeader {
    result,
    pbp,
    stream
}
