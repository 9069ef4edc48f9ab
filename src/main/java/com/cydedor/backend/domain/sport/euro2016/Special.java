/*
 * Holds one offer entry as a Jackson-bound bean. Each named JSON key maps to a field through its
 * @JsonProperty name. Any key without a matching field is kept in additionalProperties by the
 * any-setter and written back by the any-getter, so a read-then-write round trip keeps unknown
 * keys. On output, null fields are left out and the named keys come first, in the listed order.
 * toString prints every field by reflection, including the extra-property map.
 */
package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * NON_NULL drops any property whose value is null when writing, so an entry with only home and odd
 * set serializes to just those two keys plus any extra properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "specialGame",
    "type",
    "subGameName",
    "gameName",
    "matchNumber",
    "gameId",
    "subGameId",
    "home",
    "homeCode",
    "visitor",
    "homeId",
    "visitorId",
    "homeCssClass",
    "visitorCssClass",
    "group",
    "odd",
    "param"
})
public class Special {

    // Typed as Object so any JSON value binds without failing: an object becomes a map, an array
    // becomes a list, and a scalar becomes its natural Java type.
    @JsonProperty("specialGame")
    private Object specialGame;
    @JsonProperty("type")
    private String type;
    @JsonProperty("subGameName")
    private String subGameName;
    @JsonProperty("gameName")
    private String gameName;
    // Wrapper types rather than primitives let an absent or null number stay null, which NON_NULL
    // then omits, instead of becoming 0.
    @JsonProperty("matchNumber")
    private Integer matchNumber;
    // A Long holds any JSON integer within the 64-bit range.
    @JsonProperty("gameId")
    private Long gameId;
    @JsonProperty("subGameId")
    private Long subGameId;
    @JsonProperty("home")
    private String home;
    @JsonProperty("homeCode")
    private String homeCode;
    @JsonProperty("visitor")
    private String visitor;
    @JsonProperty("homeId")
    private Integer homeId;
    @JsonProperty("visitorId")
    private Integer visitorId;
    @JsonProperty("homeCssClass")
    private String homeCssClass;
    @JsonProperty("visitorCssClass")
    private String visitorCssClass;
    @JsonProperty("group")
    private String group;
    // Bound as a Double, so a JSON number such as 3 or 2.5 is read as 3.0 or 2.5.
    @JsonProperty("odd")
    private Double odd;
    @JsonProperty("param")
    private String param;
    // Catch-all store for keys with no matching field. It is ignored as a property itself, so it
    // is not written as a nested "additionalProperties" object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The specialGame
     */
    @JsonProperty("specialGame")
    public Object getSpecialGame() {
        // These getters and setters only read or assign the field, with no checks, so null and any
        // value pass straight through.
        return specialGame;
    }

    /**
     * 
     * @param specialGame
     *     The specialGame
     */
    @JsonProperty("specialGame")
    public void setSpecialGame(Object specialGame) {
        this.specialGame = specialGame;
    }

    /**
     * 
     * @return
     *     The type
     */
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The subGameName
     */
    @JsonProperty("subGameName")
    public String getSubGameName() {
        return subGameName;
    }

    /**
     * 
     * @param subGameName
     *     The subGameName
     */
    @JsonProperty("subGameName")
    public void setSubGameName(String subGameName) {
        this.subGameName = subGameName;
    }

    @JsonProperty("matchNumber")
    public Integer getMatchNumber() {
        return matchNumber;
    }

    @JsonProperty("matchNumber")
    public void setMatchNumber(Integer matchNumber) {
        this.matchNumber = matchNumber;
    }

    /**
     * 
     * @return
     *     The gameId
     */
    @JsonProperty("gameId")
    public Long getGameId() {
        return gameId;
    }

    /**
     * 
     * @param gameId
     *     The gameId
     */
    @JsonProperty("gameId")
    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    /**
     * 
     * @return
     *     The subGameId
     */
    @JsonProperty("subGameId")
    public Long getSubGameId() {
        return subGameId;
    }

    /**
     * 
     * @param subGameId
     *     The subGameId
     */
    @JsonProperty("subGameId")
    public void setSubGameId(Long subGameId) {
        this.subGameId = subGameId;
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

    /**
     * 
     * @return
     *     The homeId
     */
    @JsonProperty("homeId")
    public Integer getHomeId() {
        return homeId;
    }

    /**
     * 
     * @param homeId
     *     The homeId
     */
    @JsonProperty("homeId")
    public void setHomeId(Integer homeId) {
        this.homeId = homeId;
    }

    /**
     * 
     * @return
     *     The visitorId
     */
    @JsonProperty("visitorId")
    public Integer getVisitorId() {
        return visitorId;
    }

    /**
     * 
     * @param visitorId
     *     The visitorId
     */
    @JsonProperty("visitorId")
    public void setVisitorId(Integer visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * 
     * @return
     *     The homeCssClass
     */
    @JsonProperty("homeCssClass")
    public String getHomeCssClass() {
        return homeCssClass;
    }

    /**
     * 
     * @param homeCssClass
     *     The homeCssClass
     */
    @JsonProperty("homeCssClass")
    public void setHomeCssClass(String homeCssClass) {
        this.homeCssClass = homeCssClass;
    }

    /**
     * 
     * @return
     *     The visitorCssClass
     */
    @JsonProperty("visitorCssClass")
    public String getVisitorCssClass() {
        return visitorCssClass;
    }

    /**
     * 
     * @param visitorCssClass
     *     The visitorCssClass
     */
    @JsonProperty("visitorCssClass")
    public void setVisitorCssClass(String visitorCssClass) {
        this.visitorCssClass = visitorCssClass;
    }

    /**
     * 
     * @return
     *     The group
     */
    @JsonProperty("group")
    public String getGroup() {
        return group;
    }

    /**
     * 
     * @param group
     *     The group
     */
    @JsonProperty("group")
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * 
     * @return
     *     The odd
     */
    @JsonProperty("odd")
    public Double getOdd() {
        return odd;
    }

    /**
     * 
     * @param odd
     *     The odd
     */
    @JsonProperty("odd")
    public void setOdd(Double odd) {
        this.odd = odd;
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

    @Override
    public String toString() {
        // Reflection lists every instance field, nulls shown as <null>, in the form
        // Special@hash[specialGame=...,type=...], so newly added fields appear here without edits.
        return ToStringBuilder.reflectionToString(this);
    }

    // Returns the live map, not a copy, so changes made by the caller show in later serialization.
    // Jackson writes each entry as a top-level key beside the named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unknown key. A repeated key replaces the earlier value, since
    // put keeps one value per name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // These accessors carry no @JsonProperty, but the field annotation keeps gameName mapped under
    // that key, and Jackson pairs the accessors with the field by name.
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    // Same binding as gameName: the field annotation supplies the "homeCode" key.
    public String getHomeCode() {
        return homeCode;
    }

    public void setHomeCode(String homeCode) {
        this.homeCode = homeCode;
    }
}
