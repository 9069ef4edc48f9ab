/*
 * A single chosen match id, which defaults to 0 when omitted.
 */
package com.cydedor.common_data.network.sportbet

data class SelectedMatchFilter(
    val matchId: Long = 0,
)
