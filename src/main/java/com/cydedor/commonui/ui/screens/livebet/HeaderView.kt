/*
 * The tabs the live match header can show.
 */
package com.cydedor.commonui.ui.screens.livebet

enum class HeaderView {
    STREAM,
    PBP,
    STATS,
    RESULTS
}
