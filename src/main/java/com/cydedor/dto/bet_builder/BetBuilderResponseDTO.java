/*
 * Holds a nested request, a computed odd and a list of sub-game ids, and Jackson skips unknown
 * JSON properties when reading it. Its equals and hashCode cover all three fields and rely on the
 * nested request's odds-only equality, so two responses whose nested requests differ only in
 * language or view type still compare equal.
 */
package com.cydedor.dto.bet_builder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetBuilderResponseDTO {

    private BetBuilderRequestDTO customBetRequest;
    private double calculatedOdd;
    private List<Long> availableSubGameIds;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BetBuilderResponseDTO that = (BetBuilderResponseDTO) o;

        // Double.compare rather than == makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different, which matches the doubleToLongBits hashing below.
        if (Double.compare(that.calculatedOdd, calculatedOdd) != 0) return false;
        if (customBetRequest != null ? !customBetRequest.equals(that.customBetRequest) : that.customBetRequest != null)
            return false;
        return availableSubGameIds != null ? availableSubGameIds.equals(that.availableSubGameIds) : that.availableSubGameIds == null;
    }

    public List<Long> getAvailableSubGameIds() {
        return availableSubGameIds;
    }

    public double getCalculatedOdd() {
        return calculatedOdd;
    }

    public BetBuilderRequestDTO getCustomBetRequest() {
        return customBetRequest;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = customBetRequest != null ? customBetRequest.hashCode() : 0;
        // The 64-bit pattern of the double is folded to 32 bits by XORing its high half into its
        // low half; for 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000.
        temp = Double.doubleToLongBits(calculatedOdd);
        // Multiplying the running result by 31 before adding each field makes the hash depend on
        // field order, not just on the field values.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (availableSubGameIds != null ? availableSubGameIds.hashCode() : 0);
        return result;
    }

    public void setAvailableSubGameIds(List<Long> availableSubGameIds) {
        this.availableSubGameIds = availableSubGameIds;
    }

    public void setCalculatedOdd(double calculatedOdd) {
        this.calculatedOdd = calculatedOdd;
    }

    public void setCustomBetRequest(BetBuilderRequestDTO customBetRequest) {
        this.customBetRequest = customBetRequest;
    }
}
