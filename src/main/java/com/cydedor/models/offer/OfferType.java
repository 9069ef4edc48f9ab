package com.cydedor.models.offer;

/**
 * Which sport offer a screen, filter or cache entry belongs to. The names are also sent as text
 * (for example "PRE_MATCH") and read back with valueOf.
 */
public enum OfferType {
    /**
     * Renaming a constant breaks text already sent; valueOf throws IllegalArgumentException on an
     * unknown name.
     */
    PRE_MATCH,
    LIVE
}
