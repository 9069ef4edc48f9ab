/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.cydedor.livebet.offer.support;

public class OfferSupport {
}
