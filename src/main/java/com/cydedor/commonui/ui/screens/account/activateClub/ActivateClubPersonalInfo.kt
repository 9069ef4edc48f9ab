/*
 * Immutable personal-data record whose fields default to empty strings, a zero countryId and
 * isValid false.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

data class ActivateClubPersonalInfo(
    val jmbg: String = "",
    val identityCardNumber: String = "",
    val birthCountry: String = "",
    val countryId: Int = 0,
    val birthCity: String = "",
    val isValid: Boolean = false,
)
