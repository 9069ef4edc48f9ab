/*
 * String keys that name form fields, plus an error value for one field. They match the String key
 * type of the errors map in ForgotPassViewState, whose values are lists of InputFieldError; every
 * value here differs, so no two keys collide there.
 */
package com.cydedor.commonui.ui.screens.account.login

const val USERNAME_ERROR = "username"
const val PASS_ERROR = "password"
const val REPEAT_PASS_ERROR = "password_repeat"
const val OTP_ERROR = "otp_code"
const val EMAIL_ERROR = "email"
const val PROMO_ERROR = "promo"
const val PHONE_ERROR = "phone"

const val FIRST_NAME_ERROR = "first_name"
const val LAST_NAME_ERROR = "last_name"
const val JMBG_ERROR = "jmbg"
const val CITIZENSHIP_ERROR = "citizenship"

const val CITY_ERROR = "city"
const val MUNICIPALITY_ERROR = "municipality"
const val ADDRESS_ERROR = "address"
const val COUNTRY_ERROR = "country"
const val BIRTH_COUNTRY_ERROR = "birth_country"
const val BIRTH_CITY_ERROR = "birth_city"
const val BIRTH_DATE_ERROR = "birth_date"
const val POLITICAL_Q1_ERROR = "q1"
const val POLITICAL_Q2_ERROR = "q2"
const val POLITICAL_Q3_ERROR = "q3"
const val ISSUER_NAME_ERROR = "issuer_name"
const val ISSUER_COUNTRY_ERROR = "issuer_country"
const val ID_TYPE_ERROR = "id_type"
const val PEP_ERROR = "pep"
const val PEP_ADDITIONAL1_ERROR = "pep_additional1"
const val PEP_ADDITIONAL2_ERROR = "pep_additional2"
const val PEP_ADDITIONAL3_ERROR = "pep_additional3"

const val IDENTITY_CARD_ERROR = "identity_card"
const val OIB_ERROR = "oib"
const val IBAN_ERROR = "iban"
const val BANK_NAME_ERROR = "bank_name"

/**
 * Only these three values end in _error, unlike every key above, so lookups must use these exact
 * strings.
 */
const val CUSTOM_SECRET_QUESTION_ERROR = "custom_secret_question_error"
const val SECRET_ANSWER_ERROR = "secret_answer_error"
const val SECRET_QUESTION_ERROR = "secret_question_error"

/**
 * isError defaults to true, so a bare InputFieldError() marks a field invalid with errorMessage 0.
 */
data class InputFieldError(val isError: Boolean = true, val errorMessage: Int = 0)
