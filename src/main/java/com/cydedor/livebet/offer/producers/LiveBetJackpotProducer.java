/*
 * Counts the subscribers to connect() so that the jackpot HTTP client polls while anyone is
 * listening and disconnects after one second with no listeners, in the same way as the cashout
 * producer. Subscribing registers the subscriber and calls start(). Each unsubscribe removes the
 * entries already marked as unsubscribed and, if the list is empty, starts a timer that
 * disconnects only if it is still empty when the timer fires. Jackpot data itself flows through
 * jackpotObserver, straight from the client.
 */
package com.cydedor.livebet.offer.producers;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.socket.client.ConnectionEvent;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.livebet.offer.clients.LiveBetJackpotHttpClient;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class LiveBetJackpotProducer {

  private final LiveBetJackpotHttpClient liveBetJackpotHttpClient;

  /**
   * An empty list, seen both when a subscriber leaves and again when the timer fires, is the only
   * condition that leads to disconnect.
   */
  private List<Subscriber<? super ConnectionEvent>> offerSubscribers;

  public LiveBetJackpotProducer(LiveBetJackpotRepository repository, ApplicationSettingsFeature applicationSettingsFeature) {
    this.liveBetJackpotHttpClient = new LiveBetJackpotHttpClient(repository, applicationSettingsFeature);
    offerSubscribers = new ArrayList<>();
  }

  private void startPoling() {
    liveBetJackpotHttpClient.start();
  }

  public Observable<ConnectionEvent> connect() {
    // Returns a new cold Observable on every call; each subscription registers itself, and each
    // unsubscription triggers a prune of the list.
    return Observable.<ConnectionEvent>create(this::addOfferSubscriber).doOnUnsubscribe(this::removeUnSubscribed);
  }

  /**
   * Removes every subscriber already marked as unsubscribed, because the hook does not say which
   * subscriber triggered it.
   */
  private void removeUnSubscribed() {
    Iterator<Subscriber<? super ConnectionEvent>> iterator = offerSubscribers.iterator();
    while (iterator.hasNext()) {
      Subscriber unsubscribed = iterator.next();
      if (unsubscribed.isUnsubscribed()) {
        iterator.remove();
      }
    }

    if (offerSubscribers.size() < 1) {
      // The one-second wait lets a subscriber who leaves and rejoins inside 1000 ms keep polling
      // alive.
      Observable.timer(1000, TimeUnit.MILLISECONDS)
          .subscribe(new BaseSubscriber<Long>() {
            @Override
            public void onNext(Long outerTime) {
              // If someone subscribed during the wait, the list is no longer empty and disconnect
              // is skipped.
              if (offerSubscribers.size() < 1) {
                liveBetJackpotHttpClient.disconnect();
              }
            }
          });
    }
  }

  /**
   * start() runs on every subscription, since the size is at least 1 right after add; three
   * subscribers give three start() calls.
   */
  private void addOfferSubscriber(Subscriber<? super ConnectionEvent> subscriber) {
    offerSubscribers.add(subscriber);
    if (offerSubscribers.size() > 0) {
      startPoling();
    }
  }

  /**
   * Passes the client's stream through unchanged; this stream delivers the jackpot data, while
   * connect() only decides whether polling runs.
   */
  public Observable<List<LiveBetJackpotResponse>> jackpotObserver() {
    return liveBetJackpotHttpClient.jackpotObserver();
  }
}
