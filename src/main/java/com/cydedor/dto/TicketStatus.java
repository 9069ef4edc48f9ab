/*
 * Ticket states used by pay-in responses; LOOSER and LOSER are separate constants, so any code or
 * JSON that matches by name must handle each one.
 */
package com.cydedor.dto;

public enum TicketStatus {
    PAID,
    SUCCESS,
    PENDING,
    ERROR_GENERIC_WITH_MESSAGE,
    ERROR_EVENT_BET_STOP,
    ERROR_RULE_VIOLATION,
    FAILED,
    LATE_BET,
    ACTIVE,
    LOOSER,
    LOSER,
    WINNER,
    WINNER_NOT_PAYED,
    BET_SLIP_IS_CHANGED,
    WINNER_PAYED,
    NO_MONEY,
    PAYED_OUT,
    ODDS_CHANGED,
    VERIFICATION,
    FOR_VERIFICATION,
}
