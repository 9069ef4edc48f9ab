/*
 * Jackson-bound lotto game holding a game id, a name and its ordered list of draws.
 * copyForOppositeGame builds a mirrored event with a negated id and a new name, turning each draw
 * into its mirror through LottoDraw.copyForOpposite and renaming it to the same new name. Equality
 * and hashing cover the id, the name and the whole draw list, and unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoEvent {
    private int gameId;
    private String gameName;
    /**
     * Starts empty so an event read without draws still has a list.
     */
    private List<LottoDraw> lottoOffer = new ArrayList<>();

    public LottoEvent copyForOppositeGame(String newName) {
        LottoEvent copy = new LottoEvent();
        // The event id is negated here, but each draw keeps its own id negated through
        // copyForOpposite. Example: event 7 holding draws with game ids 7 and 8 gives event -7
        // with draws -7 and -8.
        copy.setGameId(-gameId);
        copy.setGameName(newName);

        List<LottoDraw> oppositeLottoOffer = new ArrayList<>();
        // The null guard lets a null offer produce an empty list in the copy instead of failing.
        for (int i =0; lottoOffer != null && i < lottoOffer.size(); i++) {
            LottoDraw oppositeLottoDraw = lottoOffer.get(i).copyForOpposite();
            // Overrides the copied draw name so every mirrored draw carries the new game name.
            oppositeLottoDraw.setName(newName);
            oppositeLottoOffer.add(oppositeLottoDraw);
        }
        copy.setLottoOffer(oppositeLottoOffer);

        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LottoEvent)) return false;
        LottoEvent lottoGame = (LottoEvent) o;
        // Draw lists are compared with List.equals, so order matters and each pair of draws is
        // checked with LottoDraw.equals.
        return this.gameId == lottoGame.gameId &&
                this.gameName.equals(lottoGame.gameName) &&
                this.lottoOffer.equals(lottoGame.lottoOffer);
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public List<LottoDraw> getLottoOffer() {
        return lottoOffer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(gameId, gameName, lottoOffer);
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setLottoOffer(List<LottoDraw> lottoOffer) {
        this.lottoOffer = lottoOffer;
    }
}
