/*
 * Keeps the fast tickets list in SharedPreferences under a single key, using a base data source
 * that runs on the injected IO dispatcher. The factory reads the stored value map and turns it
 * into a Result. A missing value becomes an error, a value of another type throws, and a list is
 * returned as success. fields tells the base class which key and type to write, and how to extract
 * the list from the data.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.fastTickets

import android.content.SharedPreferences

import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketEntity
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The factory reads this key and the FieldSpec writes it, so both must use the same constant.
 */
private const val FAST_TICKETS_KEY = "FAST_TICKETS_KEY"
private const val FAST_TICKETS_TAG = "FastTicketsLocalDataSource"

@Singleton
class FastTicketsLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<List<PredefinedTicketEntity>, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { data->
        val storedValue = data[FAST_TICKETS_KEY]
        // A stored value of the wrong type is an error, not missing data
        if (storedValue != null && storedValue !is List<*>) {
            throw IllegalStateException(
                "Value for key '$FAST_TICKETS_KEY' is not of expected type ${List::class.java.simpleName}, but was ${storedValue.javaClass.simpleName}."
            )
        }
        @Suppress("UNCHECKED_CAST")
        val storedList = storedValue as List<PredefinedTicketEntity>?
        if (storedList == null) {
            // An absent key is reported as an error rather than an empty list, so callers can tell
            // "never saved" apart from "saved empty".
            Result.error(LocalDataMissingException(FAST_TICKETS_KEY))
        } else {
            // Only the container type was checked above. The elements are cast unchecked, so a
            // wrong element type would surface only when an element is used.
            Result.success(storedList)
        }
    }
) {
    override val TAG: String get() = FAST_TICKETS_TAG

    // The extractor hands the base class a new list made by toList, separate from the caller's
    // list.
    override val fields: List<FieldSpec<List<PredefinedTicketEntity>, *>> get() = listOf(
        FieldSpec(
            preferencesKey = FAST_TICKETS_KEY,
            typeOf<List<PredefinedTicketEntity>>(),
            extractor = { it.toList() }
        )
    )
}
