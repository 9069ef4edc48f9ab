/*
 * Tells the date picker which days-ago setting bounds the range.
 */
package com.cydedor.common.screens.dates;

public enum  Origin {
    TRANSACTIONS, TICKETS
}
