package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.Odd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A game (bet type) of a {@link Match} with its subgames. Filled by Jackson, or built from one
 * sport offer {@link Odd} for a ticket row; equal when ids, names, parameters and subgames match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Game implements Serializable {
    private long id;
    private long oddId;
    private String name;
    private String shortName;
    private String description;
    private String paramName;
    private String paramValue;
    private List<Subgame> subgames = new ArrayList<>();
    private long secondaryId;
    /** The match the game belongs to, set by the v2 offer; not part of the JSON, which nests games in matches. */
    @JsonIgnore
    private transient Match match;

    /**
     * Subgames start as a new empty list; paramName stays null until set.
     */
    public Game() {
    }

    /** A copy of the game (its subgame list is a new list of the same subgames). */
    public Game(Game game) {
        this.id = game.id;
        this.oddId = game.oddId;
        this.name = game.name;
        this.shortName = game.shortName;
        this.description = game.description;
        this.paramName = game.paramName;
        this.paramValue = game.paramValue;
        // Adding or removing subgames on the copy leaves the original's list unchanged, but both
        // still share each Subgame and the match.
        this.subgames = new ArrayList<>(game.subgames);
        this.secondaryId = game.secondaryId;
        this.match = game.match;
    }

    /**
     * The game of a single sport offer odd, holding that odd as its only subgame. It is named after
     * the game configuration the odd is shown under; without one (null or empty) the odd's own game
     * name is used. getGame() of the odd must not be null.
     */
    public Game(Odd odd, String gameConfigurationName) {
        // odd.getGame() is read four times and must not be null. paramName, secondaryId and match
        // keep null, 0 and null.
        this.id = odd.getGame().getId();
        this.oddId = odd.getId();
        this.name = gameConfigurationName != null && !gameConfigurationName.isEmpty()
                ? gameConfigurationName : odd.getGame().getName();
        this.shortName = odd.getGame().getShortName();
        this.description = odd.getGame().getDescription();
        this.paramValue = odd.getSpecialOddValue();
        this.subgames.add(new Subgame(odd));
    }

    /**
     * Same as {@link #Game(Odd, String)} with the name of the given configuration (none for null).
     */
    public Game(Odd odd, GameConfig gameConfig) {
        this(odd, gameConfig != null ? gameConfig.getName() : null);
    }

    /**
     * A sport offer game with the odds of the given list that belong to it (same game id) as its
     * subgames, in list order. The parameter name is the game's special odd value type ("" without
     * one), the parameter value that of its first odd.
     */
    public Game(com.cydedor.dto.sportoffer.Game game, List<Odd> odds) {
        // With a null odds list, or none of its odds in this game, subgames stay empty, oddId 0
        // and paramValue null.
        this.id = game.getId();
        this.name = game.getName();
        this.shortName = game.getShortName();
        this.description = game.getDescription();
        // Here paramName is "" without a type, while the single-odd constructors leave it null, so
        // equals tells such games apart.
        this.paramName = game.getSpecialOddValueType() != null ? game.getSpecialOddValueType() : "";
        if (odds != null) {
            for (Odd odd : odds) {
                // Odds without a game are skipped. For odds of games 5, 7, 5 and game 5, the two
                // game-5 odds become subgames.
                if (odd.getGame() != null && odd.getGame().getId() == game.getId()) {
                    // Only the first matching odd sets oddId and paramValue.
                    if (this.subgames.isEmpty()) {
                        this.oddId = odd.getId();
                        this.paramValue = odd.getSpecialOddValue();
                    }
                    this.subgames.add(new Subgame(odd));
                }
            }
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOddId() {
        return oddId;
    }

    public void setOddId(long oddId) {
        this.oddId = oddId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public List<Subgame> getSubgames() {
        return subgames;
    }

    public void setSubgames(List<Subgame> subgames) {
        this.subgames = subgames;
    }

    /**
     * Description, secondaryId and match are not compared, so games differing only in those are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Game game = (Game) o;
        return id == game.id && oddId == game.oddId && Objects.equals(name, game.name)
                && Objects.equals(shortName, game.shortName) && Objects.equals(paramName, game.paramName)
                && Objects.equals(paramValue, game.paramValue) && Objects.equals(subgames, game.subgames);
    }

    @Override
    public int hashCode() {
        // Built from the mutable subgame list: changing subgames while the game sits in a hash set
        // or map key makes it unfindable.
        return Objects.hash(id, oddId, name, shortName, paramName, paramValue, subgames);
    }

    @Override
    public String toString() {
        return "Game{id=" + id + ", name='" + name + '\'' + ", shortName='" + shortName + '\'' + ", subgames="
                + subgames + '}';
    }

    public long getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(long secondaryId) {
        this.secondaryId = secondaryId;
    }

    /**
     * The field is transient and JSON-ignored, so neither serializer writes a match's games' match
     * again, and after Java deserialization it is null.
     */
    @JsonIgnore
    public Match getMatch() {
        return match;
    }

    @JsonIgnore
    public void setMatch(Match match) {
        this.match = match;
    }
}
