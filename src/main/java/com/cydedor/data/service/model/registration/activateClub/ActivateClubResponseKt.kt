/*
 * Converts the nullable activation response into repository data with non-null strings.
 */
package com.cydedor.data.service.model.registration.activateClub

import com.cydedor.data.repository.registration.data.activateClub.ActivateClubData

fun ActivateClubResponse.toData(): ActivateClubData {
    // A null status or redirectUrl becomes an empty string.
    return ActivateClubData(
        status = status.orEmpty(),
        redirectUrl = redirectUrl.orEmpty()
    )
}
