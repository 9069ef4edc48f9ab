package com.cydedor.models.specials;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.offer.Match;

/**
 * The special match groups of the offer. The current app only caches it and hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialGamesResponse {
    /**
     * Both arrays are null when the JSON lacks them. The getters return the same arrays, so
     * changing an element changes this response.
     */
    private SpecialGameGroup[] groups;
    private Match[] matches;

    public SpecialGameGroup[] getGroups() {
        return groups;
    }

    public void setGroups(SpecialGameGroup[] groups) {
        this.groups = groups;
    }

    public Match[] getMatches() {
        return matches;
    }

    public void setMatches(Match[] matches) {
        this.matches = matches;
    }
}
