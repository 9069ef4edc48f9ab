/*
 * Models a card payment record as a kotlinx.serialization class whose properties are all nullable
 * strings.
 */
package com.cydedor.data.service.model.payment.debitcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes to null instead of
 * causing an error. SerialName maps snake_case keys to camelCase properties, and unannotated
 * properties use their own name as the key. Values such as amount and requireComplete stay
 * strings, so callers must parse them.
 */
@Serializable
data class CorvusPaymentResponse(
    val version: String? = null,
    @SerialName("store_id") val storeId: String? = null,
    @SerialName("order_number") val orderNumber: String? = null,
    val language: String? = null,
    val currency: String? = null,
    val amount: String? = null,
    val cart: String? = null,
    val signature: String? = null,
    @SerialName("require_complete") val requireComplete: String? = null,
    @SerialName("cardholder_name") val cardholderName: String? = null,
    @SerialName("cardholder_address") val cardholderAddress: String? = null,
    @SerialName("cardholder_city") val cardholderCity: String? = null,
    @SerialName("cardholder_zip_code") val cardholderZipCode: String? = null,
    @SerialName("cardholder_country") val cardholderCountry: String? = null,
    @SerialName("cardholder_email") val cardholderEmail: String? = null,
    @SerialName("cc_type") val ccType: String? = null,
    @SerialName("use_card_profiles") val useCardProfiles: String? = null,
    @SerialName("user_card_profiles_id") val userCardProfilesId: String? = null,
    @SerialName("cardholder_surname") val cardholderSurname: String? = null,
    val status: String? = null
)
