/*
 * Keeps the rating prompt state as a single RatingPromptEntity stored under one SharedPreferences
 * key, on top of BaseSharedPreferencesDataSource. The fields list declares that key with the
 * entity class and an identity extractor. The constructor lambda turns the field map that is read
 * back into a Result. A missing value yields a default RatingPromptEntity, while a value of any
 * other type throws IllegalStateException.
 */
package com.cydedor.data.datasource.eventEngine.local

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.eventEngine.local.entity.RatingPromptEntity
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

private const val RATING_PROMPT_TAG = "RatingPromptLocalDataSource"

private const val RATING_PROMPT_STATE_KEY = "RATING_PROMPT_STATE_KEY"

@Singleton
class RatingPromptLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<RatingPromptEntity, Unit>(
    sharedPreferences,
    ioDispatcher,
    { fieldMap ->
        val value = fieldMap[RATING_PROMPT_STATE_KEY]
        // A stored value of another type is treated as corrupt state
        if (value != null && value !is RatingPromptEntity) {
            throw IllegalStateException(
                "Value for key 'RATING_PROMPT_STATE_KEY' is not of expected type " +
                    RatingPromptEntity::class.java.simpleName + ", but was " + value.javaClass.simpleName + "."
            )
        }
        /**
         * A null entry falls back to the all-default entity, so shownCount is 0 and both
         * timestamps are null.
         */
        val entity = value as RatingPromptEntity? ?: RatingPromptEntity()
        Result.success(entity)
    }
) {
    override val TAG: String
        get() = RATING_PROMPT_TAG

    override val fields: List<FieldSpec<RatingPromptEntity, *>>
        get() = listOf(
            FieldSpec(
                RATING_PROMPT_STATE_KEY,
                RatingPromptEntity::class,
                { it }
            )
        )
}
