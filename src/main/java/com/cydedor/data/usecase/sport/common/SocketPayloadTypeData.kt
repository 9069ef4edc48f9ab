/*
 * Lists the payload kinds a socket push can carry, covering match, odds, bet-acceptance and ticket
 * events.
 */
package com.cydedor.data.usecase.sport.common

enum class SocketPayloadTypeData {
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
    TICKET_VERIFICATION_ACK,
    ACTIVATE_MATCH
}
