package com.cydedor.backend.domain.interchange.sportpayin.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * An odd of a verified ticket: the odd offered after verification and the one played.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {
    private Double odd;
    /**
     * A null original odd is left out of the written JSON.
     */
    private Double originalOdd;
    /**
     * Kept as text as received; it is not parsed here.
     */
    private String specialOddValue;
    private Game game;
    private SubGame subGame;

    public Double getOdd() {
        return odd;
    }

    public void setOdd(Double odd) {
        this.odd = odd;
    }

    public Double getOriginalOdd() {
        return originalOdd;
    }

    public void setOriginalOdd(Double originalOdd) {
        this.originalOdd = originalOdd;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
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
        // Doubles compare with Double.equals. NaN equals NaN, but 0.0 and -0.0 differ, and 1.5 and
        // 1.50 read from JSON are the same value.
        return Objects.equals(odd, that.odd) && Objects.equals(originalOdd, that.originalOdd) && Objects.equals(specialOddValue, that.specialOddValue) && Objects.equals(game, that.game) && Objects.equals(subGame, that.subGame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(odd, originalOdd, specialOddValue, game, subGame);
    }

    @Override
    public String toString() {
        return "Odd{"
                + "odd=" + odd
                + ", originalOdd=" + originalOdd
                + ", specialOddValue=" + specialOddValue
                + ", game=" + game
                + ", subGame=" + subGame
                + "}";
    }
}
