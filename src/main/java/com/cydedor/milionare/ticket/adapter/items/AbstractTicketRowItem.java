/*
 * Common base for ticket rows, so every row binds into one TicketRowItemBaseHolder type.
 */
package com.cydedor.milionare.ticket.adapter.items;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.milionare.ticket.adapter.TicketRowItemBaseHolder;

public abstract class AbstractTicketRowItem implements BaseListItem<TicketRowItemBaseHolder> {

}
