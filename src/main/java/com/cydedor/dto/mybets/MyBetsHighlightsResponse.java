/*
 * Holds a member identifier as text and a list of HighlightResponse entries bound from JSON,
 * skipping unknown keys. Its toString prints both fields.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyBetsHighlightsResponse {

    private List<HighlightResponse> daysInfoList;
    private String lcMemberId;

    public List<HighlightResponse> getDaysInfoList() {
        return daysInfoList;
    }

    public String getLcMemberId() {
        return lcMemberId;
    }

    public void setDaysInfoList(List<HighlightResponse> daysInfoList) {
        this.daysInfoList = daysInfoList;
    }

    public void setLcMemberId(String lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    @Override
    public String toString() {
        // Prints lcMemberId in single quotes, then the list through the list's own toString. With
        // id 42 and no list, the result is MyBetsHighlightsResponse{lcMemberId='42',
        // daysInfoList=null}.
        final StringBuilder sb = new StringBuilder("MyBetsHighlightsResponse{");
        sb.append("lcMemberId='").append(lcMemberId).append('\'');
        sb.append(", daysInfoList=").append(daysInfoList);
        sb.append('}');
        return sb.toString();
    }
}
