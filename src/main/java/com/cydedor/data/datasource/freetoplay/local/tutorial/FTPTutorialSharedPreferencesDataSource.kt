/*
 * Reads one Boolean flag from SharedPreferences through BaseSharedPreferencesDataSource. The
 * fields list declares the key and its type. The lambda given to the base constructor turns the
 * values read under that key into a Result.
 */
package com.cydedor.data.datasource.freetoplay.local.tutorial

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

private const val FIRST_TIME_TUTORIAL_SHOWED = "FIRST_TIME_TUTORIAL_SHOWED"

@Singleton
class FTPTutorialSharedPreferencesDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<Boolean, Unit>(sharedPreferences, dispatcher, { values ->
    val value = values[FIRST_TIME_TUTORIAL_SHOWED]
    // A stored value of another type is an error; a missing one counts as false
    if (value != null && value !is Boolean) {
        throw IllegalStateException(
            "Value for key '$FIRST_TIME_TUTORIAL_SHOWED' is not of expected type " +
                "${Boolean::class.javaObjectType.simpleName}, but was ${value.javaClass.simpleName}."
        )
    }
    /**
     * The cast cannot fail, because the check above leaves only null or a Boolean. A missing key
     * gives null, so the result is Result.success(false).
     */
    val result = (value as Boolean?) ?: false

    Result.success(result)
}) {
    // The getter builds a new list on each read, with a single FieldSpec whose third argument is
    // the identity lambda.
    override val fields: List<FieldSpec<Boolean, *>> get() = listOf(
        FieldSpec(
            FIRST_TIME_TUTORIAL_SHOWED,
            Boolean::class,
            {it}
        )
    )

    override val TAG: String get() {
        return "FTPTutorialSharedPreferencesDataSource"
    }
}
