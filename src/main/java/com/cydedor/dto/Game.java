/*
 * Describes a game and its subgames for JSON mapped by Jackson. It can also build itself from
 * three other shapes: a ticket pay-in odd, a sport-bet game and an offer-model game. Each of those
 * constructors copies only what its source offers. Any field left out keeps its default: 0 for id
 * and priority, null for strings, and the empty subgame list. equals and hashCode cover all seven
 * fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.offer.Subgame;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Game {
    /**
     * id and priority are primitives that default to 0; equals checks them before the reference
     * fields.
     */
    private long id;
    private String name;
    private String shortName;
    /**
     * Starts as an empty list, which the pay-in constructor relies on when it adds its subgame.
     */
    private List<SubGame> subgames = new ArrayList<>();
    private long priority;
    private String paramName;
    private String paramValue;

    /**
     * Java supplies no default constructor once other constructors exist, so this one is declared
     * for Jackson to create instances.
     */
    public Game() {
    }

    /**
     * Returns false at the first differing field, in this order: id, priority, then the strings
     * and the subgame list, each compared null-safely.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Game game = (Game)o;
            if (this.id != game.id) {
                return false;
            } else if (this.priority != game.priority) {
                return false;
            } else {
                if (this.name != null) {
                    if (!this.name.equals(game.name)) {
                        return false;
                    }
                } else if (game.name != null) {
                    return false;
                }

                if (this.shortName != null) {
                    if (!this.shortName.equals(game.shortName)) {
                        return false;
                    }
                } else if (game.shortName != null) {
                    return false;
                }

                if (this.subgames != null) {
                    if (!this.subgames.equals(game.subgames)) {
                        return false;
                    }
                } else if (game.subgames != null) {
                    return false;
                }

                if (this.paramName != null) {
                    if (!this.paramName.equals(game.paramName)) {
                        return false;
                    }
                } else if (game.paramName != null) {
                    return false;
                }

                // paramValue decides the result; null on both sides counts as a match.
                return this.paramValue != null ? this.paramValue.equals(game.paramValue) : game.paramValue == null;
            }
        } else {
            return false;
        }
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

    public String getParamValue() {
        return this.paramValue;
    }

    public long getPriority() {
        return this.priority;
    }

    public String getShortName() {
        return this.shortName;
    }

    public List<SubGame> getSubgames() {
        return this.subgames;
    }

    /**
     * Mixes the same seven fields as equals, multiplying by 31 between steps. The field order
     * differs from equals, which does not affect consistency.
     */
    public int hashCode() {
        // Folds the long into an int by xoring its high and low halves, as Long.hashCode does. For
        // example, id 7 gives 7, while id 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        int idHash = (int)(this.id ^ this.id >>> 32);
        int result = idHash * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.shortName != null ? this.shortName.hashCode() : 0);
        result = 31 * result + (this.subgames != null ? this.subgames.hashCode() : 0);
        result = 31 * result + (int)(this.priority ^ this.priority >>> 32);
        result = 31 * result + (this.paramName != null ? this.paramName.hashCode() : 0);
        result = 31 * result + (this.paramValue != null ? this.paramValue.hashCode() : 0);
        return result;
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

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSubgames(List<SubGame> subgames) {
        this.subgames = subgames;
    }

    /**
     * String fields are wrapped in single quotes, so a null name prints as 'null' and an empty one
     * as ''.
     */
    public String toString() {
        return "Game{id=" + this.id + ", name='" + this.name + '\'' + ", shortName='" + this.shortName + '\'' + ", subgames=" + String.valueOf(this.subgames) + ", priority=" + this.priority + ", paramName='" + this.paramName + '\'' + ", paramValue='" + this.paramValue + '\'' + '}';
    }

    /**
     * Builds a one-subgame game from a pay-in odd; id and priority stay 0.
     */
    public Game(TicketPayInRequest.EventOfferOdd odd) {
        // name defaults to an empty string, so it is non-null when the odd has no bet event. When
        // a bet event is present, name takes its description, which may itself be null, and
        // shortName takes its name.
        this.name = "";
        if (odd.getBetEvent() != null) {
            this.shortName = odd.getBetEvent().getName();
            this.name = odd.getBetEvent().getDescription();
        }

        // The single subgame carries only the odd's value; its other fields keep whatever
        // SubGame's no-arg constructor sets.
        SubGame game = new SubGame();
        game.setValue(odd.getValue());
        this.subgames.add(game);
    }

    /**
     * Copies only id, name and shortName. subgames stays the empty list, and priority, paramName
     * and paramValue keep their defaults.
     */
    public Game(com.cydedor.dto.ticket.sportbet.Game game) {
        this.setId(game.getId());
        this.setName(game.getName());
        this.setShortName(game.getShortName());
    }

    /**
     * Copies the offer game's fields except priority, which stays 0, and converts each Subgame
     * into a SubGame.
     */
    public Game(com.cydedor.models.offer.Game game) {
        this.id = game.getId();
        this.name = game.getName();
        this.shortName = game.getShortName();
        this.paramName = game.getParamName();
        this.paramValue = game.getParamValue();
        this.subgames = new ArrayList<>();

        // Iterates the source list directly, so it must not be null. Order is kept, with one
        // SubGame per Subgame.
        for(Subgame subgame : game.getSubgames()) {
            this.subgames.add(new SubGame(subgame));
        }
    }
}
