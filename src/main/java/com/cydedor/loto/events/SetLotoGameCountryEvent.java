/*
 * Event carrying a country, set in the constructor and read through getCountry.
 */
package com.cydedor.loto.events;

import com.cydedor.util.Country;

public class SetLotoGameCountryEvent {
    private Country country;

    public SetLotoGameCountryEvent(Country country) {
        this.country = country;
    }

    public Country getCountry() {
        return country;
    }
}
