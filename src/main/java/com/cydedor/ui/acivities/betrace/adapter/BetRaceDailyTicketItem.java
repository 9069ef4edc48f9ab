/*
 * Renders one square of the daily ticket grid, tinting it by the wrapped ticket's status and
 * labelling it with the ticket's text form.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.models.betrace.TicketItem;

public class BetRaceDailyTicketItem implements BaseListItem<BetRaceDailyTicketViewHolder> {

    private final TicketItem item;

    public BetRaceDailyTicketItem(TicketItem item) {
        this.item = item;
    }

    @Override
    public int getLayoutType() {
        return R.layout.include_rang_list_square;
    }

    @Override
    public void bindView(BetRaceDailyTicketViewHolder holder, int position) {
        // Background, text and click handler are reset first so a recycled holder never keeps an
        // earlier ticket's look; a null item leaves this blank active-day square.
        holder.itemView.setBackgroundResource(R.drawable.drw_active_day);
        holder.rang.setText("");
        holder.itemView.setOnClickListener(null);
        if (item != null) {
            // The status id is cast to int for the switch; ids 1, 2 and 5 each pick their own
            // drawable, and any other id, such as 3, falls to the losing rectangle.
            switch ((int) item.getTicketStatusId()){
                case 1:
                    holder.itemView.setBackgroundResource(R.drawable.bet_race_active_rectangle);
                    break;
                case 2:
                    holder.itemView.setBackgroundResource(R.drawable.bet_race_storned_rectangle);
                    break;
                case 5:
                    holder.itemView.setBackgroundResource(R.drawable.bet_race_winning_rectangle);
                    break;
                default:
                    holder.itemView.setBackgroundResource(R.drawable.bet_race_losing_rectangle);
            }
            holder.rang.setText(item.toString());
            holder.itemView.setOnClickListener(v -> {

            });
        }
    }
}
