package com.cydedor.ui.acivities.deposit;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

/**
 * Row of the deposit history: date, amount and status of one deposit.
 */
public class DepositHistoryViewHolder extends BaseViewHolder {

    public TextView date;
    public TextView amount;
    public TextView status;

    /**
     * The three views are looked up once when the holder is made. An id missing from the layout
     * leaves its field null.
     */
    public DepositHistoryViewHolder(View itemView) {
        super(itemView);
        date = itemView.findViewById(R.id.date);
        amount = itemView.findViewById(R.id.amount);
        status = itemView.findViewById(R.id.status);
    }
}
