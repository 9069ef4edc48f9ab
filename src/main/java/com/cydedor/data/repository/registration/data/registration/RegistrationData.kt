/*
 * Holds every value of a registration form in one immutable data class, so a change is made with
 * copy() and only the named fields are replaced. Every field has a default, so calling the
 * constructor with no arguments yields a blank form.
 */
package com.cydedor.data.repository.registration.data.registration

import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.data.info.IDTypeData
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData

/**
 * Text fields default to empty strings and the flags to false. Choices taken from the info types
 * (municipality, country, idType, pep and the three pepAdditional answers) and captcha default to
 * null until set. Only secretQuestionOption starts with a concrete choice, PET_NAME.
 */
data class RegistrationData(
    val username: String = "",
    val email: String = "",
    val phone: String = "",
    val password: String = "",
    val passwordRepeat: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String = "",
    val promo: String = "",
    val acceptedPromo: Boolean = false,
    val isAgeConfirmed: Boolean = false,
    val acceptedTerms: Boolean = false,
    val notRobot: Boolean = false,
    val captcha: String? = null,
    val address: String = "",
    val state: String = "",
    val municipality: CityData? = null,
    val country: CountryData? = null,
    val secretQuestionOption: SecretQuestion = SecretQuestion.PET_NAME,
    val secretQuestion: String = "",
    val secretAnswer: String = "",
    val identificationNumber: String = "",
    val identificationCardNumber: String = "",
    val city: String = "",
    val issuerName: String = "",
    val issuerCountry: String = "",
    val bankName: String = "",
    val idType: IDTypeData? = null,
    val citizenship: String = "",
    val oib: String = "",
    val iban: String = "",
    val pep: PoliticalAnswerData? = null,
    val pepAdditional1: PoliticalAnswerData? = null,
    val pepAdditional2: PoliticalAnswerData? = null,
    val pepAdditional3: PoliticalAnswerData? = null,
)
