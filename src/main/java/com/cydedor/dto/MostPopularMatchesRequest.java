/*
 * Holds the filter for a most-popular-matches query: groupation, sport and country ids, a result
 * count and a sort criteria string, all bound to JSON with unknown keys skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MostPopularMatchesRequest {
    private int groupationId;
    private int sportId;
    private int countryId;
    private int resultCount;
    /**
     * Set to "TICKET_NUMBER" on construction, so a request that never calls setCriteria, or JSON
     * that omits the key, keeps that value. The int fields instead default to 0.
     */
    private String criteria = "TICKET_NUMBER";

    public MostPopularMatchesRequest() {
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getCriteria() {
        return this.criteria;
    }

    public int getGroupationId() {
        return this.groupationId;
    }

    public int getResultCount() {
        return this.resultCount;
    }

    public int getSportId() {
        return this.sportId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setGroupationId(int groupationId) {
        this.groupationId = groupationId;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
