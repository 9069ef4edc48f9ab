/*
 * Loads the ticket history for the current moment and passes the resulting list to the attached
 * view. The view is attached on resume and detached only on destroy.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.TicketsFeature;

import java.util.Date;
import java.util.List;

public class TicketHistoryPresenter
{
    private TicketsFeature feature;
    private View parentView;

    public TicketHistoryPresenter(TicketsFeature feature)
    {
        this.feature = feature;
    }

    public interface View
    {
        void displayTickets(List<TicketItem> tickets);
    }

    public void onResume(View view)
    {
        this.parentView = view;
    }

    /**
     * Deliberately leaves the view attached, so a history result that arrives while paused is
     * still delivered.
     */
    public void onPause()
    {

    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    public void loadTicketHistory()
    {
        // The request date is taken fresh on every call, so each reload asks for tickets as of
        // that moment.
        Date now = new Date();
        feature.getTicketForDate(now).subscribe(new DefaultSubscriber<List<TicketItem>>()
        {
            @Override
            public void onNext(List<TicketItem> ticketItems)
            {
                if (parentView != null)
                {
                    parentView.displayTickets(ticketItems);
                }
            }
        });
    }
}
