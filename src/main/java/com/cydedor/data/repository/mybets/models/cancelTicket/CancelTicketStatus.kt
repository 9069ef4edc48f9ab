/*
 * Turns a raw status string into one of three fixed cancellation outcomes.
 */
package com.cydedor.data.repository.mybets.models.cancelTicket

enum class CancelTicketStatus {
    OK, ERROR, UNKNOWN;

    companion object {

        /**
         * Matching is exact and case-sensitive, so null, "ok" or any other text becomes UNKNOWN
         * instead of throwing.
         */
        fun getFromString(text : String?) : CancelTicketStatus {

            return when(text) {

                "OK" -> OK
                "ERROR" -> ERROR
                else -> UNKNOWN
            }
        }
    }

}
