/*
 * Declares fixed registration layouts for four countries as top-level lists of
 * RegistrationStepGroup values. Each group pairs a RegistrationStepType with StepUiData entries
 * that point to string and drawable resources. Nothing here is computed: a caller picks one list
 * and reads groups and fields in the order written, since both levels are plain Lists. Many field
 * entries repeat across lists with identical arguments, so changing a shared field's hint or icon
 * means editing every list that contains it. Only the username, email, phone and password entries
 * pass a fourth errorType argument; every other entry leaves it null.
 */
package com.cydedor.commonui.ui.screens.account.registration.steps

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

/**
 * Holds two groups: BASIC with five account fields, then USER_DETAILS with six. The last two
 * entries pass null for both hint and icon, so only their field type identifies them. Confirmation
 * fields follow this same null-hint, null-icon pattern in every list here. PASSWORD_REPEAT comes
 * directly after PASSWORD and has no errorType, unlike the four fields before it. Unlike the
 * Bosnia and Germania lists, this one has no address or document fields. Birth date sits in the
 * second group, just before the promo code.
 */
val registrationSerbiaSteps = listOf(
    RegistrationStepGroup(
        RegistrationStepType.BASIC, listOf(
            StepUiData(StringResources.username_registration, DrawableResources.ic_username_registration, RegistrationFieldType.USERNAME, "username"),
            StepUiData(StringResources.email_registration, DrawableResources.ic_email_registration, RegistrationFieldType.EMAIL, "email"),
            StepUiData(StringResources.phone_registration, DrawableResources.ic_phone_registration, RegistrationFieldType.PHONE_NUMBER, "phone"),
            StepUiData(StringResources.password_registration, DrawableResources.ic_password_registration, RegistrationFieldType.PASSWORD, "password"),
            StepUiData(
                StringResources.password_repeat_registration, DrawableResources.ic_password_repeat_registration, RegistrationFieldType.PASSWORD_REPEAT
            ),
        )
    ),
    RegistrationStepGroup(
        RegistrationStepType.USER_DETAILS, listOf(
            StepUiData(StringResources.name_registration, DrawableResources.ic_name_registration, RegistrationFieldType.FIRST_NAME),
            StepUiData(StringResources.surname_registration, DrawableResources.ic_surname_registration, RegistrationFieldType.LAST_NAME),
            StepUiData(StringResources.dob_registration, DrawableResources.ic_dob_registration, RegistrationFieldType.BIRTH_DATE),
            StepUiData(StringResources.promo_registration, DrawableResources.ic_promo_registration, RegistrationFieldType.PROMO_CODE),
            StepUiData(null, null, RegistrationFieldType.PROMO_EMAIL_CONFIRMATION),
            StepUiData(null, null, RegistrationFieldType.TERMS_CONDITION_CONFIRMATION),
        )
    )
)

/**
 * Holds three groups totalling eighteen fields. USER_ACCOUNT has five fields, built with the same
 * arguments as Serbia's BASIC group but under a different step type. PERSONAL_DATA has five and
 * adds ADDRESS, MUNICIPALITY and COUNTRY. OTHER_DETAILS has eight. Birth date moves into this
 * third group, alongside JMBG, DOCUMENT_ID_NUMBER and the SECRET_QUESTION and
 * SECRET_QUESTION_ANSWER pair, with the question listed first. The group ends with PROMO_CODE, its
 * email confirmation and then the terms confirmation, the same ending the Serbia list uses.
 */
val registrationBosniaSteps = listOf(
    RegistrationStepGroup(
        RegistrationStepType.USER_ACCOUNT, listOf(
            StepUiData(StringResources.username_registration, DrawableResources.ic_username_registration, RegistrationFieldType.USERNAME, "username"),
            StepUiData(StringResources.email_registration, DrawableResources.ic_email_registration, RegistrationFieldType.EMAIL, "email"),
            StepUiData(StringResources.phone_registration, DrawableResources.ic_phone_registration, RegistrationFieldType.PHONE_NUMBER, "phone"),
            StepUiData(StringResources.password_registration, DrawableResources.ic_password_registration, RegistrationFieldType.PASSWORD, "password"),
            StepUiData(
                StringResources.password_repeat_registration, DrawableResources.ic_password_repeat_registration, RegistrationFieldType.PASSWORD_REPEAT
            ),
        )
    ),
    RegistrationStepGroup(
        RegistrationStepType.PERSONAL_DATA, listOf(
            StepUiData(StringResources.name_registration, DrawableResources.ic_name_registration, RegistrationFieldType.FIRST_NAME),
            StepUiData(StringResources.surname_registration, DrawableResources.ic_surname_registration, RegistrationFieldType.LAST_NAME),
            StepUiData(StringResources.address_registration, DrawableResources.ic_address_registration, RegistrationFieldType.ADDRESS),
            StepUiData(StringResources.municipality_registration, DrawableResources.ic_location_registration, RegistrationFieldType.MUNICIPALITY),
            StepUiData(StringResources.country_registration, DrawableResources.ic_country_registration, RegistrationFieldType.COUNTRY),
        )
    ),
    RegistrationStepGroup(
        RegistrationStepType.OTHER_DETAILS, listOf(
            StepUiData(StringResources.dob_registration, DrawableResources.ic_dob_registration, RegistrationFieldType.BIRTH_DATE),
            StepUiData(StringResources.jmbg_registration, DrawableResources.ic_jmbg_registration, RegistrationFieldType.JMBG),
            StepUiData(StringResources.id_number, DrawableResources.ic_document_id_registration, RegistrationFieldType.DOCUMENT_ID_NUMBER),
            StepUiData(StringResources.your_secret_question, DrawableResources.ic_secret_question_registration, RegistrationFieldType.SECRET_QUESTION),
            StepUiData(
                StringResources.secret_question_answer, DrawableResources.ic_username_registration, RegistrationFieldType.SECRET_QUESTION_ANSWER
            ),
            StepUiData(StringResources.promo_registration, DrawableResources.ic_promo_registration, RegistrationFieldType.PROMO_CODE),
            StepUiData(null, null, RegistrationFieldType.PROMO_EMAIL_CONFIRMATION),
            StepUiData(null, null, RegistrationFieldType.TERMS_CONDITION_CONFIRMATION),
        )
    )
)

/**
 * Holds four groups totalling twenty-five fields, the longest list here. The groups are
 * USER_ACCOUNT (five fields, the same as in the Bosnia list), PERSONAL_DATA_GER (seven),
 * DOCUMENTS_GER (five) and OTHER_GER (eight). Country uses the COUNTRY_DROPDOWN field type rather
 * than COUNTRY, and CITY is placed before ADDRESS. Every DOCUMENTS_GER entry shares one document
 * icon, except citizenship, which takes the country icon. OTHER_GER is the only group with three
 * null-hint confirmations. It ends with NOT_ROBOT_CONFIRMATION, after the promo email and terms
 * confirmations.
 */
val registrationGermaniaSteps = listOf(
    RegistrationStepGroup(
        RegistrationStepType.USER_ACCOUNT, listOf(
            StepUiData(StringResources.username_registration, DrawableResources.ic_username_registration, RegistrationFieldType.USERNAME, "username"),
            StepUiData(StringResources.email_registration, DrawableResources.ic_email_registration, RegistrationFieldType.EMAIL, "email"),
            StepUiData(StringResources.phone_registration, DrawableResources.ic_phone_registration, RegistrationFieldType.PHONE_NUMBER, "phone"),
            StepUiData(StringResources.password_registration, DrawableResources.ic_password_registration, RegistrationFieldType.PASSWORD, "password"),
            StepUiData(
                StringResources.password_repeat_registration, DrawableResources.ic_password_repeat_registration, RegistrationFieldType.PASSWORD_REPEAT
            ),
        )
    ),
    RegistrationStepGroup(
        RegistrationStepType.PERSONAL_DATA_GER, listOf(
            StepUiData(StringResources.name_registration, DrawableResources.ic_name_registration, RegistrationFieldType.FIRST_NAME),
            StepUiData(StringResources.surname_registration, DrawableResources.ic_surname_registration, RegistrationFieldType.LAST_NAME),
            StepUiData(StringResources.dob_registration, DrawableResources.ic_dob_registration, RegistrationFieldType.BIRTH_DATE),
            StepUiData(StringResources.oib_registration, DrawableResources.ic_oib_registration, RegistrationFieldType.OIB),
            StepUiData(StringResources.country_registration, DrawableResources.ic_country_registration, RegistrationFieldType.COUNTRY_DROPDOWN),
            StepUiData(StringResources.city, DrawableResources.ic_location_registration, RegistrationFieldType.CITY),
            StepUiData(StringResources.address_registration, DrawableResources.ic_address_registration, RegistrationFieldType.ADDRESS),
        )
    ),
    RegistrationStepGroup(
        RegistrationStepType.DOCUMENTS_GER, listOf(
            StepUiData(StringResources.type_of_id_registration, DrawableResources.ic_document_id_registration, RegistrationFieldType.ID_TYPE),
            StepUiData(StringResources.id_number_registration, DrawableResources.ic_document_id_registration, RegistrationFieldType.JMBG),
            StepUiData(StringResources.issuer_name_registration, DrawableResources.ic_document_id_registration, RegistrationFieldType.ISSUER_NAME),
            StepUiData(StringResources.issuer_country_registration, DrawableResources.ic_document_id_registration, RegistrationFieldType.ISSUER_COUNTRY),
            StepUiData(StringResources.citizenship_registration, DrawableResources.ic_country_registration, RegistrationFieldType.CITIZENSHIP),
        )
    ),
    RegistrationStepGroup(
        RegistrationStepType.OTHER_GER, listOf(
            StepUiData(StringResources.iban, DrawableResources.ic_bank_registration, RegistrationFieldType.IBAN),
            StepUiData(StringResources.bank_name_registration, DrawableResources.ic_bank, RegistrationFieldType.BANK_NAME),
            StepUiData(StringResources.issuer_country_registration, DrawableResources.ic_country_registration, RegistrationFieldType.CITIZENSHIP),
            StepUiData(StringResources.engaged_status, DrawableResources.ic_pep, RegistrationFieldType.POLITICAL_ENGAGED),
            StepUiData(StringResources.promo_registration, DrawableResources.ic_promo_registration, RegistrationFieldType.PROMO_CODE),
            StepUiData(null, null, RegistrationFieldType.PROMO_EMAIL_CONFIRMATION),
            StepUiData(null, null, RegistrationFieldType.TERMS_CONDITION_CONFIRMATION),
            StepUiData(null, null, RegistrationFieldType.NOT_ROBOT_CONFIRMATION),
        )
    ),
)

/**
 * Holds a single group, KENYA_PERSONAL_DATA, with six fields. It is the only list without USERNAME
 * or EMAIL, so phone is its first field and the first entry that carries an errorType. It keeps
 * the PASSWORD then PASSWORD_REPEAT pair and the promo code. It has no PROMO_EMAIL_CONFIRMATION
 * after the promo code, unlike the other three lists. Its two null-hint entries are the terms
 * confirmation and OVER_18_CONFIRMATION, which appears in no other list here.
 */
val registrationKenyaSteps = listOf(
    RegistrationStepGroup(
        RegistrationStepType.KENYA_PERSONAL_DATA, listOf(
            StepUiData(StringResources.phone_registration, DrawableResources.ic_phone_registration, RegistrationFieldType.PHONE_NUMBER, "phone"),
            StepUiData(StringResources.password_registration, DrawableResources.ic_password_registration, RegistrationFieldType.PASSWORD, "password"),
            StepUiData(
                StringResources.password_repeat_registration, DrawableResources.ic_password_repeat_registration, RegistrationFieldType.PASSWORD_REPEAT
            ),
            StepUiData(StringResources.promo_registration, DrawableResources.ic_promo_registration, RegistrationFieldType.PROMO_CODE),
            StepUiData(null, null, RegistrationFieldType.TERMS_CONDITION_CONFIRMATION),
            StepUiData(null, null, RegistrationFieldType.OVER_18_CONFIRMATION),
        )
    ),
)
