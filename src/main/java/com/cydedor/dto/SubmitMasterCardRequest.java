/*
 * Jackson-bound bean carrying one card payment submission: an integer amount plus string fields
 * for cardholder details, order data, currency, language and the other request options. Each
 * private field has a plain getter and setter, and Jackson derives the property name from the
 * accessor, so getCh_full_name maps to the JSON key ch_full_name and the snake_case spelling is
 * the wire format. Renaming a field or accessor changes the key it reads and writes.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Any JSON key without a matching setter is dropped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitMasterCardRequest {
    /**
     * Primitive int, so an absent amount reads as 0 rather than null, and a missing amount cannot
     * be told apart from zero.
     */
    private int amount;
    /**
     * Every remaining field is a String left null until set; nothing here validates or formats a
     * value, so any format the receiver expects must come from the caller.
     */
    private String authenticity_token;
    private String ch_address;
    private String ch_city;
    private String ch_country;
    private String ch_email;
    private String ch_full_name;
    private String ch_phone;
    private String ch_zip;
    private String currency;
    private String digest;
    private String force_cc_type;
    private String language;
    private String moto;
    private String order_info;
    private String order_number;
    private String tokenize_pan_until;
    private String transaction_type;

    /**
     * Public no-argument constructor that lets Jackson create the bean before applying the
     * setters.
     */
    public SubmitMasterCardRequest() {
    }

    public int getAmount() {
        return amount;
    }

    public String getAuthenticity_token() {
        return authenticity_token;
    }

    public String getCh_address() {
        return ch_address;
    }

    public String getCh_city() {
        return ch_city;
    }

    public String getCh_country() {
        return ch_country;
    }

    public String getCh_email() {
        return ch_email;
    }

    public String getCh_full_name() {
        return ch_full_name;
    }

    public String getCh_phone() {
        return ch_phone;
    }

    public String getCh_zip() {
        return ch_zip;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDigest() {
        return digest;
    }

    public String getForce_cc_type() {
        return force_cc_type;
    }

    public String getLanguage() {
        return language;
    }

    public String getMoto() {
        return moto;
    }

    public String getOrder_info() {
        return order_info;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getTokenize_pan_until() {
        return tokenize_pan_until;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    /**
     * Stores the value as given; zero and negative amounts are accepted.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuthenticity_token(String authenticity_token) {
        this.authenticity_token = authenticity_token;
    }

    public void setCh_address(String ch_address) {
        this.ch_address = ch_address;
    }

    public void setCh_city(String ch_city) {
        this.ch_city = ch_city;
    }

    public void setCh_country(String ch_country) {
        this.ch_country = ch_country;
    }

    public void setCh_email(String ch_email) {
        this.ch_email = ch_email;
    }

    public void setCh_full_name(String ch_full_name) {
        this.ch_full_name = ch_full_name;
    }

    public void setCh_phone(String ch_phone) {
        this.ch_phone = ch_phone;
    }

    public void setCh_zip(String ch_zip) {
        this.ch_zip = ch_zip;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setForce_cc_type(String force_cc_type) {
        this.force_cc_type = force_cc_type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMoto(String moto) {
        this.moto = moto;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setTokenize_pan_until(String tokenize_pan_until) {
        this.tokenize_pan_until = tokenize_pan_until;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }
}
