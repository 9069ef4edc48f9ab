package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a card deposit: in response, the values of the gateway form that the payment page
 * posts for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCardPayinMasterCardResponse {

    /**
     * Null when the answer has no response object; reading the form through it then throws a
     * NullPointerException.
     */
    private Form response;

    public Form getResponse() {
        return response;
    }

    public void setResponse(Form response) {
        this.response = response;
    }

    /**
     * The gateway form: where it is submitted and each value it carries.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Form {

        /**
         * Each field is bound by name to the JSON key with the same spelling. Unknown keys are
         * ignored rather than rejected, so renaming a field or its accessor silently drops that
         * value instead of failing.
         */
        private String submitUrl;
        /**
         * The only numeric value in the form. It reads as 0.0 when absent, while every String
         * field stays null.
         */
        private double amount;
        private String authToken;
        private String address;
        private String city;
        private String country;
        private String email;
        private String fullName;
        private String phone;
        private String zip;
        private String currency;
        private String digest;
        private String language;
        private String moto;
        private String orderInfo;
        private String orderNumber;
        /**
         * Held as text and not parsed into a date or any other type here.
         */
        private String tokenizePanUntil;
        private String transactionType;

        public String getAddress() {
            return address;
        }

        public double getAmount() {
            return amount;
        }

        public String getAuthToken() {
            return authToken;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDigest() {
            return digest;
        }

        public String getEmail() {
            return email;
        }

        public String getFullName() {
            return fullName;
        }

        public String getLanguage() {
            return language;
        }

        public String getMoto() {
            return moto;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPhone() {
            return phone;
        }

        public String getSubmitUrl() {
            return submitUrl;
        }

        public String getTokenizePanUntil() {
            return tokenizePanUntil;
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

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setMoto(String moto) {
            this.moto = moto;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSubmitUrl(String submitUrl) {
            this.submitUrl = submitUrl;
        }

        public void setTokenizePanUntil(String tokenizePanUntil) {
            this.tokenizePanUntil = tokenizePanUntil;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }
    }
}
