/*
 * Caches the child views of one ranking row so RangListItem can bind without repeated lookups: the
 * header texts, the divider and header container it hides for the personal row, the content group
 * whose children are the per-day cells, and the nested daily ticket grid.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class RangListItemViewHolder extends BaseViewHolder {

    public TextView index, userName, totalOdd, prize;
    public ViewGroup content;
    public View holder, divider;
    public RecyclerView dailyTicketList;

    public RangListItemViewHolder(View itemView) {
        super(itemView);
        index = itemView.findViewById(R.id.index);
        userName = itemView.findViewById(R.id.username);
        totalOdd = itemView.findViewById(R.id.total_odd);
        prize = itemView.findViewById(R.id.prize);
        content = itemView.findViewById(R.id.content);
        holder = itemView.findViewById(R.id.holder);
        divider = itemView.findViewById(R.id.divider);
        dailyTicketList = itemView.findViewById(R.id.daily_ticket_list);
    }
}
