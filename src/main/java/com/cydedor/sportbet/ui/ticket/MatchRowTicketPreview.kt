/*
 * Wraps one match row as a ticket preview list item, keyed by the row's hash, content type 1.
 */
package com.cydedor.sportbet.ui.ticket

import com.cydedor.models.tickets.MatchRow

data class MatchRowTicketPreview(
    val matchRow: MatchRow,
    val simulateAllowed: Boolean
): TicketPreviewItem {
    override fun itemKey(): Int = matchRow.hashCode()

    override fun contentType(): Int = 1
}
