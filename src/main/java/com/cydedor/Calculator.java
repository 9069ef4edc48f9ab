package com.cydedor;

/**
 * Computes results for a system ticket held in the given TicketCalculation.
 */
public interface Calculator {

    void calculateSystemTicket(TicketCalculation ticketCalculation);
}
