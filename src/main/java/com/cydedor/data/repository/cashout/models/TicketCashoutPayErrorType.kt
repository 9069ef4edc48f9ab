/*
 * Error kinds for a failed cashout payment, each keyed by a string.
 */
package com.cydedor.data.repository.cashout.models

enum class TicketCashoutPayErrorType(val cacheValue: String) {
    AMOUNT_CHANGED("AMOUNT_CHANGED"),
    SERVER_ERROR("SERVER_ERROR");

    companion object {
        /**
         * Unknown or null strings fall back to SERVER_ERROR, so this never fails.
         */
        fun getByCacheValue(value: String?): TicketCashoutPayErrorType = entries.firstOrNull { it.cacheValue == value } ?: SERVER_ERROR
    }
}
