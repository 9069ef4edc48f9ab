/*
 * Holds one priced outcome of a match: the game and subgame it belongs to, an optional special
 * value, the current and original prices, status, flags and the change direction. Equality and
 * hashing use only game, subgame, specialOddValue and value. Two odds with different ids or
 * statuses but the same selection and price therefore count as equal.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * an Odd is a value of a SubGame for a specific Game.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd {
    private long id;
    private Game game;
    private SubGame subgame;
    private double originalOdd;
    private String specialOddValue;
    /**
     * Takes part in equals and hashCode, so changing it on an odd already held in a HashSet or
     * used as a HashMap key changes its hash and the entry is no longer found.
     */
    private double value;
    private String status;
    private boolean priority;
    private boolean topOdd;
    private double valueNew;
    /**
     * Defaults to NO_CHANGE so an odd built without this property still carries a direction.
     */
    private ValueChange valueChange = ValueChange.NO_CHANGE;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Odd odd = (Odd) o;

        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // matching the bit-based hashing below.
        if (Double.compare(odd.value, value) != 0) return false;
        if (!Objects.equals(game, odd.game)) return false;
        if (!Objects.equals(subgame, odd.subgame)) return false;
        return Objects.equals(specialOddValue, odd.specialOddValue);

    }

    public Game getGame() {
        return game;
    }

    public long getId() {
        return id;
    }

    public double getOriginalOdd() {
        return originalOdd;
    }

    public boolean getPriority() {
        return priority;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public String getStatus() {
        return status;
    }

    public SubGame getSubgame() {
        return subgame;
    }

    public double getValue() {
        return value;
    }

    public ValueChange getValueChange() {
        return valueChange;
    }

    public double getValueNew() {
        return valueNew;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31-multiplier scheme. The price
        // goes through doubleToLongBits, so values that Double.compare treats as equal also hash
        // alike, keeping the equals-hashCode contract.
        int result;
        long temp;
        result = game != null ? game.hashCode() : 0;
        result = 31 * result + (subgame != null ? subgame.hashCode() : 0);
        result = 31 * result + (specialOddValue != null ? specialOddValue.hashCode() : 0);
        temp = Double.doubleToLongBits(value);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean isTopOdd() {
        return topOdd;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOriginalOdd(double originalOdd) {
        this.originalOdd = originalOdd;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubgame(SubGame subgame) {
        this.subgame = subgame;
    }

    public void setTopOdd(boolean topOdd) {
        this.topOdd = topOdd;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setValueChange(ValueChange valueChange) {
        this.valueChange = valueChange;
    }

    public void setValueNew(double valueNew) {
        this.valueNew = valueNew;
    }

    @Override
    public String toString() {
        return "Odd{" +
                "id=" + id +
                ", game=" + game +
                ", subgame=" + subgame +
                ", originalOdd=" + originalOdd +
                ", specialOddValue='" + specialOddValue + '\'' +
                ", value=" + value +
                ", status='" + status + '\'' +
                ", priority=" + priority +
                ", topOdd=" + topOdd +
                '}';
    }
}
