/*
 * Describes a ticket lookup by uberId over a date range, with filter defaults taken from
 * TicketStatusFilter.ACTIVE, TicketType.LIVEBET and MyBetsView.MYBETS.
 */
package com.cydedor.data.repository.mybets.models.details

import com.cydedor.data.repository.mybets.models.enums.MyBetsView
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType

data class MyBetsTicketByUberIdParams(
    val uberId: Long,
    val groupationId: Int,
    val languageCode: String,
    val lcMemberId: Long,
    val betStatus: String? = TicketStatusFilter.ACTIVE.betStatus.filterValue,
    val ticketStatus: String? = TicketStatusFilter.ACTIVE.extFilter,
    val ticketType: String? = TicketType.LIVEBET.externalFilterValue,
    val dateFrom: Long,
    val dateTo: Long,
    val myBetsView: String = MyBetsView.MYBETS.externalFilter
)
