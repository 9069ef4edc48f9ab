package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved cards. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedCardsResponse {

    /** The saved cards. */
    private List<SavedCard> cards = new ArrayList<>();

    /**
     * Starts empty, so an answer without cards gives an empty list, unless the JSON sends an
     * explicit null.
     */
    public List<SavedCard> getCards() {
        return cards;
    }

    public void setCards(List<SavedCard> cards) {
        this.cards = cards;
    }
}
