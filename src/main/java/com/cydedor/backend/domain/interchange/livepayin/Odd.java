package com.cydedor.backend.domain.interchange.livepayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The odd played in a live ticket row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {
    /**
     * Boxed Double compared with Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
     */
    private Double odd;
    private Game game;
    private SubGame subGame;

    public Double getOdd() {
        return odd;
    }

    public void setOdd(Double odd) {
        this.odd = odd;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public SubGame getSubGame() {
        return subGame;
    }

    public void setSubGame(SubGame subGame) {
        this.subGame = subGame;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Odd that = (Odd) o;
        // Game and SubGame take part, so their own equals decides whether two odds match.
        return Objects.equals(odd, that.odd) && Objects.equals(game, that.game) && Objects.equals(subGame, that.subGame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(odd, game, subGame);
    }

    @Override
    public String toString() {
        return "Odd{"
                + "odd=" + odd
                + ", game=" + game
                + ", subGame=" + subGame
                + "}";
    }
}
