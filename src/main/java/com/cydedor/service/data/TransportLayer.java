package com.cydedor.service.data;

/**
 * The way the live bet offer reaches the v2 live screens: polled over HTTP, or pushed over a web
 * socket (WSS). OfferProducer starts and stops the producer of the layer it is given.
 */
public enum TransportLayer {
    /**
     * Any value but WSS, null included, makes OfferProducer use HTTP.
     */
    HTTP, WSS
}
