/*
 * Maps each response item to SportData, turning a null name into an empty string, while a null
 * items list returns null.
 */
@file:JvmName("SportResultsSportDataResponseKt")

package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.usecase.sport.common.SportData

fun SportResultsSportDataResponse.toSportResultsData():List<SportData>? = this.items?.map {
    SportData(
        id = it.id,
        name = it.name?:"",
        matchCount = it.matchCount
    )
}
