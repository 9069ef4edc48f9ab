/*
 * Links one Match to the list of odds chosen on it, and a ticket holds a list of these rows. The
 * odds list is null when the JSON omits it.
 */
package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {

    private Match match;
    private List<Odd> odds;

    public Match getMatch() {
        return match;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

}
