package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A pick of a match's game in the sport offer; the additional properties carry display data (e.g. description).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BettingSubgame implements Serializable {
    private Long id;
    private Long bettingGameId;
    private String name;
    private String paramValue;
    /**
     * Boxed, so a missing value stays null and NON_NULL leaves it out of the output.
     */
    private Double value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBettingGameId() {
        return bettingGameId;
    }

    public void setBettingGameId(Long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Keys with no matching field land here through the any-setter instead of being dropped, and
     * the any-getter writes them back as top-level fields.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @com.fasterxml.jackson.annotation.JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @com.fasterxml.jackson.annotation.JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    /**
     * Only id, bettingGameId and paramValue count. Name, value and extra properties are ignored,
     * so the same pick with new odds is still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BettingSubgame that = (BettingSubgame) o;
        return Objects.equals(id, that.id) && Objects.equals(bettingGameId, that.bettingGameId) && Objects.equals(paramValue, that.paramValue);
    }

    /**
     * Must stay on the same three fields as equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, bettingGameId, paramValue);
    }

    @Override
    public String toString() {
        return "BettingSubgame{"
                + "id=" + id
                + ", bettingGameId=" + bettingGameId
                + ", name=" + name
                + ", paramValue=" + paramValue
                + ", value=" + value
                + "}";
    }
}
