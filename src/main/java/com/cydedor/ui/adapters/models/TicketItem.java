/*
 * Base FastAdapter item for the ticket summary list. The int passed to the constructor is returned
 * from getType so the adapter can tell item kinds apart, while every instance inflates
 * item_ticket_summary and binds through UserDataViewHolder. An item can also hold a list of child
 * items.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.ui.adapters.holders.UserDataViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TicketItem extends AbstractItem<TicketItem, UserDataViewHolder> {

    private int type;

    /**
     * Includes seconds, e.g. "05.03. Tue | 18:30:45"; TransactionItem formats its times with it.
     */
    protected static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEE | HH:mm:ss");

    private List<TicketItem> children = new ArrayList<>();

    /**
     * Leaves type at 0.
     */
    public TicketItem(){
    }

    public TicketItem(int type){
        this.type = type;
    }

    @Override
    public UserDataViewHolder getViewHolder(View v) {
        return new UserDataViewHolder(v);
    }

    @Override
    public int getType() {
        return type;
    }

    public List<TicketItem> getChildren() {
        return children;
    }

    public void setChildren(List<TicketItem> children) {
        this.children = children;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ticket_summary;
    }

    public enum TicketStatus {
        IN_GAME, ACTIVE, LOOSER, WINNER_PAYED, PAYED_OUT, WINNER, STORNED, VERIFICATION_DENIED, VERIFICATION_WAITING, VERIFICATION_APPROVED, VERIFICATION_APPROVED_WITH_CHANGE, LOSER, WINNER_NOT_PAYED;
    }

}
