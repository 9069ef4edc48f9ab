/*
 * Defines string result codes for club activation; each constant's value is its own name, so a
 * code received as text compares equal to the matching constant.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

const val OMEGA_GAMING_NOT_AVAILABLE = "OMEGA_GAMING_NOT_AVAILABLE"

const val PERSONAL_NAME_INVALID = "PERSONAL_NAME_INVALID"

const val PERSONAL_NUMBER_DATE_INVALID = "PERSONAL_NUMBER_DATE_INVALID"
const val BANK_ACCOUNT_NOT_VALID = "BANK_ACCOUNT_NOT_VALID"
const val IDENTITY_NUMBER_VALIDATION = "IDENTITY_NUMBER_VALIDATION"
const val IDENTITY_NUMBER_AGE_NOT_VALID = "IDENTITY_NUMBER_AGE_NOT_VALID"
const val IDENTITY_NUMBER_EXISTS = "IDENTITY_NUMBER_EXISTS"
const val LOYALTY_CLUB_DATA_WRONG = "LOYALTY_CLUB_DATA_WRONG"
const val LOYALTY_CARD_EXISTS = "LOYALTY_CARD_EXISTS"
const val COUNTRY_NOT_EXISTS = "COUNTRY_NOT_EXISTS"
/**
 * OK and FAILED are the two general outcome codes, kept apart from the specific codes above.
 */
const val OK = "OK"
const val FAILED = "FAILED"
