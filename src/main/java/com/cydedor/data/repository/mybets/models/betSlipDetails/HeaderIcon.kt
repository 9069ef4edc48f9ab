/*
 * Enumerates two header icon kinds: row number and ticket status.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

enum class HeaderIcon {
    ROW_NUMBER,
    TICKET_STATUS
}
