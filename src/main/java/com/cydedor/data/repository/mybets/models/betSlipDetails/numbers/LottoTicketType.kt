/*
 * Plain enum of seven ticket kinds, with no attached values or behavior.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

enum class LottoTicketType {
    REGULAR_TICKET, G2, G3, G4, G5, BALLS_OPPOSITE, SIGUROS
}
