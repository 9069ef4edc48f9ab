package com.cydedor.data.repository.entities;

import com.cydedor.dto.ticket.virtual.BetSlipDTO;

/**
 * Virtual bet-slip status, in authenticated and unauthenticated forms.
 */
public interface VirtualTicketsRepository {

    BetSlipDTO getLiveBetTicketStatus(String ticketId, String slipType, String ticketPayoutType);

    /**
     * The no-auth variant sends the ticket id and slip type without the user's id and session.
     */
    BetSlipDTO getLiveBetTicketStatusNoAuth(String ticketId, String slipType, String ticketPayoutType);
}
