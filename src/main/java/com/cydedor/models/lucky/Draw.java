/*
 * Holds one draw as deserialized from JSON, skipping unknown keys: id, time, round, status, type,
 * the games on offer and their odds. getGame picks one game out of the list by matching its id
 * against a game type's value.
 */
package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.Lucky6Odd;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Draw {
    private long id;
    private MozzartDateObject time;
    private long round;
    private List<Lucky6Game> games;
    /**
     * Odds are left out of equals, hashCode and toString.
     */
    private List<Lucky6Odd> odds;
    private String status;
    private Lucky6Type type;


    /**
     * Scans the games in order and returns the first whose id equals type.getValue(), or null if
     * none matches. For example, with game ids [1, 3, 5] and a type value of 3, the second game is
     * returned. games and type must be non-null, or the loop throws NullPointerException.
     */
    public Lucky6Game getGame(final Lucky6GameType type) {
        for (int i = 0; i < getGames().size(); i++) {
            if (getGames().get(i).getId() == type.getValue()) {
                return getGames().get(i);
            }
        }
        return null;
    }

    public long getId() {
        return id;
    }



    public List<Lucky6Game> getGames() {
        return games;
    }

    public Lucky6Type getType() {
        return type;
    }

    public long getRound() {
        return round;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOdds(List<Lucky6Odd> odds) {
        this.odds = odds;
    }

    public void setGames(List<Lucky6Game> games) {
        this.games = games;
    }



    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(Lucky6Type type) {
        this.type = type;
    }

    public void setRound(long round) {
        this.round = round;
    }

    public List<Lucky6Odd> getOdds() {
        return odds;
    }

    @Override
    public String toString() {
        return "Draw{" +
                "id=" + id +
                ", round=" + round +
                ", time=" + time +
                ", games=" + games +
                ", status='" + status + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With getClass, subclasses never compare equal to a Draw.
        if (o == null || getClass() != o.getClass()) return false;

        Draw draw = (Draw) o;

        if (id != draw.id) return false;
        if (round != draw.round) return false;
        if (time != null ? !time.equals(draw.time) : draw.time != null) return false;
        if (games != null ? !games.equals(draw.games) : draw.games != null) return false;
        if (status != null ? !status.equals(draw.status) : draw.status != null) return false;
        return type != null ? type.equals(draw.type) : draw.type == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves. For example, id 2^32
        // + 1 gives 1 ^ 1 = 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (round ^ (round >>> 32));
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (games != null ? games.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
