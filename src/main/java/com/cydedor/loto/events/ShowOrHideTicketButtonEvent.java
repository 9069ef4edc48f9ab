/*
 * Empty event; CountryLotoOfferAdapter posts it right after posting LotoGameSetAndSwitch for a
 * tapped game row.
 */
package com.cydedor.loto.events;

public class ShowOrHideTicketButtonEvent {
}
