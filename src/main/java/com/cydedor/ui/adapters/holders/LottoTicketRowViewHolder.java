/*
 * Row holder whose only constructor is protected, so only subclasses and this package can create
 * it.
 */
package com.cydedor.ui.adapters.holders;

import androidx.recyclerview.widget.RecyclerView;

public class LottoTicketRowViewHolder extends RecyclerView.ViewHolder {

    protected LottoTicketRowViewHolder() {
        super(null);
    }

}
