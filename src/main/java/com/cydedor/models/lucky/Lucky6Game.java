package com.cydedor.models.lucky;

import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A Lucky 6 game (bet type) a {@link Lucky6Subgame} belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Game implements Serializable {
    /**
     * Serializable, so a game can travel in an Intent or Bundle. Every field's runtime type must
     * stay serializable too, Lucky6Subgame included.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The game as the legacy offer gives it (the v1 Lucky 6 screens read these).
    /** The game's subgames (outcomes); for the number game their ids are game id * 100 + ball. */
    private List<Lucky6Subgame> subgames;
    /** The game's special value (the margin of the sum / first number games). */
    private double specialOddValue;
    /** The draw the game belongs to. */
    private long drawId;

    /**
     * For the number game (id 1), ball 7 has subgame id 1 * 100 + 7 = 107.
     */
    public List<Lucky6Subgame> getSubgames() {
        return subgames;
    }

    public void setSubgames(List<Lucky6Subgame> subgames) {
        this.subgames = subgames;
    }

    /**
     * 0 when the offer gives no special value.
     */
    public double getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(double specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    public long getDrawId() {
        return drawId;
    }

    public void setDrawId(long drawId) {
        this.drawId = drawId;
    }
}
