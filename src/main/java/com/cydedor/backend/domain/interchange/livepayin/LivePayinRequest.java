/*
 * Models a live payin request as JSON: two accept-odds flags, session, user and language ids and a
 * Ticket, plus a map that keeps any JSON keys not matched by a declared property. While reading,
 * Jackson passes each such key to setAdditionalProperty, and while writing,
 * getAdditionalProperties supplies them back as top-level keys, so unknown input survives a read
 * and write round trip. equals, hashCode and toString all take in both the declared fields and
 * that map.
 */
package com.cydedor.backend.domain.interchange.livepayin;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are omitted when writing, so an unset Boolean flag is absent from the JSON rather
 * than written as false or null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "acceptUpperOdds",
        "sessionId",
        "ticket",
        "userId",
        "acceptAllOdds",
        "languageId"
})
public class LivePayinRequest{

    @JsonProperty("acceptUpperOdds")
    private Boolean acceptUpperOdds;
    @JsonProperty("sessionId")
    private String sessionId;
    @JsonProperty("ticket")
    private Ticket ticket;
    @JsonProperty("userId")
    private Integer userId;
    @JsonProperty("acceptAllOdds")
    private Boolean acceptAllOdds;
    @JsonProperty("languageId")
    private Integer languageId;
    // @JsonIgnore stops the map from being written as a nested additionalProperties object; its
    // entries are written flat through the any-getter instead. The map is created empty with each
    // object, so the put in setAdditionalProperty always has a map to write into.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The acceptUpperOdds
     */
    @JsonProperty("acceptUpperOdds")
    public Boolean getAcceptUpperOdds() {
        return acceptUpperOdds;
    }

    /**
     * 
     * @param acceptUpperOdds
     *     The acceptUpperOdds
     */
    @JsonProperty("acceptUpperOdds")
    public void setAcceptUpperOdds(Boolean acceptUpperOdds) {
        this.acceptUpperOdds = acceptUpperOdds;
    }

    /**
     * 
     * @return
     *     The sessionId
     */
    @JsonProperty("sessionId")
    public String getSessionId() {
        return sessionId;
    }

    /**
     * 
     * @param sessionId
     *     The sessionId
     */
    @JsonProperty("sessionId")
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 
     * @return
     *     The ticket
     */
    @JsonProperty("ticket")
    public Ticket getTicket() {
        return ticket;
    }

    /**
     * 
     * @param ticket
     *     The ticket
     */
    @JsonProperty("ticket")
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    /**
     * 
     * @return
     *     The userId
     */
    @JsonProperty("userId")
    public Integer getUserId() {
        return userId;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    @JsonProperty("userId")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return
     *     The acceptAllOdds
     */
    @JsonProperty("acceptAllOdds")
    public Boolean getAcceptAllOdds() {
        return acceptAllOdds;
    }

    /**
     * 
     * @param acceptAllOdds
     *     The acceptAllOdds
     */
    @JsonProperty("acceptAllOdds")
    public void setAcceptAllOdds(Boolean acceptAllOdds) {
        this.acceptAllOdds = acceptAllOdds;
    }

    /**
     * 
     * @return
     *     The languageId
     */
    @JsonProperty("languageId")
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * 
     * @param languageId
     *     The languageId
     */
    @JsonProperty("languageId")
    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so a caller's changes alter this request, its equality
        // and its hash.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value, so only the last value of a duplicated
        // unknown key is kept; reading an unknown key extra with value 5 stores extra mapped to 5,
        // and writing emits extra : 5 beside the declared keys.
        this.additionalProperties.put(name, value);
    }

    // Equality covers the six declared fields and the extra map, so two requests identical except
    // for one unknown JSON key are unequal; the ticket comparison depends on Ticket's own equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LivePayinRequest that = (LivePayinRequest) o;

        if (acceptUpperOdds != null ? !acceptUpperOdds.equals(that.acceptUpperOdds) : that.acceptUpperOdds != null)
            return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (acceptAllOdds != null ? !acceptAllOdds.equals(that.acceptAllOdds) : that.acceptAllOdds != null)
            return false;
        if (languageId != null ? !languageId.equals(that.languageId) : that.languageId != null) return false;
        return additionalProperties != null ? additionalProperties.equals(that.additionalProperties) : that.additionalProperties == null;
    }

    // Must change together with equals, and because every field is mutable, a request must not be
    // modified while used as a key in a hash-based collection.
    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals as 31 * result + hash, with 0 for null; an
        // empty HashMap hashes to 0, so with only languageId 2 set the result is 2 * 31 + 0 = 62.
        int result = acceptUpperOdds != null ? acceptUpperOdds.hashCode() : 0;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (acceptAllOdds != null ? acceptAllOdds.hashCode() : 0);
        result = 31 * result + (languageId != null ? languageId.hashCode() : 0);
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The extra map prints through its own toString, so unknown keys appear as {name=value}
        // after the declared fields, and ticket prints through Ticket's toString.
        return "LivePayinRequest{" +
                "acceptUpperOdds=" + acceptUpperOdds +
                ", sessionId='" + sessionId + '\'' +
                ", ticket=" + ticket +
                ", userId=" + userId +
                ", acceptAllOdds=" + acceptAllOdds +
                ", languageId=" + languageId +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
