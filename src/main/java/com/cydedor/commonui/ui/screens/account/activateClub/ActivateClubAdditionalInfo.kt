/*
 * Immutable value holding residence, address, political-involvement and income fields; each
 * defaults to empty, false or null, and isValid is stored, not computed.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

data class ActivateClubAdditionalInfo(
    val residenceCountry: String = "",
    val residenceCity: String = "",
    val address: String = "",
    val politicallyInvolved: Boolean = false,
    val typeOfInvolvement: String? = null,
    val responsibility: String? = null,
    val income: String? = null,
    val isValid: Boolean = false
)
