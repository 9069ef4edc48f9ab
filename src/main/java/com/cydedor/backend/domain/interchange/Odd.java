package com.cydedor.backend.domain.interchange;

import com.cydedor.backend.domain.sport.Game;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The odd played in a ticket row: its value, special value and status, with game and sub-game.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd implements Serializable {
    /**
     * Odd value is boxed and may be null; special odd value is text, so it is compared exactly as
     * spelled.
     */
    private Double odd;
    private String specialOddValue;
    private String status;
    /**
     * Game comes from the sport domain, while sub-game is the interchange class.
     */
    private Game game;
    private SubGame subGame;

    public Double getOdd() {
        return odd;
    }

    public void setOdd(Double odd) {
        this.odd = odd;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Equality also goes through Game.equals and SubGame.equals, so it is only as strict as those;
     * odd values compare by Double.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Odd that = (Odd) o;
        return Objects.equals(odd, that.odd) && Objects.equals(specialOddValue, that.specialOddValue) && Objects.equals(status, that.status) && Objects.equals(game, that.game) && Objects.equals(subGame, that.subGame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(odd, specialOddValue, status, game, subGame);
    }

    @Override
    public String toString() {
        return "Odd{"
                + "odd=" + odd
                + ", specialOddValue=" + specialOddValue
                + ", status=" + status
                + ", game=" + game
                + ", subGame=" + subGame
                + "}";
    }
}
