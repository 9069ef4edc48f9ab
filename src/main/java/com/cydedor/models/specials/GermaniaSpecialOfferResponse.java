/*
 * Holds a special-offer response that Jackson fills from JSON as an array of special game groups
 * plus an array of popular matches, skipping any properties this class does not declare.
 */
package com.cydedor.models.specials;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.offer.PopularMatch;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GermaniaSpecialOfferResponse {
    private SpecialGameGroup[] groups;
    private PopularMatch[] matches;

    public SpecialGameGroup[] getGroups() {
        return groups;
    }
    public PopularMatch[] getMatches() {
        return matches;
    }
    public void setGroups(SpecialGameGroup[] groups) {
        this.groups = groups;
    }
    public void setMatches(PopularMatch[] matches) {
        this.matches = matches;
    }
}
