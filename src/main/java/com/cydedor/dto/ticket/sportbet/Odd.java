/*
 * Holds one chosen odd on a sports ticket row: its game and sub-game, the current and original odd
 * values, a special value as text, and a status.
 */
package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {

    private Game game;
    /**
     * The fields odd and originalOdd are separate doubles with no link enforced between them, and
     * an absent value reads as 0.0. The simple name Odd also exists in the virtual package, so
     * imports must pick the right one.
     */
    private double odd;
    private double originalOdd;
    private String specialOddValue;
    private String status;
    private SubGame subGame;

    public Game getGame() {
        return game;
    }

    public double getOdd() {
        return odd;
    }

    public double getOriginalOdd() {
        return originalOdd;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public String getStatus() {
        return status;
    }

    public SubGame getSubGame() {
        return subGame;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }

    public void setOriginalOdd(double originalOdd) {
        this.originalOdd = originalOdd;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubGame(SubGame subGame) {
        this.subGame = subGame;
    }

}
