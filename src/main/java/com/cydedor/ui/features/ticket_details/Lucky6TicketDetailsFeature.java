/*
 * Loads a Lucky6 ticket by id on the IO scheduler and delivers the repository's pay-in ticket
 * object unchanged on the Android main thread. loadTicketDetails stores the id in a field that
 * createRequest reads only when subscribed.
 */
package com.cydedor.ui.features.ticket_details;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.dto.TicketPayInRequest;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Lucky6TicketDetailsFeature {

    private final Lucky6Repository lucky6Repository;
    private String tid;
    private final ApplicationSettingsFeature applicationSettingsFeature;

    public Lucky6TicketDetailsFeature(Lucky6Repository lucky6Repository, ApplicationSettingsFeature applicationSettingsFeature) {
        this.lucky6Repository = lucky6Repository;
         this.applicationSettingsFeature = applicationSettingsFeature;
    }

    public Observable<TicketPayInRequest.Ticket> loadTicketDetails(String tid) {
        this.tid = tid;
        return Observable.<TicketPayInRequest.Ticket>create(this::createRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void createRequest(Subscriber<? super TicketPayInRequest.Ticket> subscriber) {
        // The language comes from application settings and is read at subscription time, together
        // with the stored tid.
        subscriber.onNext(lucky6Repository.getLuckySixTicketDetails(tid, applicationSettingsFeature.getSettings().getLanguage()));
        subscriber.onCompleted();
    }
}
