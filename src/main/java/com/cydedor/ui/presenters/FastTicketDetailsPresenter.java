/*
 * Loads the rows of one fast ticket by id and deletes a fast ticket, passing results to a view
 * attached between onResume and onPause or onDestroy. Results that arrive with no view attached
 * are dropped. Failures of either request are only printed, and the view gets no error callback.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.adapters.models.FastTicketDetailsItem;
import com.cydedor.ui.features.SportTicketPaymentFeature;

import java.util.List;

public class FastTicketDetailsPresenter {
    private SportTicketPaymentFeature ticketFeature;
    private View parentView;

    public FastTicketDetailsPresenter(
            SportTicketPaymentFeature ticketFeature) {
        this.ticketFeature = ticketFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    public void loadFastTicket(String ticketId) {
        ticketFeature.getFastTicketById(ticketId).subscribe(rows -> {
            if (parentView != null) {
                parentView.setRows(rows);
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * On success the view is told only that removal finished; the returned ticket is ignored.
     */
    public void delete(String id) {
        ticketFeature.removeFastTicket(id).subscribe(ticket -> {
            if (parentView != null) {
                parentView.successRemoveFastTicket();
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    public interface View {
        void setRows(List<FastTicketDetailsItem> rows);
        void successRemoveFastTicket();
    }
}
