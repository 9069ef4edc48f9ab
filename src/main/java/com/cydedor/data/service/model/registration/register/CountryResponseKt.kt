/*
 * Turns a country response into CountryData, filling a null id with 0 and a null name with an
 * empty name.
 */
@file:JvmName("CountryResponseKt")

package com.cydedor.data.service.model.registration.register

import com.cydedor.data.repository.registration.data.info.CountryData

fun CountryResponse.toData(): CountryData {
    return CountryData(
        id = id ?: 0,
        name = name ?: ""
    )
}
