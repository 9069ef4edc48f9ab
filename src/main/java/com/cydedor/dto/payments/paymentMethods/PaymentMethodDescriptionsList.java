/*
 * Groups three lists of PaymentMethodDescription (additional info, info text and title), used as
 * the description of PaymentMethodDTO. Unlike that class it has no ignoreUnknown annotation, so
 * how Jackson treats extra properties here depends on the mapper's own settings.
 */
package com.cydedor.dto.payments.paymentMethods;

import java.util.List;

public class PaymentMethodDescriptionsList {
    private List<PaymentMethodDescription> additionalInfo;
    private List<PaymentMethodDescription> infoText;
    private List<PaymentMethodDescription> title;

    public List<PaymentMethodDescription> getAdditionalInfo() {
        return this.additionalInfo;
    }

    public List<PaymentMethodDescription> getInfoText() {
        return infoText;
    }

    public List<PaymentMethodDescription> getTitle() {
        return this.title;
    }

    public void setAdditionalInfo(List<PaymentMethodDescription> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setInfoText(List<PaymentMethodDescription> infoText) {
        this.infoText = infoText;
    }

    public void setTitle(List<PaymentMethodDescription> title) {
        this.title = title;
    }
}
