package com.cydedor.dto.payments.paymentMethods;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One translation of a payment method text: the language code and the text in that language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentMethodDescription {
    /**
     * One entry per language; nothing here keeps codes unique across a list of these.
     */
    private String languageCode;
    private String description;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
