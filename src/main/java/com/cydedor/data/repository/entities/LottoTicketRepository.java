/*
 * Contract for fetching an external lotto ticket's details by its string id.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO;

public interface LottoTicketRepository {
    ExternalLottoTicketDTO getLottoTicketDetails(String ticketId);
}
