/*
 * Loads ticket history from a given date for a screen attached between onResume and onPause or
 * onDestroy, showing results only while attached. An authentication failure tells the view the
 * session is invalid.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;

import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class LuckyTicketHistoryPresenter {


    public interface View {
        void displayHistory(List<TicketItem> ticketItems);
        void sessionInvalid();
    }


    private final Lucky6TicketFeature feature;
    private View parentView;

    /**
     * Package-private, so instances come from LuckyTicketHistoryPresenter_Factory in this package.
     */
    LuckyTicketHistoryPresenter(Lucky6TicketFeature feature) {
        this.feature = feature;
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

    public void loadHistory(Date dateFrom) {
        feature.getTicketHistory(dateFrom).subscribe(new Action1<List<TicketItem>>() {
            @Override
            public void call(List<TicketItem> ticketItems) {
                if(parentView != null) {
                    parentView.displayHistory(ticketItems);

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                // Only authentication errors reach the view; others are neither shown nor printed.
                if(throwable instanceof APIAuthenticationException) {
                    if(parentView != null) {
                        parentView.sessionInvalid();
                    }
                }
            }
        });
    }
}
