package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The values of the PayU payment form that the user is sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayinPayUResponse {

    /**
     * Every value is held as a String, amount and tax included. The form values therefore pass
     * through with no parsing or rounding by this class; for example, an amount sent as "10.50"
     * stays "10.50" rather than becoming 10.5.
     */
    private String merchantId;
    private String accountId;
    private String description;
    private String referenceCode;
    private String amount;
    private String tax;
    private String taxReturnBase;
    private String currency;
    private String signature;
    /**
     * This is also text, not a boolean, so whatever the server sends is carried through unchanged.
     */
    private String test;
    private String buyerEmail;
    private String buyerFullName;
    private String telephone;
    private String responseUrl;
    private String confirmationUrl;

    public String getAccountId() {
        return accountId;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getBuyerFullName() {
        return buyerFullName;
    }

    public String getConfirmationUrl() {
        return confirmationUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getResponseUrl() {
        return responseUrl;
    }

    public String getSignature() {
        return signature;
    }

    public String getTax() {
        return tax;
    }

    public String getTaxReturnBase() {
        return taxReturnBase;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTest() {
        return test;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    public void setBuyerFullName(String buyerFullName) {
        this.buyerFullName = buyerFullName;
    }

    public void setConfirmationUrl(String confirmationUrl) {
        this.confirmationUrl = confirmationUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTaxReturnBase(String taxReturnBase) {
        this.taxReturnBase = taxReturnBase;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTest(String test) {
        this.test = test;
    }
}
