/*
 * Dagger module wiring the live-bet graph: a BonusCalculator feeds the TicketManager, which goes
 * into LiveBetOfferFeature, which the presenters consume. Providers marked @LiveBetScope give one
 * instance per scoped component, so the two scoped presenters and the feature share one
 * TicketManager and one BonusCalculator. The ticket presenter and payment feature are unscoped and
 * are built anew for each injection.
 */
package com.cydedor.internal.livebet;

import android.content.Context;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.livebet.TicketManager;
import com.cydedor.livebet.data.LiveBetOfferNotifier;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.cydedor.livebet.features.BetSlipPaymentFeature;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.livebet.presenters.LiveBetPresenter;
import com.cydedor.livebet.presenters.LiveBetTicketPresenter;
import com.cydedor.livebet.presenters.LiveMatchPresenter;
import com.cydedor.livebet.ticket.calculation.TicketDataCalculator;
import com.cydedor.service.ApiService;
import com.cydedor.util.ReportTracker;
import com.cydedor.vfl.PreferenceUtils;

import dagger.Provides;

@dagger.Module
public class LiveBetModule {

    @Provides
    @LiveBetScope
    protected LiveBetPresenter providePresenter(LiveBetOfferFeature feature, UserSessionProvider userSessionProvider) {
        return new LiveBetPresenter(feature, userSessionProvider);
    }

    @Provides
    @LiveBetScope
    LiveBetOfferFeature provideFeature(ApiService apiService, TicketManager ticketManager, Context context, LiveBetRepositoryImpl repository, LiveBetOfferNotifier liveBetOfferNotifier) {
        // PreferenceUtils is created inside the provider, but because the feature is scoped this
        // happens once per component.
        return new LiveBetOfferFeature(apiService, ticketManager, new PreferenceUtils(context), repository, liveBetOfferNotifier);
    }

    @Provides
    @LiveBetScope
    LiveMatchPresenter provideMatchPresenter(LiveBetOfferFeature feature, UserSessionProvider userSessionProvider) {
        return new LiveMatchPresenter(feature, userSessionProvider);
    }

    /**
     * Unscoped: each injection gets a fresh presenter, though it still receives the shared scoped
     * feature.
     */
    @Provides
    LiveBetTicketPresenter provideTicketPresenter(LiveBetOfferFeature feature, BetSlipPaymentFeature paymentFeature, UserSessionProvider userSessionProvider) {
        return new LiveBetTicketPresenter(feature,paymentFeature, userSessionProvider);
    }

    @Provides
    @LiveBetScope
    TicketManager provideTicketManager( BonusCalculator calculator, TicketDataCalculator dataCalculator) {
        return new TicketManager(calculator, dataCalculator);
    }

    /**
     * Scoped, so a component holds one calculator and one WebView, created on the first request;
     * that request must happen where a WebView may be constructed.
     */
    @Provides
    @LiveBetScope
    BonusCalculator providBonusCalculator(Context context) {
        return new BonusCalculator(context);
    }

    @Provides
    BetSlipPaymentFeature providPaymentFeature(ApiService apiService, UserSessionProvider user, ReportTracker reportTracker){

        return new BetSlipPaymentFeature(apiService,user,reportTracker);
    }

}
