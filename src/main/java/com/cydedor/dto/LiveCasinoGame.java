package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A table of the live casino.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCasinoGame implements Serializable {
    private String tableDisplayName;
    private String img;
    /**
     * minBet and maxBet are Strings, so they are compared and printed as text, not as numbers.
     */
    private String minBet;
    private String maxBet;
    /**
     * An Integer that is left null when absent. With NON_NULL it is then omitted from the JSON.
     */
    private Integer order;
    private CasinoGameParameters parameters;

    public String getTableDisplayName() {
        return tableDisplayName;
    }

    public void setTableDisplayName(String tableDisplayName) {
        this.tableDisplayName = tableDisplayName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMinBet() {
        return minBet;
    }

    public void setMinBet(String minBet) {
        this.minBet = minBet;
    }

    public String getMaxBet() {
        return maxBet;
    }

    public void setMaxBet(String maxBet) {
        this.maxBet = maxBet;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public CasinoGameParameters getParameters() {
        return parameters;
    }

    public void setParameters(CasinoGameParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Equality compares all six fields, and parameters through CasinoGameParameters.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass rather than instanceof, so a subclass instance never equals a
        // LiveCasinoGame.
        if (o == null || getClass() != o.getClass()) return false;
        LiveCasinoGame that = (LiveCasinoGame) o;
        return Objects.equals(tableDisplayName, that.tableDisplayName) && Objects.equals(img, that.img) && Objects.equals(minBet, that.minBet) && Objects.equals(maxBet, that.maxBet) && Objects.equals(order, that.order) && Objects.equals(parameters, that.parameters);
    }

    /**
     * Uses the same six fields as equals, so equal games always have equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tableDisplayName, img, minBet, maxBet, order, parameters);
    }

    @Override
    public String toString() {
        return "LiveCasinoGame{"
                + "tableDisplayName=" + tableDisplayName
                + ", img=" + img
                + ", minBet=" + minBet
                + ", maxBet=" + maxBet
                + ", order=" + order
                + ", parameters=" + parameters
                + "}";
    }
}
