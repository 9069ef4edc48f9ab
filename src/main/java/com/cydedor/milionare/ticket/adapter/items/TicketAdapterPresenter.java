/*
 * Receives a request to clear a row, with its current list position.
 */
package com.cydedor.milionare.ticket.adapter.items;

import com.cydedor.models.tickets.MatchRow;

public interface TicketAdapterPresenter {
    void clearRow(int adapterPosition, MatchRow row);
}
