/*
 * Jackson-bound bean for a group record: an id, names, a comment, event-count limits and the ids
 * of its matches. Fields map one-to-one to JSON keys by their @JsonProperty names, and null fields
 * are omitted when writing. toString builds a summary by hand. There is no catch-all for extra
 * keys, so under Jackson's default FAIL_ON_UNKNOWN_PROPERTIES setting an unknown key is rejected.
 */
package com.cydedor.backend.domain.sport.tsp;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL skips null fields, but matchIds starts as an empty list, so it is written as [] unless
 * it has been set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "shortMame",
    "comment",
    "minNumberOfEvents",
    "maxNumberOfEvents",
    "matchIds"
})
public class Group {

    @JsonProperty("id")
    private Long id;
    @JsonProperty("name")
    private String name;
    // The field and its key both use the spelling shortMame, so input must carry that exact key to
    // bind here.
    @JsonProperty("shortMame")
    private String shortMame;
    @JsonProperty("comment")
    private String comment;
    @JsonProperty("minNumberOfEvents")
    private Long minNumberOfEvents;
    // Typed as Object, unlike minNumberOfEvents, so a number, string, null or nested value all
    // bind. Callers must check its runtime type before using it.
    @JsonProperty("maxNumberOfEvents")
    private Object maxNumberOfEvents;
    // Defaults to an empty list so getMatchIds returns a list when the key is missing. An explicit
    // JSON null for the key sets it to null.
    @JsonProperty("matchIds")
    private List<Long> matchIds = new ArrayList<Long>();

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The shortMame
     */
    @JsonProperty("shortMame")
    public String getShortMame() {
        return shortMame;
    }

    /**
     * 
     * @param shortMame
     *     The shortMame
     */
    @JsonProperty("shortMame")
    public void setShortMame(String shortMame) {
        this.shortMame = shortMame;
    }

    /**
     * 
     * @return
     *     The comment
     */
    @JsonProperty("comment")
    public String getComment() {
        return comment;
    }

    /**
     * 
     * @param comment
     *     The comment
     */
    @JsonProperty("comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 
     * @return
     *     The minNumberOfEvents
     */
    @JsonProperty("minNumberOfEvents")
    public Long getMinNumberOfEvents() {
        return minNumberOfEvents;
    }

    /**
     * 
     * @param minNumberOfEvents
     *     The minNumberOfEvents
     */
    @JsonProperty("minNumberOfEvents")
    public void setMinNumberOfEvents(Long minNumberOfEvents) {
        this.minNumberOfEvents = minNumberOfEvents;
    }

    /**
     * 
     * @return
     *     The maxNumberOfEvents
     */
    @JsonProperty("maxNumberOfEvents")
    public Object getMaxNumberOfEvents() {
        return maxNumberOfEvents;
    }

    /**
     * 
     * @param maxNumberOfEvents
     *     The maxNumberOfEvents
     */
    @JsonProperty("maxNumberOfEvents")
    public void setMaxNumberOfEvents(Object maxNumberOfEvents) {
        this.maxNumberOfEvents = maxNumberOfEvents;
    }

    /**
     * 
     * @return
     *     The matchIds
     */
    @JsonProperty("matchIds")
    public List<Long> getMatchIds() {
        return matchIds;
    }

    /**
     * 
     * @param matchIds
     *     The matchIds
     */
    @JsonProperty("matchIds")
    public void setMatchIds(List<Long> matchIds) {
        // Keeps the list that is passed in, not a copy.
        this.matchIds = matchIds;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. Null prints as null
        // inside the quotes, e.g. Group{id=3, name='A', shortMame='null', ...}.
        return "Group{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", shortMame='" + shortMame + '\'' +
                ", comment='" + comment + '\'' +
                ", minNumberOfEvents=" + minNumberOfEvents +
                ", maxNumberOfEvents=" + maxNumberOfEvents +
                ", matchIds=" + matchIds +
                '}';
    }
}
