/*
 * Event carrying a country; LotoCountriesAdapter posts it when a country row is tapped.
 */
package com.cydedor.loto.events;

import com.cydedor.util.Country;

public class SetCountryAndSwitchEvent {
    private Country country;

    public SetCountryAndSwitchEvent(Country c) {
        this.country = c;
    }
}
