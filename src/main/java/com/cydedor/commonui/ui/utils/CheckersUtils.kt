/*
 * Pure validation helpers for registration and login form input, plus a lookup from error-code
 * strings to string resource ids. Each checker depends only on its arguments and returns a
 * Boolean, usually by pairing an inclusive length range with a regex or a per-character test.
 * Password rules come in two forms: isPasswordValid checks length and allowed characters together,
 * while passwordCount, passwordContainSmallNumber and passwordContainCapitalSpecial each test a
 * single criterion. The operator prefix getters supply the prefix arguments for the three-argument
 * isPhoneValid.
 */
package com.cydedor.commonui.ui.utils

import android.text.TextUtils
import com.cydedor.commonui.StringResources
import java.util.regex.Pattern

const val KENYA_CONST = "kenija"
const val GERMANIA_CONST = "germania"
const val SERBIA_CONST = "srbija"
const val BOSNIA_CONST = "bosna"
const val NEW_MACEDONIA_CONST = "newMakedonija"

/**
 * Requires 8 to 32 characters inclusive, each from ASCII letters, digits or the listed symbols. It
 * does not require any mix of character classes, so "abcdefgh" passes.
 */
fun isPasswordValid(password: String): Boolean {
    val reg = "[a-zA-Z\\d_~!@#$%^&*()=+?]+"
    val regPattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE)
    val matcher = regPattern.matcher(password)
    return !(password.length < 8 || password.length > 32) && matcher.matches()
}

fun isEmailValid(email: String): Boolean {
    val expression = "^[\\w\\d\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}\\s*$"
    val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(email)
    return matcher.matches()
}

/**
 * Requires 6 to 15 characters, each an ASCII letter, digit, underscore or dot.
 */
fun isUsernameValid(username: String): Boolean {
    val expression = "[a-zA-Z\\d_.]+"
    val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(username)
    return !(username.length < 6 || username.length > 15) && matcher.matches()
}

/**
 * The indexOf(false) == -1 test is true only when every character is a letter. Char.isLetter
 * covers Unicode letters, so accented names pass, but spaces, hyphens and apostrophes fail.
 */
fun isFirstNameValid(firstName: String): Boolean {
    return !(firstName.length < 1 || firstName.length > 20) && firstName.map { it.isLetter() }
        .indexOf(false) == -1
}

fun isLastNameValid(lastName: String): Boolean {
    return !(lastName.length < 1 || lastName.length > 20) && lastName.map { it.isLetter() }
        .indexOf(false) == -1
}

/**
 * Requires 8 to 10 characters starting with "07" or "7". For example, "0712345678" passes, while
 * "0812345678" fails on its prefix. The digits themselves are not checked.
 */
fun isPhoneValid(phone: String): Boolean {
    return !(phone.length < 8 || phone.length > 10) && (phone.startsWith("07") || phone.startsWith("7"))
}

/**
 * Same length rule with caller-supplied prefixes, for example getOperaterPrefix() and
 * getOperaterPrefixWithZero(), so "0612345" fails at 7 characters and "06123456" passes.
 */
fun isPhoneValid(phone: String, numPref: String, numPrefWithZero: String): Boolean {
    return !(phone.length < 8 || phone.length > 10) && (phone.startsWith(numPrefWithZero) || phone.startsWith(numPref))
}

/**
 * Requires 1 to 20 characters, all of which must be digits.
 */
fun isNumericalDocumentValid(document: String): Boolean {
    return !(document.isEmpty() || document.length > 20) && document.all { it.isDigit() }
}

/**
 * Has only an upper bound, so any digit string of 13 or fewer characters passes, including a
 * shorter one.
 */
fun isJMBGValid(jmbg: String): Boolean {
    return jmbg.length <= 13 && TextUtils.isDigitsOnly(jmbg)
}

/**
 * Builds the expected prefix from the last three characters of each slash-separated part of dob.
 * For example, "05/07/1990" gives "05", "07" and "990", so the number must start with "0507990". A
 * dob of "5/7/1990" would give "57990" instead.
 */
fun isJMBGValid(jmbg: String, dob: String): Boolean {
    if (jmbg.length != 13)
        return false
    val dobList = dob.split('/')

    return jmbg.startsWith(dobList.map { it.takeLast(3) }.joinToString(""))
}

/**
 * Accepts any non-empty mix of digits and dashes in any order, with no check on length or
 * grouping.
 */
fun isValidBankAccount(input: String): Boolean {
    val digitsAndDashesFormat = "^[0-9-]+$"
    return input.matches(digitsAndDashesFormat.toRegex())
}

/**
 * Requires 1 to 9 characters, all of them digits.
 */
fun isSerbiaIDCardValid(idCard: String): Boolean {
    return idCard.isNotEmpty() && idCard.length <= 9 && TextUtils.isDigitsOnly(idCard)
}

/**
 * Checks only the maximum length of 15, not the content.
 */
fun isIdentificationCardNumberLengthValid(identificationCardNumber: String): Boolean {
    return identificationCardNumber.length <= 15
}

fun isDocumentAllNumbers(documentNumber: String): Boolean {
    return documentNumber.isNotEmpty() && documentNumber.all { it.isDigit() }
}

/**
 * The length is an inclusive maximum, with no minimum. Pair this with isDocumentAllNumbers to
 * reject an empty value.
 */
fun isDocumentLengthValid(documentNumber: String, length: Int):Boolean {
    return documentNumber.length <= length
}

/**
 * Requires exactly four digits.
 */
fun isOTPCodeValid(code: String):Boolean{
    return code.length == 4 && TextUtils.isDigitsOnly(code)
}

/**
 * Checks only the minimum length of 8, with no upper bound.
 */
fun passwordCount(password: String): Boolean {
    return password.length >= 8
}

/**
 * Tests each character on its own and is true if at least one is an ASCII lowercase letter or a
 * digit. An empty password gives false.
 */
fun passwordContainSmallNumber(password: String): Boolean {
    var result = false
    password.forEach{
        if(Pattern.compile("[a-z\\d]+").matcher(it.toString()).matches()){
            result =  true
        }
    }
    return result
}

/**
 * True if at least one character is an ASCII uppercase letter or one of the listed symbols. The
 * underscore counts as a symbol here.
 */
fun passwordContainCapitalSpecial(password: String): Boolean {
    var result = false
    password.forEach{
        if(Pattern.compile("[A-Z_~!@#$%^&*()=+?]+").matcher(it.toString()).matches()){
            result =  true
        }
    }
    return result
}

fun getOperaterPrefixWithZero(): String {
    return "06"
}

fun getOperaterPrefix(): String {
    return "6"
}

/**
 * The birthDate must contain at least three slash-separated parts, otherwise indexing dateList[1]
 * or dateList[2] throws. Day and month are zero-padded and a four-digit year keeps its last three
 * digits, so "5/7/1990" becomes "0507990". The code then looks for that text anywhere in the
 * identification number, not only at its start.
 */
fun identificationNumberMatchesBirthDate(identificationNumber: String, birthDate: String): Boolean {
    val dateList = birthDate.split("/")

    val day = dateList[0].padStart(2, '0')
    val month = dateList[1].padStart(2, '0')
    val year = dateList[2].let {
        if(it.length == 4)
            it.substring(1,4)
        else
            it
    }

    return identificationNumber.contains(day + month + year)
}

/**
 * Matches the code exactly and case-sensitively. Several codes share one message:
 * PHONE_NUMBER_EXISTS, PHONE_NUMBER_TAKEN and PHONE_NUMBER_ALREADY_EXIST all map to
 * phone_number_taken. Any unlisted code falls back to the generic try-again message.
 */
fun getTranslation(input: String): Int {
    return when (input) {
        "EMAIL_TAKEN"->return StringResources.email_taken
        "USERNAME_TAKEN"->return StringResources.username_taken
        "INVALID_USERNAME_FORMAT"->return StringResources.invalid_username_format
        "INVALID_EMAIL_FORMAT"->return StringResources.invalid_email_format
        "PERSONAL_NUMBER_DATE_INVALID"->return StringResources.date_and_personal_id_not_valid
        "INVALID_AFFILIATE_TAG"->return StringResources.invalid_affiliate_tag
        "INVALID_CAPTCHA"->return StringResources.invalid_captcha
        "PASSWORD_USERNAME_MATCH"->return StringResources.password_and_username_match
        "OK"->return StringResources.ok
        "FAILED"->return StringResources.failed
        "ERROR"->return StringResources.error
        "POLITICAL_INFO_NOT_PROVIDED"->return StringResources.political_info_not_provided
        "EXCEEDED_MAX_LENGTH_SOURCE_OF_PROPERTY"->return StringResources.exceeded_max_length_source_of_property
        "EXCEEDED_MAX_LENGTH_POLITICAL_ROLE"->return StringResources.exceeded_max_length_political_role
        "EXCEEDED_MAX_LENGTH_POLITICAL_INVOLVEMENT_TYPE"->return StringResources.exceeded_max_length_political_involvement_type
        "EXCEEDED_MAX_SIZE_SOURCE_OF_PROPERTY"->return StringResources.exceeded_max_size_source_of_property
        "EXCEEDED_MAX_SIZE_POLITICAL_ROLE"->return StringResources.exceeded_max_size_political_role
        "EXCEEDED_MAX_SIZE_POLITICAL_INVOLVEMENT_TYPE"->return StringResources.exceeded_max_size_political_involvement_type
        "WRONG_VERIFICATION_CODE"->return StringResources.wrong_verification_code
        "PHONE_NUMBER_ALREADY_SET"->return StringResources.phone_number_already_set
        "MESSAGE_SEND_FAILED"->return StringResources.message_send_failed
        "ACTIVATION_EXPIRED"->return StringResources.activation_expired
        "MAX_VERIFICATION_ATTEMPTS_REACHED"->return StringResources.max_verification_attempts_reached
        "MAX_NUMBER_OF_MESSAGES_SENT"->return StringResources.max_number_of_messages_sent
        "BANK_ACCOUNT_NUMBER_REQUIRED"->return StringResources.bank_account_number_required
        "INVALID_BANK_ACCOUNT_NUMBER"->return StringResources.invalid_bank_account_number
        "RESIDENCE_ADDRESS_INVALID"->return StringResources.residence_address_invalid
        "INVALID_PHONE_NUMBER"->return StringResources.invalid_phone_number
        "USER_NOT_FOUND"->return StringResources.user_not_found
        "INVALID_SESSION_ID"->return StringResources.invalid_session_id
        "PHONE_NUMBER_EXISTS"->return StringResources.phone_number_taken
        "PHONE_NUMBER_TAKEN"->return StringResources.phone_number_taken
        "INVALID_IDENTITY_NUMBER"->return StringResources.invalid_identity_number
        "INVALID_LAST_NAME"->return StringResources.invalid_last_name
        "INVALID_CITY_ID"->return StringResources.invalid_city_id
        "INVALID_PERSONAL_DOC_NUMBER"->return StringResources.invalid_personal_doc_number
        "PASSWORD_WRONG"->return StringResources.password_wrong
        "RESIDENCE_ADDRESS_REQUIRED"->return StringResources.residence_address_required
        "IDENTITY_NUMBER_EXISTS"->return StringResources.identity_number_exists_lc
        "LOYALTY_CLUB_DATA_WRONG"->return StringResources.loyalty_club_data_wrong_lc
        "COUNTRY_NOT_EXISTS"->return StringResources.country_not_exists_lc
        "OMEGA_GAMING_NOT_AVAILABLE"->return StringResources.omega_gaming_not_available_lc
        "INVALID_OTP_CODE"->return StringResources.invalid_otp_code
        "INVALID_NUMBER"->return StringResources.invalid_phone_number
        "LOYALTY_CARD_EXISTS"->return StringResources.loyalty_card_exists_lc
        "PHONE_NUMBER_REQUIRED"-> return StringResources.phone_number_required
        "PHONE_NUMBER_NOT_UNIQUE" -> return StringResources.phone_number_not_unique
        "PHONE_NUMBER_ALREADY_EXIST" -> return StringResources.phone_number_taken
        "INVALID_LOCALE" -> return StringResources.invalid_locale
        "IDENTITY_NUMBER_NOT_ASSOCIATED_WITH_BANK_ACCOUNT" -> return StringResources.identity_number_not_associated_with_bank_account
        "BANK_ACCOUNT_NOT_VALID" -> return StringResources.bank_account_not_valid_lc
        "IDENTITY_NUMBER_AGE_NOT_VALID" -> return StringResources.identity_number_age_not_valid_lc
        "PERSONAL_NAME_INVALID" -> return StringResources.personal_name_not_valid
        "FIRST_NAME_REQUIRED" -> return StringResources.first_name_required
        "LAST_NAME_REQUIRED" -> return StringResources.last_name_required
        "IDENTITY_NUMBER_TAKEN" -> return StringResources.identity_number_taken
        "IDENTITY_NUMBER_VALIDATION" -> return StringResources.identity_number_validation_lc
        "INVALID_FIRST_NAME" -> return StringResources.invalid_first_name
        "INVALID_AGE" -> return StringResources.invalid_age
        "INVALID_PASSWORD_FORMAT" -> return StringResources.invalid_password_format
        else ->
            return StringResources.there_was_an_error_try_again
    }
}
