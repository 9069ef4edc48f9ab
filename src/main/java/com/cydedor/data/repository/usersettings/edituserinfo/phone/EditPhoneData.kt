/*
 * Bundles member data with phone-number prefix strings tied to a phone edit; each prefix defaults
 * to an empty string.
 */
package com.cydedor.data.repository.usersettings.edituserinfo.phone

import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberData

data class EditPhoneData(
    val lcMemberData: LcMemberData,
    val callingNumberPrefix: String = "",
    val checkingNumPref: String = "",
    val checkingNumPrefWithZero: String = "",
)
