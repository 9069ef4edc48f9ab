/*
 * Data class wrapping a list of OnlinePayinAckOddChangeInfoItem entries, with generated equality
 * and copy.
 */
package com.cydedor.data.service.socket

data class OnlinePayinAckOddChangeInfo(
    val oddsChangeItems: List<OnlinePayinAckOddChangeInfoItem>,
)
