/*
 * Carries the fields of a Corvus debit-card payment as optional strings, covering order, amount,
 * signature and cardholder details.
 */
package com.cydedor.data.repository.payment.debitcard

/**
 * Every property is a nullable String defaulting to null, so callers can set any subset by named
 * arguments, and numeric values such as amount stay as text.
 */
data class CorvusPaymentData(

    val version: String? = null,
    val storeId: String? = null,
    val orderNumber: String? = null,
    val language: String? = null,
    val currency: String? = null,
    val amount: String? = null,
    val cart: String? = null,
    val signature: String? = null,
    val requireComplete: String? = null,
    val cardholderName: String? = null,
    val cardholderAddress: String? = null,
    val cardholderCity: String? = null,
    val cardholderZipCode: String? = null,
    val cardholderCountry: String? = null,
    val cardholderEmail: String? = null,
    val ccType: String? = null,
    val useCardProfiles: String? = null,
    val userCardProfilesId: String? = null,
    val cardholderSurname: String? = null,
    val status: String? = null
)
