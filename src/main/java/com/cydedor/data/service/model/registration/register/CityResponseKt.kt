/*
 * Copies a city response's id and name unchanged into the repository's CityData.
 */
@file:JvmName("CityResponseKt")

package com.cydedor.data.service.model.registration.register

import com.cydedor.data.repository.registration.data.info.CityData

fun CityResponse.toData(): CityData {
    return CityData(
        id =id,
        name = name
    )
}
