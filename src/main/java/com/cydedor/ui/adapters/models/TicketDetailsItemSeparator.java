/*
 * Plain separator row in ticket details that carries only type code 6.
 */
package com.cydedor.ui.adapters.models;

public class TicketDetailsItemSeparator extends TicketDetailsItem {

	public TicketDetailsItemSeparator() {
		super(6);
	}

}
