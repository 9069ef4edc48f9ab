/*
 * Holds the values entered in the account-data edit form, all nullable and defaulting to null, and
 * checks whether the values behind a set of EditDataField entries are filled in.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder

data class EditDataHolder(
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val citizenship: String? = null,
    val residenceCity: String? = null,
    val residenceAddress: String? = null,
    val residenceCountry: String? = null,
    val personalDocNum: String? = null,
    val identityCardNumber: String? = null,
    val documentIssuer: String? = null,

    val politicalInvolvement: Boolean? = null,
    val politicalInvolvementType: String? = null,
    val politicalRole: String? = null,
    val sourceOfProperty: String? = null,
    val municipality: String? = null,

    val iban: String? = null,
) {
    /**
     * Returns true only when each checked field in availableViews has a non-null, non-empty value;
     * an empty set returns true, and entries with no branch below, such as MUNICIPALITY, OIB or
     * PUBLIC_OFFICE_HOLDER, leave the result unchanged.
     */
    fun hasRequiredData(availableViews: Set<EditDataField>): Boolean {
        var response: Boolean = true

        // Each branch ANDs into response, so one missing value keeps it false through the rest of
        // the loop, which still visits every entry.
        availableViews.forEach {field ->
            if (field == EditDataField.DATE_OF_BIRTH) response = response && !dateOfBirth.isNullOrEmpty()
            if (field == EditDataField.NAME) response = response && !firstName.isNullOrEmpty()
            if (field == EditDataField.LAST_NAME) response = response && !lastName.isNullOrEmpty()
            if (field == EditDataField.ID_NUMBER) response = response && !personalDocNum.isNullOrEmpty()
            if (field == EditDataField.COUNTRY) response = response && !residenceCountry.isNullOrEmpty()
            // Two entries read the same property: with {NAME, RESIDENCE_CITY}, firstName "A" and
            // residenceCity "", the result is false.
            if (field == EditDataField.CITY_INPUT || field == EditDataField.RESIDENCE_CITY) response = response && !residenceCity.isNullOrEmpty()
            if (field == EditDataField.ADDRESS) response = response && !residenceAddress.isNullOrEmpty()
            if (field == EditDataField.IBAN) response = response && !iban.isNullOrEmpty()
            if (field == EditDataField.CITIZENSHIP) response = response && !citizenship.isNullOrEmpty()
            if (field == EditDataField.IDENTITY_CARD_NUMBER) response = response && !identityCardNumber.isNullOrEmpty()
            if (field == EditDataField.DOCUMENT_ISSUER_NAME) response = response && !documentIssuer.isNullOrEmpty()
        }
        return response
    }
}
