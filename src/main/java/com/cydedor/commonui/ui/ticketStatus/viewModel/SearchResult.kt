/*
 * Lists the outcomes of a ticket code search; only the failure cases carry a message resource and
 * set error to true.
 */
package com.cydedor.commonui.ui.ticketStatus.viewModel

import com.cydedor.commonui.StringResources

enum class SearchResult(val messageRes: Int?, val error: Boolean) {
    INITIAL(null, false),
    SUCCESS(null, false),
    NOT_FOUND(StringResources.ticket_not_found, true),
    WRONG_FORMAT(StringResources.ticket_code_error, true)
}
