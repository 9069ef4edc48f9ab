package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * The game (bet type) of an {@link Odd}, e.g. "Final result", with the kind of special value its
 * odds carry ("NONE", "MARGIN", "HANDICAP", ...). Equal when id, names and special value type match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Game {
    private long id;
    private String name;
    private String shortName;
    private String description;
    private String specialOddValueType;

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

    public String getSpecialOddValueType() {
        return specialOddValueType;
    }

    public void setSpecialOddValueType(String specialOddValueType) {
        this.specialOddValueType = specialOddValueType;
    }

    /**
     * Compares all five fields, so two games with the same id but a different name or description
     * are not equal. The getClass check means a subclass never equals a Game.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Game game = (Game) o;
        return id == game.id && Objects.equals(name, game.name) && Objects.equals(shortName, game.shortName)
                && Objects.equals(description, game.description)
                && Objects.equals(specialOddValueType, game.specialOddValueType);
    }

    /**
     * Hashes exactly the fields equals compares; change both together, or equal games can land in
     * different hash buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, shortName, description, specialOddValueType);
    }
}
