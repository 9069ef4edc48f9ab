package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * The subgame (outcome) of an {@link Odd}, e.g. "1", "X" or "2". fullId identifies the outcome
 * together with its game, id only within the game. Equal when ids and texts match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubGame {
    private long id;
    private long fullId;
    private String name;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFullId() {
        return fullId;
    }

    public void setFullId(long fullId) {
        this.fullId = fullId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Compares id and fullId as well as both texts. The same id under two games differs only by
     * fullId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubGame subGame = (SubGame) o;
        return id == subGame.id && fullId == subGame.fullId && Objects.equals(name, subGame.name)
                && Objects.equals(description, subGame.description);
    }

    /**
     * Hashes exactly the fields equals compares; change both together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, fullId, name, description);
    }
}
