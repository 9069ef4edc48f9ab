/*
 * Defines per-region tables from EditDataField to a Boolean flag; because mapOf keeps insertion
 * order, iterating a table yields the fields in the order written.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder

val editDataViewSerbia = mapOf(
    EditDataField.JMBG to false,
    EditDataField.NAME to true,
    EditDataField.LAST_NAME to true,
    EditDataField.ID_NUMBER to true,
    EditDataField.COUNTRY to true,
    EditDataField.CITY_INPUT to true,
    EditDataField.ADDRESS to true,
    EditDataField.PUBLIC_OFFICE_HOLDER to true,
)

/**
 * Of the keys here, only NAME, LAST_NAME, COUNTRY, ADDRESS and ID_NUMBER have a branch in
 * hasRequiredData.
 */
val editDataViewBosnia = mapOf(
    EditDataField.JMBG to false,
    EditDataField.MOZZART_ID to false,
    EditDataField.SECRET_QUESTION to false,
    EditDataField.NAME to true,
    EditDataField.LAST_NAME to true,
    EditDataField.COUNTRY to true,
    EditDataField.MUNICIPALITY to true,
    EditDataField.ADDRESS to true,
    EditDataField.ID_NUMBER to true,
)

val editDataViewGermania = mapOf(
    EditDataField.USERNAME to false,
    EditDataField.NAME to false,
    EditDataField.LAST_NAME to false,
    EditDataField.DATE_OF_BIRTH to false,
    EditDataField.OIB to false,
    EditDataField.IBAN to true,
    EditDataField.ADDRESS to true,
    EditDataField.RESIDENCE_CITY to true,
    EditDataField.CITIZENSHIP to true,
    EditDataField.IDENTITY_CARD_NUMBER to true,
    EditDataField.DOCUMENT_ISSUER_NAME to true,
    EditDataField.PUBLIC_OFFICE_HOLDER to true,
)

/**
 * Every key here has a branch in hasRequiredData, so passing these keys checks dateOfBirth,
 * firstName, lastName, residenceAddress and residenceCity.
 */
val editDataViewKenya = mapOf(
    EditDataField.NAME to true,
    EditDataField.LAST_NAME to true,
    EditDataField.ADDRESS to true,
    EditDataField.RESIDENCE_CITY to true,
    EditDataField.DATE_OF_BIRTH to true,
)
