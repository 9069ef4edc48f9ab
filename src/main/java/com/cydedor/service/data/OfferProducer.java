package com.cydedor.service.data;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Hands the live bet feature's offer updates to the producer of the chosen transport layer: the
 * HTTP poller or the web socket. Both keep the live offer of the match repository's memory layer
 * up to date and send true on the source updater after each update; the web socket sends false
 * when it fails, so that the feature goes back to HTTP.
 */
public class OfferProducer {

    /**
     * Both producers are made once per OfferProducer and reused across connects.
     */
    private final HttpOfferProducer httpOfferProducer;
    private final WssOfferProducer wssOfferProducer;

    @Inject
    public OfferProducer(HttpOfferProducer httpOfferProducer, WssOfferProducer wssOfferProducer) {
        this.httpOfferProducer = httpOfferProducer;
        this.wssOfferProducer = wssOfferProducer;
    }

    /**
     * Any layer other than WSS, null included, starts the HTTP producer.
     */
    public void connect(PublishSubject<Boolean> sourceUpdater, TransportLayer transportLayer) {
        if (transportLayer == TransportLayer.WSS) {
            wssOfferProducer.connect(sourceUpdater);
        } else {
            httpOfferProducer.connect(sourceUpdater);
        }
    }

    /**
     * Pass the layer that was given to connect; with another one the running producer is not
     * stopped.
     */
    public void disconnect(TransportLayer transportLayer) {
        if (transportLayer == TransportLayer.WSS) {
            wssOfferProducer.disconnect();
        } else {
            httpOfferProducer.disconnect();
        }
    }
}
