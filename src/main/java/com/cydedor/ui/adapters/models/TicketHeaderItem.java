/*
 * Heads one group in a ticket list with a name, an expanded flag and four lists: sport tickets,
 * lotto tickets, live or virtual tickets, and transactions. It passes item type 1 to TicketItem.
 * getCount and getBadgeResource both pick the first non-empty list in the order sport, lotto,
 * live, so the count and the icon describe the same list. When all three ticket lists are empty or
 * null, getCount falls back to the transactions and the badge falls back to the live icon.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.R;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.VirtualTicket;

import java.util.ArrayList;
import java.util.List;

public class TicketHeaderItem extends TicketItem {
    private String name;
    private boolean isExpanded = false;
    private List<Ticket> sportTickets = new ArrayList<>();
    private List<LottoTicket> lottoTickets = new ArrayList<>();
    private List<TransactionItem> transactions = new ArrayList<>();
    private List<VirtualTicket> liveTickets = new ArrayList<>();

    public TicketHeaderItem() {
        super(1);
    }

    /**
     * Stores the given lists as they are, replacing the empty lists set by the field initializers.
     * The three ticket lists may be null because each use tests them for null, but getCount calls
     * size on transactions directly.
     */
    public TicketHeaderItem(String name, List<Ticket> sportTickets,
                            List<LottoTicket> lottoTickets, List<TransactionItem> transactions, List<VirtualTicket> liveTickets) {
        this();
        this.name = name;
        this.sportTickets = sportTickets;
        this.lottoTickets = lottoTickets;
        this.transactions = transactions;
        this.liveTickets = liveTickets;
    }

    public String getName() {
        return name;
    }


    /**
     * E.g. no sport tickets and three lotto tickets give 3, whatever the live and transaction
     * lists hold.
     */
    public int getCount() {
        if (sportTickets != null && !sportTickets.isEmpty()) {
            return sportTickets.size();
        } else if (lottoTickets != null && !lottoTickets.isEmpty()) {
            return lottoTickets.size();
        } else if (liveTickets != null && !liveTickets.isEmpty()) {
            return liveTickets.size();
        }
        return transactions.size();
    }


    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public void setSportTickets(List<Ticket> sportTickets) {
        this.sportTickets = sportTickets;
    }

    public List<Ticket> getSportTickets() {
        return sportTickets;
    }

    public void setLottoTickets(List<LottoTicket> lottoTickets) {
        this.lottoTickets = lottoTickets;
    }

    public List<LottoTicket> getLottoTickets() {
        return lottoTickets;
    }

    public List<TransactionItem> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<TransactionItem> transactions) {
        this.transactions = transactions;
    }

    public int getBadgeResource() {
        if (sportTickets != null && !sportTickets.isEmpty()) {
            return R.drawable.ic_sportsko;
        } else if (lottoTickets != null && !lottoTickets.isEmpty()) {
            return R.drawable.ic_moj_broj;
        } else if (liveTickets != null && !liveTickets.isEmpty()) {
            // Only the first live ticket decides the icon: a VFL bet slip type gives the virtual
            // games badge and any other type gives the live badge.
            if (liveTickets.get(0).getBetSlipType().equals(BetSlipType.VFL)) {
                return R.drawable.virtual_games;
            } else {
                return R.drawable.ic_live;
            }
        } else {
            return R.drawable.ic_live;
        }
    }

    public void setLiveTickets(List<VirtualTicket> liveTickets){
        this.liveTickets = liveTickets;
    }

    public List<VirtualTicket> getLiveTickets() {
        return liveTickets;
    }
}
