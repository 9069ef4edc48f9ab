/*
 * Caches the nine text views of a winner row so that LottoWinnerAdapter can fill them on each bind
 * without repeated lookups. The views are found once in the constructor. icon is a TextView
 * because the adapter shows a letter in it.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class LottoWinnerVH extends RecyclerView.ViewHolder {

    public TextView icon;
    public TextView username;
    public TextView gameName;
    public TextView amountLabel;
    public TextView amount;
    public TextView oddLabel;
    public TextView odd;
    public TextView winLabel;
    public TextView win;


    public LottoWinnerVH(View itemView) {
        super(itemView);
        // A layout that lacks any of these ids leaves that field null, and the adapter's bind then
        // fails on it.
        icon = itemView.findViewById(R.id.icon);
        username = itemView.findViewById(R.id.username);
        gameName = itemView.findViewById(R.id.game_name);
        amountLabel = itemView.findViewById(R.id.amount_label);
        amount = itemView.findViewById(R.id.amount);
        oddLabel = itemView.findViewById(R.id.odd_label);
        odd = itemView.findViewById(R.id.odd);
        winLabel = itemView.findViewById(R.id.win_label);
        win = itemView.findViewById(R.id.win);
    }
}
