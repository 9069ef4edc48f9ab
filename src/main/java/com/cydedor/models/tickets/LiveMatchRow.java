/*
 * Builds a ticket row from live-betting data: the constructor copies names, ids, the special
 * value, the odd and an external odd id from a live match, game and sub-game into the fields
 * inherited from MatchRow plus a few live-only ones. The live match stays attached, so getResult
 * and getStartTime read score and time from it on each call instead of from the offer Match the
 * base class uses. The special-value-new accessors are overridden to read and write this class's
 * own field, which is separate storage from the private field of the same name in MatchRow.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveMatchRow extends MatchRow{

    /**
     * Source of the live score and match time; when it is null, getResult and getStartTime both
     * return an empty string.
     */
    private LiveBetMatch liveBetMatch;
    private String bettingGameSpecialValueNew;
    private long bettingGameExternalId;
    private int bettingSubGameTypeId;
    private long externalOddId;

    public LiveMatchRow(){}

    /**
     * The inherited match field is left null here, so base methods that dereference match, such as
     * equalMatch, need setMatch called first.
     */
    public LiveMatchRow(LiveBetMatch liveBetMatch, LiveBetGame liveBetGame, LiveBetSubGame liveBetSubGame) {
        this.liveBetMatch = liveBetMatch;

        matchNumber = liveBetMatch.getId();

        // Home and visitor are joined with " : ", unlike the " - " used by the offer-based rows.
        matchName = liveBetMatch.getHome() + " : " + liveBetMatch.getVisitor();
        bettingGameName = "";
        bettingSubGameName = liveBetSubGame.getDesc();
        bettingGameNameShort = liveBetGame.getShortName() + " " + liveBetSubGame.getName();
        bettingGameId = liveBetGame.getGameId();
        bettingSubGameId = liveBetSubGame.getTypeId();

        // The external pair repeats the inherited ids; the external pair and the special value are
        // the fields mixed into hashCode.
        bettingGameExternalId = liveBetGame.getGameId();
        bettingSubGameTypeId = liveBetSubGame.getTypeId();

        // Prefers the special odd value and falls back to the plain special value when it is null
        // or empty, so "" and "2.5" give "2.5".
        bettingGameSpecialValue = liveBetGame.getSpecialOddValue()!=null && liveBetGame.getSpecialOddValue().length() > 0?
                liveBetGame.getSpecialOddValue() : liveBetGame.getSpecialValue();
        // With no value the odd stays 0.0; a non-numeric string makes Double.parseDouble throw
        // NumberFormatException out of the constructor.
        if(liveBetSubGame.getValue() != null) {
            bettingSubGameValue = Double.parseDouble(liveBetSubGame.getValue());
        }

        // The odd id comes from the game itself when it is a container, otherwise from its first odd
        if(liveBetGame instanceof LiveBetSubGameContainer) {
            LiveBetSubGameContainer mainSubGameContainer = (LiveBetSubGameContainer) liveBetGame;
            externalOddId = mainSubGameContainer.getId();
        } else {
            // Requires the game to hold at least one odd, and that first odd must be a
            // LiveBetSubGameContainer, or the get or the cast throws.
            LiveBetSubGameContainer mainSubGameContainer = (LiveBetSubGameContainer) liveBetGame.getOdds().get(0);
            externalOddId = mainSubGameContainer.getId();
        }
    }

    public LiveBetMatch getLiveBetMatch() {
        return liveBetMatch;
    }

    @Override
    public String toString() {
        return "LiveMatchRow{" +
                "liveBetMatch=" + liveBetMatch +
                ", matchNumber=" + matchNumber +
                ", matchName='" + matchName + '\'' +
                ", bettingGameName='" + bettingGameName + '\'' +
                ", bettingSubGameName='" + bettingSubGameName + '\'' +
                ", bettingGameId=" + bettingGameId +
                ", bettingSubGameId=" + bettingSubGameId +
                ", bettingSubGameValue=" + bettingSubGameValue +
                ", inSystem=" + inSystem +
                ", rowIndex=" + rowIndex +
                '}';
    }

    /**
     * Returns the total score followed directly by the current period score's toString, with no
     * separator, so "2:1" and "(1:0)" give "2:1(1:0)"; any null link in the chain gives an empty
     * string.
     */
    public String getResult(){
        if(liveBetMatch != null)
            if(liveBetMatch.getScore() != null)
                if(liveBetMatch.getScore().getScore() != null)
                    if(liveBetMatch.getScoreByPeriod() != null)
                        if(liveBetMatch.getScoreByPeriod().getCurrentPeriodScore() != null)
                            return String.format("%s%s", liveBetMatch.getScore().getScore(), liveBetMatch.getScoreByPeriod().getCurrentPeriodScore().toString());
        return "";
    }

    /**
     * Returns the live match time string unchanged, without the base class date formatting, and an
     * empty string rather than null when there is no live match.
     */
    @Override
    public String getStartTime(){
        if(liveBetMatch != null)
            return liveBetMatch.getMatchTime();
        else return "";
    }

    public long getBettingGameExternalId() {
        return bettingGameExternalId;
    }

    public int getBettingSubGameTypeId() {
        return bettingSubGameTypeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LiveMatchRow that = (LiveMatchRow) o;

        if (bettingSubGameTypeId != that.bettingSubGameTypeId) return false;
        if (bettingGameExternalId != that.bettingGameExternalId) return false;
        return bettingGameSpecialValue != null ? bettingGameSpecialValue.equals(that.bettingGameSpecialValue) : that.bettingGameSpecialValue == null;

    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and mixes in each field with factor 31; the long id is
        // folded into an int by XOR of its high and low 32 bits, so 0x100000001 becomes 0.
        int result = super.hashCode();
        result = 31 * result + (bettingGameSpecialValue != null ? bettingGameSpecialValue.hashCode() : 0);
        result = 31 * result + bettingSubGameTypeId;
        result = 31 * result + (int) (bettingGameExternalId ^ (bettingGameExternalId >>> 32));
        return result;
    }

    /**
     * Overridden so the value is kept in this class's field; on a LiveMatchRow these accessors
     * never touch the MatchRow field of the same name.
     */
    @Override
    public String getBettingGameSpecialValueNew() {
        return bettingGameSpecialValueNew;
    }

    @Override
    public void setBettingGameSpecialValueNew(String bettingGameSpecialValueNew) {
        this.bettingGameSpecialValueNew = bettingGameSpecialValueNew;
    }

    public void setBettingGameExternalId(long bettingGameExternalId) {
        this.bettingGameExternalId = bettingGameExternalId;
    }

    public void setBettingSubGameTypeId(int bettingSubGameTypeId) {
        this.bettingSubGameTypeId = bettingSubGameTypeId;
    }

    public long getExternalOddId() {
        return externalOddId;
    }

    public void setExternalOddId(long externalOddId) {
        this.externalOddId = externalOddId;
    }

    public void setLiveBetMatch(LiveBetMatch liveBetMatch) {
        this.liveBetMatch = liveBetMatch;
    }
}
