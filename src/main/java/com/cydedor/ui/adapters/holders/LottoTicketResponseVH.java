/*
 * Holds the status, potential payout and message text views of a ticket-response row, found once
 * in the constructor. Any id missing from the layout leaves its field null.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class LottoTicketResponseVH extends RecyclerView.ViewHolder{

    public TextView status;
    public TextView payout;
    public TextView message;

    public LottoTicketResponseVH(View itemView) {
        super(itemView);

        status = itemView.findViewById(R.id.status);
        payout = itemView.findViewById(R.id.potential_payment);
        message = itemView.findViewById(R.id.message);
    }
}
