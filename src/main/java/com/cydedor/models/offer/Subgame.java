/*
 * Represents one selectable odd with its ids, names, value and win status. It is filled by Jackson
 * through the no-argument constructor and setters, or built from a SubGame DTO or a sport-offer
 * Odd. The odd value is kept as text and only turned into a double when getValue is called.
 * Equality and hashing cover id, bettingGameId, the name and description strings, winStatus and
 * the param fields, but not value, fullId, oddId, priority, topOdd or paramValueNew.
 */
package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.SubGame;
import com.cydedor.dto.sportoffer.Odd;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Subgame implements Serializable {

    private long id;
    private long fullId;
    private String name;
    /**
     * Raw odd text. getValue accepts either a dot or a comma as the decimal separator.
     */
    private String value;
    private String winStatus;
    private long bettingGameId;
    private String description;
    private String paramName;
    private String paramValue;
    private String shortName;
    private long oddId;
    private boolean priority;
    private boolean topOdd;
    private Double paramValueNew;

    public Subgame() {
    }

    public long getBettingGameId() {
        return bettingGameId;
    }

    public String getDescription() {
        return description;
    }

    public long getFullId() {
        return fullId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getOddId() {
        return oddId;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public Double getParamValueNew() {
        return paramValueNew;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns 0 when no value was set. Otherwise every comma becomes a dot before parsing, so
     * "1,85" yields 1.85 and "2.10" yields 2.1. Text that is still not numeric makes
     * Double.parseDouble throw NumberFormatException.
     */
    public double getValue() {
        if (value == null) return 0d;
        return Double.parseDouble(value.replaceAll(",", "."));
    }

    public String getWinStatus() {
        return winStatus;
    }

    public boolean isPriority() {
        return priority;
    }

    public boolean isTopOdd() {
        return topOdd;
    }

    /**
     * Takes an int although the field is long; the argument widens on assignment.
     */
    public void setBettingGameId(int bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Same int-to-long widening as setBettingGameId.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOddId(long oddId) {
        this.oddId = oddId;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setParamValueNew(Double paramValueNew) {
        this.paramValueNew = paramValueNew;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTopOdd(boolean topOdd) {
        this.topOdd = topOdd;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }

    /**
     * Prints value as the stored string, not the parsed number, and leaves out shortName, the ids
     * other than id, and the flags.
     */
    @Override
    public String toString() {
        return "Subgame{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", value=" + value +
                ", winStatus='" + winStatus + '\'' +
                ", bettingGameId=" + bettingGameId +
                ", description='" + description + '\'' +
                ", paramName='" + paramName + '\'' +
                ", paramValue='" + paramValue + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Subgame subgame = (Subgame) o;

        if (id != subgame.id) return false;
        if (bettingGameId != subgame.bettingGameId) return false;
        if (name != null ? !name.equals(subgame.name) : subgame.name != null) return false;
        if (winStatus != null ? !winStatus.equals(subgame.winStatus) : subgame.winStatus != null) return false;
        if (description != null ? !description.equals(subgame.description) : subgame.description != null) return false;
        if (paramName != null ? !paramName.equals(subgame.paramName) : subgame.paramName != null) return false;
        if (shortName != null ? !shortName.equals(subgame.shortName) : subgame.shortName != null) return false;
        return paramValue != null ? paramValue.equals(subgame.paramValue) : subgame.paramValue == null;
    }

    /**
     * Accumulates in a long and casts to int at the end, which keeps only the low 32 bits. With id
     * 1, name and winStatus null and bettingGameId 2, the steps give 31, then 961, then 961 * 31 +
     * 2 = 29793.
     */
    @Override
    public int hashCode() {
        long result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (winStatus != null ? winStatus.hashCode() : 0);
        result = 31 * result + bettingGameId;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (paramName != null ? paramName.hashCode() : 0);
        result = 31 * result + (paramValue != null ? paramValue.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        return (int) result;
    }

    /**
     * Copies from the SubGame DTO. Its name also fills description and shortName, and value and
     * paramValue pass through String.valueOf, so getValue later parses that text back. Fields it
     * does not set keep Java defaults: fullId and oddId 0, priority and topOdd false,
     * paramValueNew null.
     */
    public Subgame(SubGame sg) {
        this.id = sg.getId();
        this.name = sg.getName();
        this.value = String.valueOf(sg.getValue());
        this.winStatus = sg.getWinStatus();
        this.bettingGameId = sg.getBettingGameId();
        this.description = sg.getName();
        this.paramName = sg.getParamName();
        this.paramValue = String.valueOf(sg.getParamValue());
        this.shortName = sg.getName();
    }

    /**
     * Ids, name and description come from the odd's nested subgame, bettingGameId from its game,
     * and oddId from the odd itself. paramValue takes the special odd value as is, while value
     * goes through String.valueOf. shortName, paramName and paramValueNew stay null.
     */
    public Subgame(Odd shopOdd) {
        this.fullId = shopOdd.getSubgame().getFullId();
        this.id = shopOdd.getSubgame().getId();
        this.bettingGameId = shopOdd.getGame().getId();
        this.value = String.valueOf(shopOdd.getValue());
        this.paramValue = shopOdd.getSpecialOddValue();
        this.winStatus = shopOdd.getStatus();
        this.name = shopOdd.getSubgame().getName();
        this.description = shopOdd.getSubgame().getDescription();
        this.priority = shopOdd.getPriority();
        this.topOdd = shopOdd.isTopOdd();
        this.oddId = shopOdd.getId();
    }
}
