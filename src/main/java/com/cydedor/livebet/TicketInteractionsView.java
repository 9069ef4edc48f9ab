package com.cydedor.livebet;

/**
 * The interface declares no members, so any class can implement it without adding code.
 */
public interface TicketInteractionsView {
}
