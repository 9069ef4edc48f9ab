package com.cydedor.livebet;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: keeps the subscriptions they start, so that one unSubscribe stops them
 * all; the presenter can start new ones afterwards.
 */
public abstract class Presenter {

    /**
     * The unSubscribe below calls clear(), not unsubscribe(), so the pool stays usable; an
     * unsubscribed composite would cancel every later add at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    protected void unSubscribe() {
        subscriptions.clear();
    }
}
