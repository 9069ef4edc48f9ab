/*
 * Decides whether the inputs for one registration step are filled in and free of flagged errors,
 * and turns server registration error codes into string resources. validateRegistrationStep reads
 * registrationInfo and inputErrors from a RegistrationViewState and computes one boolean for the
 * given step. It then returns a new list built from registrationStepsValidations in which only the
 * entry for that step gets the new isValid. getRegisterErrorRes stands apart from this: it
 * compares a status string against RegistrationErrorCode codes and returns either a resource id or
 * the raw status.
 */
package com.cydedor.commonui.ui.screens.account.registration

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.registration.steps.RegistrationStepType
import com.cydedor.commonui.ui.screens.account.registration.steps.StepValidation
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationErrorCode
import com.cydedor.commonui.ui.screens.account.registration.viewModel.RegistrationViewState

/**
 * Returns a new list and leaves the receiver unchanged. Steps not listed below fall to the else
 * branch and get false. When step is null, step?.name is null, so only an entry whose stepName is
 * null could be updated.
 */
fun RegistrationViewState.validateRegistrationStep(step: RegistrationStepType?): List<StepValidation> {
    val isValid = when (step) {
        RegistrationStepType.BASIC -> {
            // Each operand of the infix and chain is evaluated; none short-circuits. The step is
            // valid only if every required field is non-empty and no listed error key holds an
            // entry flagged isError. For example, if inputErrors["email"] holds one entry with
            // isError true, that key survives both filters, the map is not empty, and the result
            // is false.
            registrationInfo.passwordRepeat.isNotEmpty().and(
                registrationInfo.email.isNotEmpty()
            ).and(
                registrationInfo.phone.isNotEmpty()
            ).and(
                registrationInfo.password.isNotEmpty()
            ).and(
                registrationInfo.username.isNotEmpty()
            ).and(
                inputErrors.filterKeys {
                    // Only these keys count for this step, so an error stored under any other key,
                    // such as "first_name", does not block it.
                    listOf(
                        "password",
                        "phone",
                        "email",
                        "username",
                        "password_repeat"
                    ).contains(it)
                }.filterValues {
                    // The inner it is one entry of the key's list, not the map value. A key mapped
                    // to an empty list counts as error-free.
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // USER_ACCOUNT repeats the BASIC checks as a separate copy, so editing one branch does not
        // change the other.
        RegistrationStepType.USER_ACCOUNT -> {
            registrationInfo.passwordRepeat.isNotEmpty().and(
                registrationInfo.email.isNotEmpty()
            ).and(
                registrationInfo.phone.isNotEmpty()
            ).and(
                registrationInfo.password.isNotEmpty()
            ).and(
                registrationInfo.username.isNotEmpty()
            ).and(
                inputErrors.filterKeys {
                    listOf(
                        "password",
                        "phone",
                        "email",
                        "username",
                        "password_repeat"
                    ).contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // Terms must be accepted here. An error under "promo" blocks the step even though no promo
        // field is required to be non-empty.
        RegistrationStepType.USER_DETAILS -> {
            registrationInfo.firstName.isNotEmpty().and(
                registrationInfo.lastName.isNotEmpty()
            ).and(
                registrationInfo.birthDate.isNotEmpty()
            ).and(
                registrationInfo.acceptedTerms
            ).and(
                inputErrors.filterKeys {
                    listOf("first_name", "last_name", "birth_date", "promo").contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // Municipality only has to be non-null; no emptiness check applies to it.
        RegistrationStepType.PERSONAL_DATA -> {
            registrationInfo.firstName.isNotEmpty().and(
                registrationInfo.lastName.isNotEmpty()
            ).and(
                registrationInfo.address.isNotEmpty()
            ).and(
                registrationInfo.municipality != null
            ).and(
                inputErrors.filterKeys {
                    listOf("first_name", "last_name", "address", "municipality").contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // Country must be non-null and have a non-empty name; if either is null, the Elvis
        // fallback makes that operand false.
        RegistrationStepType.PERSONAL_DATA_GER -> {
            registrationInfo.firstName.isNotEmpty().and(
                registrationInfo.lastName.isNotEmpty()
            ).and(
                registrationInfo.birthDate.isNotEmpty()
            ).and(
                registrationInfo.oib.isNotEmpty()
            ).and(
                registrationInfo.country?.name?.isNotEmpty() ?: false
            ).and(
                registrationInfo.address.isNotEmpty()
            ).and(
                registrationInfo.city.isNotEmpty()
            ).and(
                inputErrors.filterKeys {
                    listOf(
                        "first_name",
                        "last_name",
                        "birth_date",
                        "oib",
                        "country",
                        "address",
                        "municipality"
                    ).contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // The parentheses make .and apply to the Elvis result. Without them, .and would bind to
        // false alone and the other checks would only feed the fallback. Errors for the
        // identification number are read under the "jmbg" key.
        RegistrationStepType.DOCUMENTS_GER -> {
            (registrationInfo.idType?.name?.isNotEmpty() ?: false).and(
                registrationInfo.identificationNumber.isNotEmpty()
            ).and(
                registrationInfo.issuerName.isNotEmpty()
            ).and(
                registrationInfo.issuerCountry.isNotEmpty()
            ).and(
                registrationInfo.citizenship.isNotEmpty()
            ).and(
                inputErrors.filterKeys {
                    listOf(
                        "id_type",
                        "jmbg",
                        "issuer_name",
                        "issuer_country",
                        "citizenship"
                    ).contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        RegistrationStepType.OTHER_GER -> {
            // The additional PEP answers are only required when the applicant is politically engaged
            val pepCheck = if (registrationInfo.pep?.id == StringResources.engaged_status) {
                // With an engaged PEP status, all three additional answers need non-empty
                // translations. A null pepAdditional1 yields false through the Elvis. For example,
                // if pepAdditional3 is null, its chain gives null, "== true" is false, and
                // pepCheck is false.
                registrationInfo.pepAdditional1?.let { pepAdditional1 ->
                    val pepAdditional2 = registrationInfo.pepAdditional2
                    val pepAdditional3 = registrationInfo.pepAdditional3
                    pepAdditional1.translation?.isNotEmpty() == true && pepAdditional2?.translation?.isNotEmpty() == true && pepAdditional3?.translation?.isNotEmpty() == true
                } ?: false
            } else {
                // Any status other than engaged, including a null pep, skips the additional
                // answers. A null pep still fails the step through the pep translation check
                // below.
                true
            }
            // The not-robot flag must be true for this step to pass, in the same way as
            // acceptedTerms.
            val robotCheck = registrationInfo.notRobot
            registrationInfo.iban.isNotEmpty().and(
                registrationInfo.bankName.isNotEmpty()
            ).and(
                registrationInfo.citizenship.isNotEmpty()
            ).and(
                registrationInfo.pep?.translation?.isNotEmpty() == true
            ).and(
                pepCheck
            ).and(
                registrationInfo.acceptedTerms
            ).and(
                robotCheck
            ).and(
                inputErrors.filterKeys {
                    listOf(
                        "iban",
                        "bank_name",
                        "citizenship",
                        "promo",
                        "pep",
                        "pep_additional1",
                        "pep_additional2",
                        "pep_additional3"
                    ).contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // This step requires phone, both passwords, accepted terms and age confirmation; email and
        // username are not checked here.
        RegistrationStepType.KENYA_PERSONAL_DATA -> {
            registrationInfo.passwordRepeat.isNotEmpty().and(
                registrationInfo.phone.isNotEmpty()
            ).and(
                registrationInfo.password.isNotEmpty()
            ).and(
                registrationInfo.acceptedTerms
            ).and(
                registrationInfo.isAgeConfirmed
            ).and(
                inputErrors.filterKeys {
                    listOf(
                        "password",
                        "phone",
                        "password_repeat"
                    ).contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        // Errors are read under the keys exactly as listed, including the "_error" suffixed secret
        // question and answer keys.
        RegistrationStepType.OTHER_DETAILS -> {
            registrationInfo.birthDate.isNotEmpty().and(
                registrationInfo.identificationNumber.isNotEmpty()
            ).and(
                registrationInfo.identificationCardNumber.isNotEmpty()
            ).and(
                registrationInfo.secretQuestion.isNotEmpty()
            ).and(
                registrationInfo.secretAnswer.isNotEmpty()
            ).and(
                registrationInfo.acceptedTerms
            ).and(
                inputErrors.filterKeys {
                    listOf(
                        "birth_date",
                        "secret_answer_error",
                        "secret_question_error",
                        "identity_card",
                        "jmbg"
                    ).contains(it)
                }.filterValues {
                    it.any { it.isError }
                }.isEmpty()
            )
        }

        else -> false
    }
    // Entries are matched by comparing stepName with the enum constant's name. Matching entries
    // are replaced through copy, and all others are kept as the same instances. For example, with
    // step USER_DETAILS and entries named "BASIC" and "USER_DETAILS", only the second gets the
    // computed isValid.
    return registrationStepsValidations.map { stepValidation->
        if (stepValidation.stepName == step?.name) {
            stepValidation.copy(isValid = isValid)
        } else {
            stepValidation
        }
    }
}

// First is the raw error code when no message is mapped, second is the string resource id otherwise
fun getRegisterErrorRes(status: String?): Pair<String?, Int?> {
    // Branches are tried in order and the first match wins, so a code listed in two branches takes
    // the earlier one's resource.
    return when {
        // The == comparison on a nullable String does not throw when status is null.
        status == RegistrationErrorCode.IDENTITY_NUMBER_VALIDATION.code -> {
            Pair(null, StringResources.invalid_identity_number)
        }

        status == RegistrationErrorCode.OIB_NOT_VALID.code -> {
            Pair(null, StringResources.invalid_oib)
        }

        // Two different server codes map to the same email-taken message.
        status == RegistrationErrorCode.EMAIL_TAKEN_RESPONSE.code || status == RegistrationErrorCode.EMAIL_TAKEN.code -> {
            Pair(null, StringResources.email_taken)
        }

        status == RegistrationErrorCode.INVALID_AGE_RESPONSE.code -> {
            Pair(null, StringResources.invalid_age)
        }

        status == RegistrationErrorCode.PASSWORD_USERNAME_MATCH_RESPONSE.code -> {
            Pair(null, StringResources.password_and_username_match)
        }

        status == RegistrationErrorCode.USERNAME_TAKEN_RESPONSE.code || status == RegistrationErrorCode.USERNAME_TAKEN.code -> {
            Pair(null, StringResources.username_taken)
        }

        status == RegistrationErrorCode.PERSONAL_NAME_INVALID_RESPONSE.code || status == RegistrationErrorCode.USERNAME_TAKEN.code -> {
            Pair(null, StringResources.personal_name_not_valid)
        }

        status == RegistrationErrorCode.USERNAME_INVALID_RESPONSE.code -> {
            Pair(null, StringResources.username_not_valid)
        }

        // Both phone format codes produce the same phone-not-valid message.
        status == RegistrationErrorCode.INVALID_PHONE_NUMBER_FORMAT.code || status == RegistrationErrorCode.INVALID_PHONE_NUMBER.code -> {
            Pair(null, StringResources.phone_not_valid)
        }

        // Any of three uniqueness codes maps to one message.
        status == RegistrationErrorCode.PHONE_NUMBER_NOT_UNIQUE.code ||
                status == RegistrationErrorCode.PHONE_NUMBER_ALREADY_EXIST.code ||
                status == RegistrationErrorCode.PHONE_NUMBER_EXISTS.code -> {
            Pair(null, StringResources.phone_number_not_unique)
        }

        status == RegistrationErrorCode.BAD_CAPTCHA.code -> {
            Pair(null, StringResources.invalid_captcha)
        }

        status == RegistrationErrorCode.IDENTITY_NUMBER_EXISTS.code -> {
            Pair(null, StringResources.identity_number_exists_lc)
        }

        else -> {
            // Unmapped codes are passed back so the caller can show them as they are. A null
            // status that equals no code returns Pair(null, null), so callers must handle both
            // halves being null.
            Pair(status, null)
        }
    }
}
