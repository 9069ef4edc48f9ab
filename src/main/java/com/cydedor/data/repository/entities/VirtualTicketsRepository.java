package com.cydedor.data.repository.entities;

import com.cydedor.dto.ticket.virtual.BetSlipDTO;

/**
 * Virtual bet-slip status, in authenticated and unauthenticated forms.
 */
public interface VirtualTicketsRepository {

    BetSlipDTO getLiveBetTicketStatus(String language, String gameOfferId, String email);

    /**
     * The no-auth variant identifies the ticket by hash instead of email.
     */
    BetSlipDTO getLiveBetTicketStatusNoAuth(String hash, String eventPublicId, String language);
}
