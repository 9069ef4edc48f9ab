/*
 * Shows a ticket summary row whose text and pay-in button visibility come from the presenter. The
 * button drafts the ticket and navigates to it, while tapping the row opens the ticket's details.
 */
package com.cydedor.milionare.offer.adapter.items;

import android.view.View;

import com.cydedor.dto.PredefinedTicket;
import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.MilionareTicketOfferActivity;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

public class TicketInfoItem extends AbstractTicketOfferItem {

    private PredefinedTicket ticket;

    public TicketInfoItem(PredefinedTicket ticket) {
        this.ticket = ticket;
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {

        // The presenter is used here without a null check, so withAdapterPresenter must run before
        // binding.
        h.info.setText(adapterPresenter.getTicketInfo(ticket, h.itemView.getContext()));
        h.payin.setVisibility(adapterPresenter.canPayInAutomatically(ticket) ? View.VISIBLE : View.GONE);

        // This handler does not check conditionsValid, unlike the row click below.
        h.payin.setOnClickListener(v -> {
            adapterPresenter.addDraftTicket(ticket);
            adapterPresenter.navigateToTicket();
        });

        h.itemView.setOnClickListener(v -> {
            if (conditionsValid(h)) {
                MilionareTicketOfferActivity.openTicketOfferDetails(h.itemView.getContext(), ticket.getId());
            }
        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_ticket_info;
    }
}
