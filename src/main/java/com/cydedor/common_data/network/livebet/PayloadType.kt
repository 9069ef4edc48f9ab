/*
 * Lists the message kinds a payload can be tagged with; declaration order sets each constant's
 * ordinal.
 */
package com.cydedor.common_data.network.livebet

enum class PayloadType {
    MATCH_STATUS,
    MATCH_HANDOVER,
    NEW_MATCH,
    ODD_CHANGE,
    BET_STOP,
    BET_START,
    TICKET_STATUS,
    TICKET_ODD_STATUS,
    CASH_OUT,
    TICKET_PAYIN_ACK,
    TICKET_VERIFICATION_ACK
}
