/*
 * Receives a card pay-in response that Jackson reads through setters, ignoring unknown properties,
 * and returns each value unchanged through its getter. The money values differ in type:
 * amountToPay and originalAmount are int, payToMerchant is long and fee is a boxed Double, while
 * each currency is held separately as a string. Nothing is computed or checked here, so checkSum
 * and checkSumHeader are kept only as the strings received.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MacedoniaPayInResponse {

    private String checkSumHeader;
    private String merchantName;
    private String transactionType;
    private String amountCurrency;
    /**
     * As primitives, amountToPay and originalAmount read as 0 when the input omits them, so a
     * missing amount cannot be told apart from a zero one.
     */
    private int amountToPay;
    private String paymentOkUrl;
    private String paymentFailUrl;
    private String status;
    private String detailsOne;
    private String detailsTwo;
    private String checkSum;
    private String installment;
    /**
     * The name, address and contact fields are plain strings that stay null when absent.
     */
    private String firstName;
    private String lastName;
    private String country;
    private String zip;
    private String city;
    private String address;
    private String email;
    private String telephone;
    private String recurringPaymentRef;
    private String cref;
    /**
     * originalCurrency and originalAmount form a second currency and amount pair next to
     * amountCurrency and amountToPay, and nothing here relates one pair to the other.
     */
    private String originalCurrency;
    private int originalAmount;
    /**
     * Being a long, it holds larger values than the int amounts and reads as 0 when absent.
     */
    private long payToMerchant;
    /**
     * Boxed, unlike the other amounts, so a missing fee stays null instead of becoming 0.
     */
    private Double fee;

    public String getAddress() {
        return address;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public int getAmountToPay() {
        return amountToPay;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public String getCheckSumHeader() {
        return checkSumHeader;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCref() {
        return cref;
    }

    public String getDetailsOne() {
        return detailsOne;
    }

    public String getDetailsTwo() {
        return detailsTwo;
    }

    public String getEmail() {
        return email;
    }

    /**
     * May return null, and unboxing a null result into a double throws NullPointerException.
     */
    public Double getFee() {
        return fee;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getInstallment() {
        return installment;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public long getPayToMerchant() {
        return payToMerchant;
    }

    public String getPaymentFailUrl() {
        return paymentFailUrl;
    }

    public String getPaymentOkUrl() {
        return paymentOkUrl;
    }

    public String getRecurringPaymentRef() {
        return recurringPaymentRef;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getZip() {
        return zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    public void setAmountToPay(int amountToPay) {
        this.amountToPay = amountToPay;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public void setCheckSumHeader(String checkSumHeader) {
        this.checkSumHeader = checkSumHeader;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCref(String cref) {
        this.cref = cref;
    }

    public void setDetailsOne(String detailsOne) {
        this.detailsOne = detailsOne;
    }

    public void setDetailsTwo(String detailsTwo) {
        this.detailsTwo = detailsTwo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Accepts null, which returns the fee to its absent state.
     */
    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOriginalAmount(int originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalCurrency(String originalCurrency) {
        this.originalCurrency = originalCurrency;
    }

    public void setPayToMerchant(long payToMerchant) {
        this.payToMerchant = payToMerchant;
    }

    public void setPaymentFailUrl(String paymentFailUrl) {
        this.paymentFailUrl = paymentFailUrl;
    }

    public void setPaymentOkUrl(String paymentOkUrl) {
        this.paymentOkUrl = paymentOkUrl;
    }

    public void setRecurringPaymentRef(String recurringPaymentRef) {
        this.recurringPaymentRef = recurringPaymentRef;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
