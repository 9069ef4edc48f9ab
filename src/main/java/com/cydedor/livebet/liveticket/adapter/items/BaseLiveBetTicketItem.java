package com.cydedor.livebet.liveticket.adapter.items;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.livebet.liveticket.adapter.LiveBetTicketItemHolder;

/**
 * Base {@link BaseListItem} for the items shown on the live bet ticket.
 */
public abstract class BaseLiveBetTicketItem implements BaseListItem<LiveBetTicketItemHolder> {

}
