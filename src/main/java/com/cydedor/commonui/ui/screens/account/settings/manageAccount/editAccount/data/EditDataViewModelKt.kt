/*
 * Holds the string keys that label field validation errors, one public constant per form field,
 * plus a private constant visible only in this file. Code matching errors must compare against
 * these values, not the constant names.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data

private const val VERIFIED_USER_NOT_ALLOWED_TO_EDIT_CERTAIN_DATA =
    "VERIFIED_USER_NOT_ALLOWED_TO_EDIT_CERTAIN_DATA"

/**
 * Each public key's value equals its own name, except the residence-country and
 * political-involvement keys.
 */
const val LAST_NAME_ERROR_KEY = "LAST_NAME_ERROR_KEY"
const val FIRST_NAME_ERROR_KEY = "FIRST_NAME_ERROR_KEY"
const val ID_NUMBER_NAME_ERROR_KEY = "ID_NUMBER_NAME_ERROR_KEY"
const val GENDER_NAME_ERROR_KEY = "GENDER_NAME_ERROR_KEY"
const val DATE_OF_BIRTH_ERROR_KEY = "DATE_OF_BIRTH_ERROR_KEY"
const val CITY_NAME_ERROR_KEY = "CITY_NAME_ERROR_KEY"
const val MUNICIPALITY_NAME_ERROR_KEY = "MUNICIPALITY_NAME_ERROR_KEY"
const val DOCUMENT_ISSUER_NAME_ERROR_KEY = "DOCUMENT_ISSUER_NAME_ERROR_KEY"
const val RESIDENCE_ADDRESS_ERROR_KEY = "RESIDENCE_ADDRESS_ERROR_KEY"
/**
 * The value is "COUNTRY_NAME_ERROR_KEY", not the constant's own name, so lookups must use this
 * exact string.
 */
const val RESIDENCE_COUNTRY_ERROR_KEY = "COUNTRY_NAME_ERROR_KEY"
const val RESIDENCE_CITY_ERROR_KEY = "RESIDENCE_CITY_ERROR_KEY"
const val IDENTITY_CARD_NUMBER_ERROR_KEY = "IDENTITY_CARD_NUMBER_ERROR_KEY"
const val CITIZENSHIP_ERROR_KEY = "CITIZENSHIP_ERROR_KEY"
const val IBAN_ERROR_KEY = "IBAN_ERROR_KEY"
const val SOURCE_OF_INCOME_ERROR_KEY = "SOURCE_OF_INCOME_ERROR_KEY"
/**
 * The value has no "_ERROR_KEY" suffix, unlike the other keys.
 */
const val POLITICAL_INVOLVEMENT_TYPE_ERROR_KEY = "POLITICAL_INVOLVEMENT_TYPE"
const val POLITICAL_ROLE_ERROR_KEY = "POLITICAL_ROLE_ERROR_KEY"
