package com.cydedor.internal;

import com.cydedor.internal.livebet.LiveBetModule;
import com.cydedor.internal.livebet.LiveBetScope;
import com.cydedor.internal.livebet.TicketCalculationsModule;
import com.cydedor.livebet.LiveBetActivity;
import com.cydedor.livebet.LiveBetTicketActivity;

import dagger.Component;

/**
 * The v1 live bet screens' component (MozzartApplication.getLiveBetComponent): the offer feature,
 * its presenters, the ticket manager and calculator (LiveBetModule, TicketCalculationsModule; one
 * offer feature, ticket manager and offer repository per component), on top of the application
 * component's API service, context, user and report tracker.
 */
@LiveBetScope
@Component(dependencies = ApplicationComponent.class, modules = {LiveBetModule.class, TicketCalculationsModule.class})
public interface LiveBetComponent {

    // Fills the activity's config, user session provider and presenter. Every activity filled by
    // one component gets the same presenter.
    void inject(LiveBetActivity liveBetActivity);

    // Each call gives the ticket activity a new ticket presenter built over the component's shared
    // offer feature.
    void inject(LiveBetTicketActivity liveBetTicketActivity);
}
