/*
 * Lists the kinds of socket payload: match lifecycle, odds and betting state, and ticket events.
 */
package com.cydedor.data.service.socket

enum class SocketPayloadTypeResponse {
    MATCH_STATUS,
    MATCH_HANDOVER,

    NEW_MATCH,
    ODD_CHANGE,
    BET_STOP,
    BET_START,

    // ticket
    TICKET_STATUS,
    TICKET_ODD_STATUS,
    CASH_OUT,
    TICKET_PAYIN_ACK,
    TICKET_VERIFICATION_ACK,

    ACTIVATE_MATCH,
}
