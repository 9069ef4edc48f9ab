package com.cydedor.backend.domain.vfl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A group of bet types of the virtual offer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetEventGroup implements Serializable {
    /**
     * Primitive-free fields: a missing id or name stays null and is left out of the JSON.
     */
    private Long id;
    private String name;
    /**
     * Starts empty so a new group never returns a null list, but setBetEvents(null) or an explicit
     * JSON null makes it null.
     */
    private List<BetEvent> betEvents = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BetEvent> getBetEvents() {
        return betEvents;
    }

    public void setBetEvents(List<BetEvent> betEvents) {
        this.betEvents = betEvents;
    }

    /**
     * Equality and hash cover the whole bet event list, so changing a group while it sits in a set
     * or map key loses it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BetEventGroup that = (BetEventGroup) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(betEvents, that.betEvents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, betEvents);
    }

    @Override
    public String toString() {
        return "BetEventGroup{"
                + "id=" + id
                + ", name=" + name
                + ", betEvents=" + betEvents
                + "}";
    }
}
