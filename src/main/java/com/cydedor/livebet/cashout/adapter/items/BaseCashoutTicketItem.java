/*
 * Common base for cash-out list rows, adding a numeric id that each row type must supply.
 */
package com.cydedor.livebet.cashout.adapter.items;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.livebet.cashout.adapter.CashoutTicketItemHolder;

public abstract class BaseCashoutTicketItem implements BaseListItem<CashoutTicketItemHolder> {


    public abstract int getId();
}
