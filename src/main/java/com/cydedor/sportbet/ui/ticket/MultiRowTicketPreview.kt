/*
 * Groups several match-row previews into one list item, content type 2.
 */
package com.cydedor.sportbet.ui.ticket

data class MultiRowTicketPreview(
    val rows: List<MatchRowTicketPreview>
): TicketPreviewItem {
    override fun itemKey(): Int = rows.hashCode()

    override fun contentType(): Int = 2
}
