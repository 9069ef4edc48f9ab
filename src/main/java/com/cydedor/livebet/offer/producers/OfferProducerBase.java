/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.cydedor.livebet.offer.producers;

public abstract class OfferProducerBase {
}
