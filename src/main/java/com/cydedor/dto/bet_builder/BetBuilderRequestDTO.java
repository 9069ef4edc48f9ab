/*
 * Holds a language code, a view type and a list of selected odds, with Jackson skipping unknown
 * JSON properties when reading.
 */
package com.cydedor.dto.bet_builder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.TicketPayInRequest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetBuilderRequestDTO {

    private String languageCode;
    private String gameViewType;
    private List<TicketPayInRequest.EventOfferOdd> odds;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BetBuilderRequestDTO that = (BetBuilderRequestDTO) o;

        // Equality looks only at the odds list, so two requests that differ just in languageCode
        // or gameViewType are equal; List.equals compares elements pairwise in order, and two null
        // lists also match.
        return odds != null ? odds.equals(that.odds) : that.odds == null;
    }

    public String getGameViewType() {
        return gameViewType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public List<TicketPayInRequest.EventOfferOdd> getOdds() {
        return odds;
    }

    @Override
    public int hashCode() {
        // Hashes only the odds list, with 0 for null, which keeps it consistent with equals.
        return odds != null ? odds.hashCode() : 0;
    }

    public void setGameViewType(String gameViewType) {
        this.gameViewType = gameViewType;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setOdds(List<TicketPayInRequest.EventOfferOdd> odds) {
        this.odds = odds;
    }
}
