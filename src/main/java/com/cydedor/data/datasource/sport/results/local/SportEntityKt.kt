/*
 * Maps a stored sport to SportData with only id and name; matchCount and iconUrl are dropped.
 */
@file:JvmName("SportEntityKt")

package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.SportData

fun SportEntity.toSportData(): SportData {
    return SportData(
        id = id,
        name = name
    )
}
