package com.cydedor.backend.domain.vfl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A team (participant) of a virtual or live event.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Participant implements Serializable {
    /**
     * May be null; Event(Match) copies the match's name as given.
     */
    private String name;
    private int sportId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    /**
     * Equal by name and sportId; participants built by Event(Match) keep sportId 0, so only their
     * names tell them apart.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Participant that = (Participant) o;
        return Objects.equals(name, that.name) && Objects.equals(sportId, that.sportId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, sportId);
    }

    @Override
    public String toString() {
        return "Participant{"
                + "name=" + name
                + ", sportId=" + sportId
                + "}";
    }
}
