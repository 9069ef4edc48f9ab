package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;

/**
 * Row of the bet limit history: amount, period, status and the date the limit holds to.
 */
public class BetHistoryLimitVH extends RecyclerView.ViewHolder {

    public TextView amount;
    public TextView period;
    public TextView status;
    public TextView validTo;

    /**
     * The view ids carry a "_value" suffix. A missing id leaves its field null.
     */
    public BetHistoryLimitVH(View itemView) {
        super(itemView);
        amount = itemView.findViewById(R.id.amount_value);
        period = itemView.findViewById(R.id.period_value);
        status = itemView.findViewById(R.id.status_value);
        validTo = itemView.findViewById(R.id.valid_to_value);
    }
}
