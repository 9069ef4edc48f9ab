/*
 * Wraps a list of single pay-in responses under the key multipleResponse, and equals, hashCode and
 * toString all delegate to that list.
 */
package com.cydedor.dto.mls6;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckyTicketMultiPayInResponse {

    private List<LuckyTicketPayInResponse> multipleResponse;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LuckyTicketMultiPayInResponse that = (LuckyTicketMultiPayInResponse) o;

        // Two wrappers with null lists are equal; otherwise List.equals compares the responses
        // pairwise in order.
        return multipleResponse != null ? multipleResponse.equals(that.multipleResponse) : that.multipleResponse == null;

    }

    public List<LuckyTicketPayInResponse> getMultipleResponse() {
        return multipleResponse;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two cases get different hashes.
        return multipleResponse != null ? multipleResponse.hashCode() : 0;
    }

    public void setMultipleResponse(List<LuckyTicketPayInResponse> multipleResponse) {
        this.multipleResponse = multipleResponse;
    }

    @Override
    public String toString() {
        return "LuckyTicketMultiPayInResponse{" +
                "multipleResponse=" + multipleResponse +
                '}';
    }
}
