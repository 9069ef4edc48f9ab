/*
 * Jackson-bound lotto offer response made of three lists of lotto events: priority, next hours and
 * complete. Each list starts empty, so a payload missing a key still yields a non-null list. The
 * getters return the held lists themselves, so a caller that changes a returned list changes the
 * response too.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoOfferResponseDTO {
    private List<LottoEvent> priorityLottoOffer = new ArrayList<>();
    private List<LottoEvent> offerNextNHours = new ArrayList<>();
    private List<LottoEvent> completeOffer = new ArrayList<>();

    public List<LottoEvent> getCompleteOffer() {
        return completeOffer;
    }

    public List<LottoEvent> getOfferNextNHours() {
        return offerNextNHours;
    }

    public List<LottoEvent> getPriorityLottoOffer() {
        return priorityLottoOffer;
    }

    public void setCompleteOffer(List<LottoEvent> completeOffer) {
        this.completeOffer = completeOffer;
    }

    public void setOfferNextNHours(List<LottoEvent> offerNextNHours) {
        this.offerNextNHours = offerNextNHours;
    }

    public void setPriorityLottoOffer(List<LottoEvent> priorityLottoOffer) {
        this.priorityLottoOffer = priorityLottoOffer;
    }
}
