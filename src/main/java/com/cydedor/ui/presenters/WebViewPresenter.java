/*
 * Fetches a shared ticket by its code and hands it, together with the given title, to the attached
 * View. The view is attached in onResume and cleared in onPause and onDestroy; a result that
 * arrives while no view is attached is dropped, and errors only print a stack trace.
 */
package com.cydedor.ui.presenters;

import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.features.PredefinedTicketOfferFeature;

public class WebViewPresenter {
    private final PredefinedTicketOfferFeature feature;
    private View parentView;

    public WebViewPresenter(PredefinedTicketOfferFeature feature) {
        this.feature = feature;
    }

    public void onResume(View parentView){
        this.parentView = parentView;
    }

    public void onPause(){
        this.parentView = null;
    }

    public void onDestroy(){
        this.parentView = null;
    }

    public void getTicketByCode(String title, String code){
        feature.getTicketByCode(code).subscribe(draftTicket -> {
            if(parentView != null){
                parentView.openShareTicket(title, draftTicket);
            }

        }, Throwable::printStackTrace);
    }

    public interface View{
        void openShareTicket(String title, DraftTicket draftTicket);
    }
}
