/*
 * Two-state flag telling whether betting is started or stopped.
 */
package com.cydedor.common_data.network.livebet

enum class BetStatus {
    STARTED,
    STOPPED
}
