package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;

/**
 * Row of the biggest-odd list: place, pairs, odd, stake and win of one ticket.
 */
public class BOLViewHolder extends RecyclerView.ViewHolder {

    public TextView place;
    public TextView pairs;
    public TextView odd;
    public TextView won;
    public TextView win;

    /**
     * The five views are looked up once. An id missing from the layout leaves its field null.
     */
    public BOLViewHolder(View itemView) {
        super(itemView);
        place = itemView.findViewById(R.id.place);
        pairs = itemView.findViewById(R.id.pairs);
        odd = itemView.findViewById(R.id.odd);
        won = itemView.findViewById(R.id.won);
        win = itemView.findViewById(R.id.win);
    }
}
