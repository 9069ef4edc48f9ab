package com.cydedor.backend.domain.vfl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The bet type of an event's odd.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetEvent implements Serializable {
    /**
     * Primitive long: a missing id reads as 0, not null, and NON_NULL still writes it.
     */
    private long id;
    private String name;
    private String description;
    private String groupName;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * All four fields count; Objects.equals boxes the long id before comparing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BetEvent that = (BetEvent) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(groupName, that.groupName);
    }

    /**
     * Same fields as equals, so any change to name or description text changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, description, groupName);
    }

    @Override
    public String toString() {
        return "BetEvent{"
                + "id=" + id
                + ", name=" + name
                + ", description=" + description
                + ", groupName=" + groupName
                + "}";
    }
}
