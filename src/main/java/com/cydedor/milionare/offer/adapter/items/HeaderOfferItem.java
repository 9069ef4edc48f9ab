/*
 * Builds the header row of a predefined ticket. The constructor finds the earliest match start and
 * stores it on the ticket. Binding sets the title and colours by ticket type, wires the click and
 * starts a per-second countdown to that start. A click either drafts the ticket and opens it, when
 * the header has no child rows, or opens the ticket's detail screen. The countdown subscription
 * lives on the holder and is replaced on each bind.
 */
package com.cydedor.milionare.offer.adapter.items;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketType;
import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.MilionareOfferActivity;
import com.cydedor.milionare.offer.MilionareTicketOfferActivity;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HeaderOfferItem extends AbstractTicketOfferItem {

    private PredefinedTicket ticket;
    private List<AbstractTicketOfferItem> childItems;

    public HeaderOfferItem(PredefinedTicket ticket, List<AbstractTicketOfferItem> childItems) {
        this.ticket = ticket;
        this.childItems = childItems;

        // With no matches the minimum stays Long.MAX_VALUE and is stored as it is.
        long nearestTime = Long.MAX_VALUE;

        for (PredefinedMatch m : ticket.getMatches()) {
            if (m.getTime().getTimeInMillis() < nearestTime) {
                nearestTime = m.getTime().getTimeInMillis();
            }
        }

        ticket.setNearestMatchTime(nearestTime);
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {

        h.position = position;

        // The click-here hint is appended to the title only when the row is shown inside
        // MilionareOfferActivity.
        boolean isMilionareOffer = h.itemView.getContext() instanceof MilionareOfferActivity;

        // Only VAR_SUBGAMES tickets get the darker background, the orange title and the
        // predefined-ticket label. Other types show the description, or the ticket code label plus
        // the id when the description is empty.
        if (!ticket.getTicketType().equals(PredefinedTicketType.VAR_SUBGAMES)) {
            h.itemView.setBackgroundResource(R.drawable.cell_bck);

            if (TextUtils.isEmpty(ticket.getDescription())) {
                h.title.setText(String.format("%s %s", h.title.getContext().getString(R.string.ticket_code), ticket.getId()));
            } else {
                h.title.setText(ticket.getDescription());
            }
            h.title.setTextColor(ContextCompat.getColor(h.itemView.getContext(), R.color.white));

        } else {
            h.itemView.setBackgroundResource(R.color.main_color_dark_30);
            h.title.setText(String.format("%s %s %s", h.itemView.getResources().getString(R.string.predefined_ticket), ticket.getId(), isMilionareOffer ? h.itemView.getResources().getString(R.string.click_here) : ""));
            h.title.setTextColor(ContextCompat.getColor(h.itemView.getContext(), R.color.mozzart_orange));
        }

        h.itemView.setEnabled(h.enabled);

        h.itemView.setOnClickListener(v -> {
            if (conditionsValid(h)) {
                if (childItems.isEmpty()) {
                    adapterPresenter.addDraftTicket(ticket);
                    adapterPresenter.navigateToTicket();
                } else {
                    MilionareTicketOfferActivity.openTicketOfferDetails(h.itemView.getContext(), ticket.getId());
                }
            }
        });

        // Holders are recycled, so the old timer must stop first; otherwise it would keep writing
        // another ticket's countdown into this counter.
        if (h.counterObservableSubscription != null) {
            h.counterObservableSubscription.unsubscribe();
        }

        // Countdown to the nearest match start, refreshed every second
        h.counterObservableSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .timeInterval()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integerTimeInterval -> {

                            // Whole seconds left, first computed one second after binding. For
                            // example, 3725 s takes the hour branch and shows 1:02:05, while 125 s
                            // shows 02:05.
                            long diff = (ticket.getNearestMatchTime() - Calendar.getInstance().getTimeInMillis()) / 1000;

                            if (diff >= 3600)
                                h.counter.setText(String.format("%01d:%02d:%02d", diff / 3600, (diff % 3600) / 60, (diff % 60)));
                            else
                                h.counter.setText(String.format("%02d:%02d", diff / 60, diff % 60));

                            // The counter turns red once under 45 seconds, which also covers the
                            // negative values after kickoff.
                            if (diff < 45) {
                                h.counter.setTextColor(ContextCompat.getColor(h.counter.getContext(), R.color.md_red_400));
                            } else {
                                h.counter.setTextColor(ContextCompat.getColor(h.counter.getContext(), R.color.mozzart_orange));
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        }
                );
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_ticket_offer_header;
    }

    public PredefinedTicket getTicket() {
        return ticket;
    }
}
