/*
 * Describes one payment method as received in JSON: deposit and payout limits, two tax values,
 * image and locations links, a type string, and localized text held as lists of
 * PaymentMethodDescription. Jackson fills it through the no-argument constructor and the setters
 * and skips unknown properties. The getters return the stored objects directly, with no copying or
 * checks. Text sits at two levels: title and additionalInfo exist both here and inside the nested
 * PaymentMethodDescriptionsList, and this class does nothing to keep the two in step.
 */
package com.cydedor.dto.payments.paymentMethods;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentMethodDTO {
    private String additionalImage;
    /**
     * This list is kept apart from description.additionalInfo, so setting one leaves the other
     * untouched.
     */
    private List<PaymentMethodDescription> additionalInfo;
    private PaymentMethodDescriptionsList description;
    private String imageURL;
    private String locationsURL;
    /**
     * The amount and tax fields are boxed Double, so a property absent from the JSON leaves null
     * rather than 0. Unboxing such a getter result, for example into a double, throws
     * NullPointerException.
     */
    private Double maxDepositAmount;
    private Double maxPayoutAmount;
    private Double minDepositAmount;
    private Double minPayoutAmount;
    private List<PaymentMethodDescription> processingTime;
    private Double taxIn;
    private Double taxOut;
    private List<PaymentMethodDescription> title;
    private String type;

    public PaymentMethodDTO() {
        // Empty constructor
    }

    public String getAdditionalImage() {
        return additionalImage;
    }

    public List<PaymentMethodDescription> getAdditionalInfo() {
        return additionalInfo;
    }

    public PaymentMethodDescriptionsList getDescription() {
        return this.description;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public String getLocationsURL() {
        return locationsURL;
    }

    public Double getMaxDepositAmount() {
        return this.maxDepositAmount;
    }

    public Double getMaxPayoutAmount() {
        return this.maxPayoutAmount;
    }

    public Double getMinDepositAmount() {
        return minDepositAmount;
    }

    public Double getMinPayoutAmount() {
        return minPayoutAmount;
    }

    public List<PaymentMethodDescription> getProcessingTime() {
        return processingTime;
    }

    public Double getTaxIn() {
        return this.taxIn;
    }

    public Double getTaxOut() {
        return this.taxOut;
    }

    public List<PaymentMethodDescription> getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setAdditionalImage(String additionalImage) {
        this.additionalImage = additionalImage;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getAdditionalInfo.
     */
    public void setAdditionalInfo(List<PaymentMethodDescription> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setDescription(PaymentMethodDescriptionsList description) {
        this.description = description;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setLocationsURL(String locationsURL) {
        this.locationsURL = locationsURL;
    }

    public void setMaxDepositAmount(Double maxDepositAmount) {
        this.maxDepositAmount = maxDepositAmount;
    }

    public void setMaxPayoutAmount(Double maxPayoutAmount) {
        this.maxPayoutAmount = maxPayoutAmount;
    }

    public void setMinDepositAmount(Double minDepositAmount) {
        this.minDepositAmount = minDepositAmount;
    }

    public void setMinPayoutAmount(Double minPayoutAmount) {
        this.minPayoutAmount = minPayoutAmount;
    }

    public void setProcessingTime(List<PaymentMethodDescription> processingTime) {
        this.processingTime = processingTime;
    }

    public void setTaxIn(Double taxIn) {
        this.taxIn = taxIn;
    }

    public void setTaxOut(Double taxOut) {
        this.taxOut = taxOut;
    }

    public void setTitle(List<PaymentMethodDescription> title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
