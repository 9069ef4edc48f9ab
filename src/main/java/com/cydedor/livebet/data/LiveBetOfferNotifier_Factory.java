/*
 * Dagger factory for LiveBetOfferNotifier. It stores one provider per constructor dependency, and
 * each call to get builds a new notifier from the values those providers return at that moment.
 */
package com.cydedor.livebet.data;

import com.cydedor.livebet.data.service.HttpOfferProducer;
import com.cydedor.livebet.data.socket.SocketOfferProducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBetOfferNotifier_Factory implements Factory<LiveBetOfferNotifier> {
  private final Provider<TransportLayerManager> transportLayerManagerProvider;

  private final Provider<HttpOfferProducer> httpOfferProducerProvider;

  private final Provider<SocketOfferProducer> socketOfferProducerProvider;

  public LiveBetOfferNotifier_Factory(
      Provider<TransportLayerManager> transportLayerManagerProvider,
      Provider<HttpOfferProducer> httpOfferProducerProvider,
      Provider<SocketOfferProducer> socketOfferProducerProvider) {
    // These null checks are Java asserts, which run only when assertions are enabled. Otherwise a
    // null provider fails later, when get is called.
    assert transportLayerManagerProvider != null;
    this.transportLayerManagerProvider = transportLayerManagerProvider;
    assert httpOfferProducerProvider != null;
    this.httpOfferProducerProvider = httpOfferProducerProvider;
    assert socketOfferProducerProvider != null;
    this.socketOfferProducerProvider = socketOfferProducerProvider;
  }

  @Override
  public LiveBetOfferNotifier get() {
    return new LiveBetOfferNotifier(
        transportLayerManagerProvider.get(),
        httpOfferProducerProvider.get(),
        socketOfferProducerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returning the factory through the
   * Factory interface.
   */
  public static Factory<LiveBetOfferNotifier> create(
      Provider<TransportLayerManager> transportLayerManagerProvider,
      Provider<HttpOfferProducer> httpOfferProducerProvider,
      Provider<SocketOfferProducer> socketOfferProducerProvider) {
    return new LiveBetOfferNotifier_Factory(
        transportLayerManagerProvider, httpOfferProducerProvider, socketOfferProducerProvider);
  }
}
