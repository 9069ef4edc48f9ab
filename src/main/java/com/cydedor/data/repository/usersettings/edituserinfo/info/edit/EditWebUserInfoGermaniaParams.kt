/*
 * Every field is optional and null by default, so any subset can be set.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.info.edit

data class EditWebUserInfoGermaniaParams(
    val userId: Int? = null,
    val sessionId: String? = null,
    val activePromo: Boolean? = null,
    val hrLoyaltyClub: EditWebUserLoyaltyClubGermaniaParams? = null,

   )
