/*
 * Shows one jackpot round as a row holding the date text of its end, and opens that round's detail
 * screen by id on click.
 */
package com.cydedor.milionare.offer.adapter.items;

import com.cydedor.dto.JackpotRound;
import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.JackpotRoundInfoActivity;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

public class JackpotRoundItem extends AbstractTicketOfferItem {

    private JackpotRound round;

    public JackpotRoundItem(JackpotRound round) {
        this.round = round;
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {
        h.info.setText(round.getToDate().getDate());

        // Unlike other rows, this click skips conditionsValid, so it works even without a
        // presenter.
        h.itemView.setOnClickListener(v -> {
            JackpotRoundInfoActivity.openDetails(
                    h.itemView.getContext(),
                    round.getId());
        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_jackpot_round;
    }

    public Integer compareTo(JackpotRoundItem item) {
        return 0;
    }

}
