/*
 * Input for building a ticket sharing link; only ticketType is required.
 */
package com.cydedor.data.usecase.ticketStatus.socialMedia

import com.cydedor.data.repository.mybets.models.enums.TicketType

data class TicketSharingLinkParams(
    val shareCode: String? = null,
    val tid: String? = null,
    val ticketType: TicketType
)
