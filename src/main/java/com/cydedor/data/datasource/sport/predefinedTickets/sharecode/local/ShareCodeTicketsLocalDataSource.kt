/*
 * Stores one list of PredefinedTicketEntity in SharedPreferences under a single key, through
 * BaseSharedPreferencesDataSource on the injected IO dispatcher. The constructor lambda turns the
 * raw key-value map back into a Result holding the list. The fields property pairs the same key
 * with the list's type and a getter that copies the list. Reads and writes therefore match only
 * while both use SHARECODE_TICKETS_KEY.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local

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
 * Single preferences key that both the read lambda and the field spec use.
 */
private const val SHARECODE_TICKETS_KEY = "SHARECODE_TICKETS_KEY"
private const val SHARECODE_TICKETS_TAG = "ShareCodeTicketsLocalDataSource"
@Singleton

class ShareCodeTicketsLocalDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) :
    BaseSharedPreferencesDataSource<List<PredefinedTicketEntity>, Unit>(
        sharedPreferences,
        ioDispatcher,
        { values ->
            val value = values[SHARECODE_TICKETS_KEY]
            /**
             * An absent key is allowed and handled below. A present value of any non-List type
             * fails fast here instead of failing later at a cast.
             */
            if (value != null && value !is List<*>) {
                throw IllegalStateException(
                    "Value for key '$SHARECODE_TICKETS_KEY' is not of expected type " +
                        "${List::class.java.simpleName}, but was ${value.javaClass.simpleName}."
                )
            }
            /**
             * Only the outer List type was checked; element types are not, because generics are
             * erased at runtime.
             */
            @Suppress("UNCHECKED_CAST")
            val list = value as List<PredefinedTicketEntity>?
            if (list == null) {
                // A missing key gives an error Result with LocalDataMissingException, not an empty
                // list, so callers can tell "nothing saved" from an empty saved list.
                Result.error(LocalDataMissingException(SHARECODE_TICKETS_KEY))
            } else Result.success(list)
        }
    ) {
    // The only field is the whole list under the key; toList hands the base class a new list, not
    // the caller's instance.
    override val fields: List<FieldSpec<List<PredefinedTicketEntity>, *>>
        get() = listOf(
            FieldSpec(
                SHARECODE_TICKETS_KEY,
                typeOf<List<PredefinedTicketEntity>>(),
                List<PredefinedTicketEntity>::toList
            ),
        )
    // Name the base class uses to identify this source.
    override val TAG: String
        get() = SHARECODE_TICKETS_TAG
}
