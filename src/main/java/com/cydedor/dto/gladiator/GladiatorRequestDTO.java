/*
 * Carries a request payload of five nullable fields. Null fields are left out when the object is
 * serialized, and unknown properties are ignored when it is read. Only four of the five fields
 * take part in equality.
 */
package com.cydedor.dto.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GladiatorRequestDTO {

    /**
     * Boxed types let each field stay null, which under NON_NULL means the property is omitted
     * from the output rather than sent as zero.
     */
    private Integer dayIndex;
    private Long lcMemberId;
    private Integer sumId;
    private Integer ticketsNumber;
    private String type;

    /**
     * ticketsNumber is not compared here, so two requests that differ only in ticket count are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GladiatorRequestDTO that = (GladiatorRequestDTO) o;

        if (sumId != null ? !sumId.equals(that.sumId) : that.sumId != null) return false;
        if (dayIndex != null ? !dayIndex.equals(that.dayIndex) : that.dayIndex != null) return false;
        if (lcMemberId != null ? !lcMemberId.equals(that.lcMemberId) : that.lcMemberId != null) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    public Integer getDayIndex() {
        return dayIndex;
    }

    public Long getLcMemberId() {
        return lcMemberId;
    }

    public Integer getSumId() {
        return sumId;
    }

    public Integer getTicketsNumber() {
        return ticketsNumber;
    }

    public String getType() {
        return type;
    }

    /**
     * Starts from sumId and folds dayIndex, lcMemberId and type in with factor 31, matching the
     * fields that equals compares. With all fields null the result is 0. With only sumId = 3 it is
     * 3 * 31^3 = 89373.
     */
    @Override
    public int hashCode() {
        int result = sumId != null ? sumId.hashCode() : 0;
        result = 31 * result + (dayIndex != null ? dayIndex.hashCode() : 0);
        result = 31 * result + (lcMemberId != null ? lcMemberId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public void setDayIndex(Integer dayIndex) {
        this.dayIndex = dayIndex;
    }

    public void setLcMemberId(Long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setSumId(Integer sumId) {
        this.sumId = sumId;
    }

    public void setTicketsNumber(Integer ticketsNumber) {
        this.ticketsNumber = ticketsNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
