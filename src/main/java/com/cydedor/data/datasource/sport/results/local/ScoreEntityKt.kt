/*
 * Maps score lists between Score, ScoreEntity and ScoreData; a null list maps to null, not to an
 * empty list.
 */
@file:JvmName("ScoreEntityKt")

package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.datasource.sport.common.Score
import com.cydedor.data.usecase.sport.common.ScoreData
import com.cydedor.data.usecase.sport.common.ScoreType

/**
 * Exact, case-sensitive name match; a null or unknown name gives UNDEFINED.
 */
fun getScoreTypeValue(name: String?): ScoreType {
    return ScoreType.entries.find {
        it.name == name
    } ?: ScoreType.UNDEFINED
}

fun List<ScoreEntity>?.toScoreData(): List<ScoreData>? {
    return this?.map {
        ScoreData(
            scoreType = it.scoreType,
            periodType = it.periodType,
            value = it.value,
            periodOrder = it.periodOrder
        )
    }
}

/**
 * Score type text becomes the enum here; periodOrder is not passed, so it keeps its null default.
 */
fun List<Score>?.toScoreEntity(): List<ScoreEntity>? {
    return this?.map {
        ScoreEntity(
            scoreType = getScoreTypeValue(it.scoreType),
            periodType = it.periodType,
            value = it.value
        )
    }
}
