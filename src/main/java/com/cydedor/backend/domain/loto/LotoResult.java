package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The result of a lotto draw.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotoResult implements Serializable {
    private Long id;
    /**
     * gameId is a Long here but an Integer in LotoOfferHolder. Comparing the two boxed values with
     * equals is false even for the same number.
     */
    private Long gameId;
    private String name;
    private Long time;
    /**
     * Starts as an empty list. An explicit null in the JSON replaces it with null.
     */
    private List<Integer> numbers = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LotoResult that = (LotoResult) o;
        // All fields must match, numbers included. List order counts, so the same balls listed in
        // another order give an unequal result.
        return Objects.equals(id, that.id) && Objects.equals(gameId, that.gameId) && Objects.equals(name, that.name) && Objects.equals(time, that.time) && Objects.equals(numbers, that.numbers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, gameId, name, time, numbers);
    }

    @Override
    public String toString() {
        return "LotoResult{"
                + "id=" + id
                + ", gameId=" + gameId
                + ", name=" + name
                + ", time=" + time
                + ", numbers=" + numbers
                + "}";
    }
}
