/*
 * Lists the lotto ticket kinds, marked deprecated with an empty message.
 */
package com.cydedor.commonui.ui.mybets

@Deprecated("")
enum class LottoTicketType {
    REGULAR_TICKET,
    G2,
    G3,
    G4,
    G5,
    BALLS_OPPOSITE,
    SIGUROS
}
