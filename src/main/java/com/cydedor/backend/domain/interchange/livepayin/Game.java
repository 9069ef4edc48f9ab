/*
 * Holds six values, a special odd value type, odd subtype and type ids, a param, and full and
 * short names, read and written as JSON through Jackson. equals and hashCode both cover exactly
 * these six fields, so two Games with the same values compare equal and hash alike, and toString
 * prints all six.
 */
package com.cydedor.backend.domain.interchange.livepayin;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out of serialized JSON, and the order list fixes the key order of the
 * fields that are written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "specialOddValueType",
    "oddSubtypeId",
    "oddTypeId",
    "param",
    "name",
    "shortName",
    "copy"
})
public class Game {

    @JsonProperty("specialOddValueType")
    private String specialOddValueType;
    @JsonProperty("oddSubtypeId")
    private Long oddSubtypeId;
    @JsonProperty("oddTypeId")
    private Long oddTypeId;
    @JsonProperty("param")
    private String param;
    @JsonProperty("name")
    private String name;
    @JsonProperty("shortName")
    private String shortName;

    /**
     * 
     * @return
     *     The specialOddValueType
     */
    @JsonProperty("specialOddValueType")
    public String getSpecialOddValueType() {
        return specialOddValueType;
    }

    /**
     * 
     * @param specialOddValueType
     *     The specialOddValueType
     */
    @JsonProperty("specialOddValueType")
    public void setSpecialOddValueType(String specialOddValueType) {
        this.specialOddValueType = specialOddValueType;
    }

    /**
     * 
     * @return
     *     The oddSubtypeId
     */
    @JsonProperty("oddSubtypeId")
    public Long getOddSubtypeId() {
        return oddSubtypeId;
    }

    /**
     * 
     * @param oddSubtypeId
     *     The oddSubtypeId
     */
    @JsonProperty("oddSubtypeId")
    public void setOddSubtypeId(Long oddSubtypeId) {
        this.oddSubtypeId = oddSubtypeId;
    }

    /**
     * 
     * @return
     *     The oddTypeId
     */
    @JsonProperty("oddTypeId")
    public Long getOddTypeId() {
        return oddTypeId;
    }

    /**
     * 
     * @param oddTypeId
     *     The oddTypeId
     */
    @JsonProperty("oddTypeId")
    public void setOddTypeId(Long oddTypeId) {
        this.oddTypeId = oddTypeId;
    }

    /**
     * 
     * @return
     *     The param
     */
    @JsonProperty("param")
    public String getParam() {
        return param;
    }

    /**
     * 
     * @param param
     *     The param
     */
    @JsonProperty("param")
    public void setParam(String param) {
        this.param = param;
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
     *     The shortName
     */
    @JsonProperty("shortName")
    public String getShortName() {
        return shortName;
    }

    /**
     * 
     * @param shortName
     *     The shortName
     */
    @JsonProperty("shortName")
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    // Two Games are equal only when they are of exactly the same class and each of the six fields
    // is equal or null on both sides; the getClass check means an instance of a subclass never
    // equals a plain Game.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Game game = (Game) o;

        // Each check compares one field null-safely: when this side is null the other must be null
        // too, otherwise the value's own equals decides.
        if (specialOddValueType != null ? !specialOddValueType.equals(game.specialOddValueType) : game.specialOddValueType != null)
            return false;
        if (oddSubtypeId != null ? !oddSubtypeId.equals(game.oddSubtypeId) : game.oddSubtypeId != null) return false;
        if (oddTypeId != null ? !oddTypeId.equals(game.oddTypeId) : game.oddTypeId != null) return false;
        if (param != null ? !param.equals(game.param) : game.param != null) return false;
        if (name != null ? !name.equals(game.name) : game.name != null) return false;
        return shortName != null ? shortName.equals(game.shortName) : game.shortName == null;
    }

    // Must stay in step with equals: a field added to or dropped from one must change in the
    // other, or equal objects could hash differently. Since setters change the hashed fields, a
    // Game must not be modified while it is a key in a hash-based map or set, or lookups will miss
    // it.
    @Override
    public int hashCode() {
        // Starts from the first field and folds in each later one as 31 * result + hash, with 0
        // for null; all fields null give 0, only shortName set gives that String's hash h, and
        // only specialOddValueType set gives h times 31 to the fifth, 28629151 * h, wrapping on
        // int overflow.
        int result = specialOddValueType != null ? specialOddValueType.hashCode() : 0;
        result = 31 * result + (oddSubtypeId != null ? oddSubtypeId.hashCode() : 0);
        result = 31 * result + (oddTypeId != null ? oddTypeId.hashCode() : 0);
        result = 31 * result + (param != null ? param.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (shortName != null ? shortName.hashCode() : 0);
        return result;
    }

    // Strings are printed inside single quotes and ids bare, so a null name shows as name='null'
    // while a null oddTypeId shows as oddTypeId=null.
    @Override
    public String toString() {
        return "Game{" +
                "specialOddValueType='" + specialOddValueType + '\'' +
                ", oddSubtypeId=" + oddSubtypeId +
                ", oddTypeId=" + oddTypeId +
                ", param='" + param + '\'' +
                ", name='" + name + '\'' +
                ", shortName='" + shortName + '\'' +
                '}';
    }
}
