/*
 * Keeps the virtual tennis offer live while the screen is visible. onResume attaches the view,
 * subscribes to the feature's match-detail stream and starts polling the tournament. onPause
 * detaches the view and cancels both through one CompositeSubscription. Poll results are not read
 * here, so the view gets data only through the detail-items stream.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.NavigationRound;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsAbstractItem;
import com.cydedor.ui.adapters.models.virtual.VTOAbstractItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VirtualTennisOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VirtualTennisPresenter extends BaseVirtualPresenter {

    private VirtualTennisOfferFeature tennisOfferFeature;
    private LoginFeature loginFeature;
    private Subscription disposable;
    private Subscription ticketDisposable;

    public interface View {
        void displayDetailedOffer(ArrayList<VirtualMatchDetailsAbstractItem> items);
    }

    private View parentView;
    /**
     * Collects the subscriptions made in onResume. Its clear() in onPause unsubscribes them but,
     * unlike unsubscribe(), leaves the composite usable for the next onResume.
     */
    private CompositeSubscription compositeSubscription;
    private ApplicationSettingsFeature settingsFeature;

    public VirtualTennisPresenter(VirtualTicketFeature feature, VirtualTennisOfferFeature tennisOfferFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat, ApplicationSettingsFeature settingsFeature) {
        super(feature, tennisOfferFeature, loginFeature, moneyInputFormat);
        this.tennisOfferFeature = tennisOfferFeature;
        this.loginFeature = loginFeature;
        this.compositeSubscription = new CompositeSubscription();
        this.settingsFeature = settingsFeature;
    }

    public void loadTournament(NavigationRound round) {
        // Loads the tournament for a given navigation round. Results go to DefaultSubscriber, and
        // only the error callback is overridden.
        tennisOfferFeature.loadVTOTournament(round).subscribe(new DefaultSubscriber<List<VTOAbstractItem>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                View parent = parentView;
            }
        });
    }

    public void onResume(View view) {
        this.parentView = view;
        observeForMatchOffer();
        setOfferPolling();
    }

    private void setOfferPolling() {
        // The delay is the settings interval in seconds if it is positive, otherwise 3 seconds, so
        // 0 or -5 gives 3 and 10 gives 10. The timer emits once and completes, and repeatWhen
        // resubscribes one second after each completion, so an interval of 10 reloads about every
        // 11 seconds. The work is subscribed on the io scheduler.
        Subscription subscription = Observable.timer(settingsFeature.getSettings().getVtoRefreshInterval() > 0 ? settingsFeature.getSettings().getVtoRefreshInterval() : 3L, TimeUnit.SECONDS)
                .repeatWhen(completed -> completed.delay(1, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> tennisOfferFeature.loadVTOTournament().subscribe(new DefaultSubscriber()));
        compositeSubscription.add(subscription);
    }

    private void observeForMatchOffer() {
        Subscription subscription = tennisOfferFeature.getVirtualMatchDetailsItemsSubscription()
                .subscribe(new DefaultSubscriber<ArrayList<VirtualMatchDetailsAbstractItem>>() {
                    @Override
                    public void onNext(ArrayList<VirtualMatchDetailsAbstractItem> items) {
                        super.onNext(items);
                        if (parentView != null) {
                            // After onPause the view is null, so items that arrive then are
                            // dropped.
                            parentView.displayDetailedOffer(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void onPause() {
        this.parentView = null;
        // Cancels both the polling and the stream. onResume starts them again, so they run only
        // while the screen is visible.
        compositeSubscription.clear();
    }

    @Override
    public void onDestroy() {
        this.parentView = null;
        if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
        }
        if (ticketDisposable != null && !ticketDisposable.isUnsubscribed()) {
            ticketDisposable.unsubscribe();
        }
    }
}
