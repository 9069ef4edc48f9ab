/*
 * Carries lotto ticket data read from JSON by Jackson: a start time, a round in both numeric and
 * string form, a localized game name, a nested LottoSystem and a result text. Unknown keys are
 * skipped.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.LottoSystem;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoTicketDetails {

    private long eventStartTime;
    /**
     * Bound as a long, so the JSON value must be numeric. The externalRoundString field below
     * comes from a separate key and is not derived from this one.
     */
    private long externalRound;
    private String externalRoundString;
    private String gameLocalizedName;
    /**
     * Stays null when the JSON has no lottoSystem object.
     */
    private LottoSystem lottoSystem;
    private String result;

    public long getEventStartTime() {
        return eventStartTime;
    }

    public long getExternalRound() {
        return externalRound;
    }

    public String getExternalRoundString() {
        return externalRoundString;
    }

    public String getGameLocalizedName() {
        return gameLocalizedName;
    }

    public LottoSystem getLottoSystem() {
        return lottoSystem;
    }

    public String getResult() {
        return result;
    }

    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setExternalRound(long externalRound) {
        this.externalRound = externalRound;
    }

    public void setExternalRoundString(String externalRoundString) {
        this.externalRoundString = externalRoundString;
    }

    public void setGameLocalizedName(String gameLocalizedName) {
        this.gameLocalizedName = gameLocalizedName;
    }

    public void setLottoSystem(LottoSystem lottoSystem) {
        this.lottoSystem = lottoSystem;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
