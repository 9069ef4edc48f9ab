/*
 * Empty event type; the betting offer screen posts it after loading a non-empty offer.
 */
package com.cydedor.sport.event;

public class ShowOrHideEvent {
}
