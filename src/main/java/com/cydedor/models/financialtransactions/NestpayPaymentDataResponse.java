package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The values of the Nestpay payment form that the user is sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NestpayPaymentDataResponse {

    /**
     * Every value is text, so each one reaches the payment form exactly as received, with no
     * number, case or format change.
     */
    private String clientId;
    /**
     * amount is text as well. Parsing and re-formatting it could change its decimal sign with the
     * device locale.
     */
    private String amount;
    private String oid;
    /**
     * okUrl, failUrl and callbackUrl come from the server with the other form values. This class
     * only holds them.
     */
    private String okUrl;
    private String failUrl;
    private String callbackUrl;
    private String tranType;
    private String currency;
    /**
     * rnd, hash and hashAlgorithm are passed on as given. This class neither makes nor checks
     * them.
     */
    private String rnd;
    private String hash;
    private String hashAlgorithm;
    private String lang;
    /**
     * printBillTo is text, not a boolean, so the server's exact value is kept.
     */
    private String printBillTo;
    /**
     * The billTo fields are the payer's details for the form. Each is null where the server sent
     * none.
     */
    private String billToName;
    private String billToStreet;
    private String billToCity;
    private String billToPostalCode;
    private String billToCountry;
    private String billToEmail;

    public String getAmount() {
        return amount;
    }

    public String getBillToCity() {
        return billToCity;
    }

    public String getBillToCountry() {
        return billToCountry;
    }

    public String getBillToEmail() {
        return billToEmail;
    }

    public String getBillToName() {
        return billToName;
    }

    public String getBillToPostalCode() {
        return billToPostalCode;
    }

    public String getBillToStreet() {
        return billToStreet;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getHash() {
        return hash;
    }

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public String getLang() {
        return lang;
    }

    public String getOid() {
        return oid;
    }

    public String getOkUrl() {
        return okUrl;
    }

    public String getPrintBillTo() {
        return printBillTo;
    }

    public String getRnd() {
        return rnd;
    }

    public String getTranType() {
        return tranType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillToCity(String billToCity) {
        this.billToCity = billToCity;
    }

    public void setBillToCountry(String billToCountry) {
        this.billToCountry = billToCountry;
    }

    public void setBillToEmail(String billToEmail) {
        this.billToEmail = billToEmail;
    }

    public void setBillToName(String billToName) {
        this.billToName = billToName;
    }

    public void setBillToPostalCode(String billToPostalCode) {
        this.billToPostalCode = billToPostalCode;
    }

    public void setBillToStreet(String billToStreet) {
        this.billToStreet = billToStreet;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHashAlgorithm(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOkUrl(String okUrl) {
        this.okUrl = okUrl;
    }

    public void setPrintBillTo(String printBillTo) {
        this.printBillTo = printBillTo;
    }

    public void setRnd(String rnd) {
        this.rnd = rnd;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
