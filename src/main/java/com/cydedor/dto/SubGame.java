/*
 * Jackson-bound DTO for a subgame: two ids, a name, a value, an optional named parameter with a
 * numeric value and a win status. It is built empty for Jackson, from the offer model's Subgame,
 * or from the sportbet ticket SubGame, and the two converting constructors fill different subsets
 * of the fields. equals, hashCode and toString cover all seven fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.offer.Subgame;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubGame {
    private long id, bettingGameId;

    private String name;

    private double value;

    private String paramName;

    /**
     * Boxed so that a missing parameter stays null rather than 0.0; equals and hashCode treat null
     * as distinct from every number.
     */
    private Double paramValue;

    private String winStatus;

    public SubGame() {}

    /**
     * value is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
     * with ==.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SubGame subGame = (SubGame)o;
        if (this.id != subGame.id)
            return false;
        if (Double.compare(subGame.value, this.value) != 0)
            return false;
        if (this.bettingGameId != subGame.bettingGameId)
            return false;
        if (this.name != null ? !this.name.equals(subGame.name) : subGame.name != null)
            return false;
        if (this.paramName != null ? !this.paramName.equals(subGame.paramName) : subGame.paramName != null)
            return false;
        if (this.paramValue != null ? !this.paramValue.equals(subGame.paramValue) : subGame.paramValue != null)
            return false;
        if (this.winStatus != null) {
            if (!this.winStatus.equals(subGame.winStatus)) {
                return false;
            }
        } else if (subGame.winStatus != null) {
            return false;
        }
        return true;
    }

    public long getBettingGameId() {
        return this.bettingGameId;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getParamName() {
        return this.paramName;
    }

    public Double getParamValue() {
        return this.paramValue;
    }

    public double getValue() {
        return this.value;
    }

    public String getWinStatus() {
        return this.winStatus;
    }

    /**
     * Each long is folded as its high 32 bits XOR its low 32 bits, and the double through its raw
     * bit pattern, then combined with a multiplier of 31. bettingGameId is folded last although
     * equals checks it third; order does not affect consistency with equals.
     */
    public int hashCode() {
        int i = (int)(this.id ^ this.id >>> 32) * 31 + (this.name != null ? this.name.hashCode() : 0);
        long l = Double.doubleToLongBits(this.value);
        i = i * 31 + (int)(l ^ l >>> 32);
        i = i * 31 + (this.paramName != null ? this.paramName.hashCode() : 0);
        i = i * 31 + (this.paramValue != null ? this.paramValue.hashCode() : 0);
        i = i * 31 + (this.winStatus != null ? this.winStatus.hashCode() : 0);
        return i * 31 + (int)(this.bettingGameId ^ this.bettingGameId >>> 32);
    }

    public void setBettingGameId(long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamValue(Double paramValue) {
        this.paramValue = paramValue;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }

    public String toString() {
        return "SubGame{id=" + this.id + ", name='" + this.name + '\'' + ", value=" + this.value + ", paramName='" + this.paramName + '\'' + ", paramValue=" + this.paramValue + ", winStatus='" + this.winStatus + '\'' + ", bettingGameId=" + this.bettingGameId + '}';
    }

    public SubGame(Subgame subgame) {
        this.id = subgame.getId();
        this.name = subgame.getName();
        this.value = subgame.getValue();
        this.paramName = subgame.getParamName();
        // A null or empty string leaves paramValue null, and other text must parse as a double:
        // "2.5" becomes 2.5, while "2,5" throws NumberFormatException and aborts construction.
        if (subgame.getParamValue() != null && subgame.getParamValue().length() > 0)
            this.paramValue = Double.valueOf(Double.parseDouble(subgame.getParamValue()));
        this.winStatus = subgame.getWinStatus();
        this.bettingGameId = subgame.getBettingGameId();
    }

    /**
     * Copies only id, game id (into bettingGameId), name and value, so paramName, paramValue and
     * winStatus stay null. Such an instance equals one built from Subgame only if those fields are
     * null there too.
     */
    public SubGame(com.cydedor.dto.ticket.sportbet.SubGame subGame) {
        this.id = subGame.getID();
        this.bettingGameId = subGame.getGameId();
        this.name = subGame.getName();
        this.value = subGame.getValue();
    }
}
