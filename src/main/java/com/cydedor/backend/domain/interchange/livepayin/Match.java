/*
 * Holds one match as JSON: a betradarMatchId and a telebetMatchId, home and visitor names, a sport
 * id and a time value. Jackson maps each field to a key of the same name; equals and hashCode
 * cover exactly these six fields, and toString prints them all.
 */
package com.cydedor.backend.domain.interchange.livepayin;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are skipped when writing, so a match with no time is serialized without a time key;
 * the order list fixes the key order of those that are written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "betradarMatchId",
    "home",
    "sportId",
    "time",
    "telebetMatchId",
    "visitor",
    "copy"
})
public class Match {

    @JsonProperty("betradarMatchId")
    private Long betradarMatchId;
    @JsonProperty("home")
    private String home;
    @JsonProperty("sportId")
    private Integer sportId;
    // Kept as a plain Long; this class applies no unit or zone and compares and hashes it as a
    // number.
    @JsonProperty("time")
    private Long time;
    @JsonProperty("telebetMatchId")
    private Long telebetMatchId;
    @JsonProperty("visitor")
    private String visitor;

    /**
     * 
     * @return
     *     The betradarMatchId
     */
    @JsonProperty("betradarMatchId")
    public Long getBetradarMatchId() {
        return betradarMatchId;
    }

    /**
     * 
     * @param betradarMatchId
     *     The betradarMatchId
     */
    @JsonProperty("betradarMatchId")
    public void setBetradarMatchId(Long betradarMatchId) {
        this.betradarMatchId = betradarMatchId;
    }

    /**
     * 
     * @return
     *     The home
     */
    @JsonProperty("home")
    public String getHome() {
        return home;
    }

    /**
     * 
     * @param home
     *     The home
     */
    @JsonProperty("home")
    public void setHome(String home) {
        this.home = home;
    }

    /**
     * 
     * @return
     *     The sportId
     */
    @JsonProperty("sportId")
    public Integer getSportId() {
        return sportId;
    }

    /**
     * 
     * @param sportId
     *     The sportId
     */
    @JsonProperty("sportId")
    public void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    /**
     * 
     * @return
     *     The time
     */
    @JsonProperty("time")
    public Long getTime() {
        return time;
    }

    /**
     * 
     * @param time
     *     The time
     */
    @JsonProperty("time")
    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * 
     * @return
     *     The telebetMatchId
     */
    @JsonProperty("telebetMatchId")
    public Long getTelebetMatchId() {
        return telebetMatchId;
    }

    /**
     * 
     * @param telebetMatchId
     *     The telebetMatchId
     */
    @JsonProperty("telebetMatchId")
    public void setTelebetMatchId(Long telebetMatchId) {
        this.telebetMatchId = telebetMatchId;
    }

    /**
     * 
     * @return
     *     The visitor
     */
    @JsonProperty("visitor")
    public String getVisitor() {
        return visitor;
    }

    /**
     * 
     * @param visitor
     *     The visitor
     */
    @JsonProperty("visitor")
    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    // Equal only for exactly the same class with all six fields equal or null on both sides; both
    // ids take part, so two Matches sharing a betradarMatchId but differing in telebetMatchId are
    // unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        // Each check is null-safe: a null field matches only a null field, otherwise the value's
        // equals decides.
        if (betradarMatchId != null ? !betradarMatchId.equals(match.betradarMatchId) : match.betradarMatchId != null)
            return false;
        if (home != null ? !home.equals(match.home) : match.home != null) return false;
        if (sportId != null ? !sportId.equals(match.sportId) : match.sportId != null) return false;
        if (time != null ? !time.equals(match.time) : match.time != null) return false;
        if (telebetMatchId != null ? !telebetMatchId.equals(match.telebetMatchId) : match.telebetMatchId != null)
            return false;
        return visitor != null ? visitor.equals(match.visitor) : match.visitor == null;
    }

    // Must stay in step with equals, and a Match must not be changed while it is a key in a
    // hash-based collection, since the setters alter the hashed fields.
    @Override
    public int hashCode() {
        // Folds the fields in declaration order as 31 * result + hash, 0 for null; with only
        // sportId 1 set, the three later steps multiply by 31 each time to give 29791, and with
        // only visitor set the result is that String's hash itself.
        int result = betradarMatchId != null ? betradarMatchId.hashCode() : 0;
        result = 31 * result + (home != null ? home.hashCode() : 0);
        result = 31 * result + (sportId != null ? sportId.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (telebetMatchId != null ? telebetMatchId.hashCode() : 0);
        result = 31 * result + (visitor != null ? visitor.hashCode() : 0);
        return result;
    }

    // Names appear in single quotes and numbers bare, so a null home prints as home='null' while a
    // null time prints as time=null.
    @Override
    public String toString() {
        return "Match{" +
                "betradarMatchId=" + betradarMatchId +
                ", home='" + home + '\'' +
                ", sportId=" + sportId +
                ", time=" + time +
                ", telebetMatchId=" + telebetMatchId +
                ", visitor='" + visitor + '\'' +
                '}';
    }

}
