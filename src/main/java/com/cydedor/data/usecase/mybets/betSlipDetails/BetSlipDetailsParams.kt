/*
 * The fixed set of request shapes for loading bet slip details, with one subclass per kind of
 * lookup, so that a `when` over them can be exhaustive.
 */
package com.cydedor.data.usecase.mybets.betSlipDetails

import com.cydedor.data.repository.ticketStatus.TicketStatusDetailsType

sealed class BetSlipDetailsParams {
    data class MyBetsDetailsParams(val tid: Long, val forceRefresh: Boolean = false) : BetSlipDetailsParams()
    data class SharecodeTicketParams(val isCachedData: Boolean, val sharecode: String) : BetSlipDetailsParams()
    data class FTPPredictionParams(val isCachedData: Boolean, val ftpPredictionId: Long) : BetSlipDetailsParams()
    /**
     * Both ids default to null, so a caller may give either, both or neither; only detailsType
     * must be supplied.
     */
    data class TicketStatusParams(val tid: Long? = null, val ticketId: String? = null, val detailsType: TicketStatusDetailsType) : BetSlipDetailsParams()
    data class FastTicketDetailsParams(val code: String) : BetSlipDetailsParams()
}
