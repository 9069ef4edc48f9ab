package com.cydedor.events;

/**
 * Asks the ticket preview to switch the ticket to a system ticket.
 */
public class SetToSystemTicketEvent {
}
