package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a promotion choice.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveCasinoPromotionResponse {
    /**
     * NON_NULL drops a null status or promotion from the written JSON.
     */
    private String status;
    private Promotion promotion;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SaveCasinoPromotionResponse that = (SaveCasinoPromotionResponse) o;
        // The promotion is compared by Promotion's own equals (choice and date). hashCode uses the
        // same two fields.
        return Objects.equals(status, that.status) && Objects.equals(promotion, that.promotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, promotion);
    }

    @Override
    public String toString() {
        // The nested promotion prints through Promotion.toString, or as "null".
        return "SaveCasinoPromotionResponse{"
                + "status=" + status
                + ", promotion=" + promotion
                + "}";
    }
}
