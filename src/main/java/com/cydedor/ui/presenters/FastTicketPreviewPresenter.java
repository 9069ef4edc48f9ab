/*
 * Lists all stored fast tickets and removes one by barcode, for a view attached between onResume
 * and onPause or onDestroy. Callbacks check the view because it may detach while a request is
 * pending. Errors are only printed.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.adapters.models.FastTicketItem;
import com.cydedor.ui.features.SportTicketPaymentFeature;

import java.util.List;

public class FastTicketPreviewPresenter {

    private SportTicketPaymentFeature ticketFeature;
    private View parentView;

    public FastTicketPreviewPresenter(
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

    public void loadFastTickets() {
        ticketFeature.getAllFastTickets().subscribe(tickets -> {
            if (parentView != null) {
                parentView.presentFastTickets(tickets);
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * position is not sent to the feature. It is carried through to the success callback so the
     * view knows which list entry to drop, and it matches the right entry only if the list has not
     * changed while the removal was pending.
     */
    public void removeFastTicket(String barcode, int position) {
        ticketFeature.removeFastTicket(barcode).subscribe(o -> {
            if (parentView != null) {
                parentView.successRemoveFastTicket(position);
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    public interface View {
        void presentFastTickets(List<FastTicketItem> tickets);
        void successRemoveFastTicket(int position);
    }
}
