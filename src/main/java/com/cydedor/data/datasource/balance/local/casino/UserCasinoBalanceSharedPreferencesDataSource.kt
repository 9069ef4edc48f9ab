/*
 * Stores a user's casino balance in SharedPreferences under four fixed keys, using
 * BaseSharedPreferencesDataSource. The fields list describes each key with its type and its entity
 * property. The factory lambda turns a map of stored values back into a Result holding the entity.
 * Both sides must agree on keys and types, because the factory checks the runtime type of every
 * value it finds.
 */
package com.cydedor.data.datasource.balance.local.casino

import android.content.SharedPreferences

import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Used both as the log tag and as the argument passed to LocalDataMissingException.
 */
private const val CASINO_BALANCE_SHARED_PREFERENCES_TAG = "UserCasinoBalanceSharedPreferencesDataSource"
private const val CASINO_TOTAL = "casino_total"
private const val CASINO_WITHDRAWABLE = "casino_withdrawable"
private const val CASINO_PLAYABLE_BONUS = "casino_playable_bonus"
private const val CURRENCY_CODE = "currency_code"

@Singleton
class UserCasinoBalanceSharedPreferencesDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseSharedPreferencesDataSource<UserCasinoBalanceEntity, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { data ->
        // A missing value yields an error result, a value of the wrong type is an illegal state.
        val total = data[CASINO_TOTAL]?.let {
            // After check, Kotlin smart-casts it to Double, so the let block yields Double?. The
            // message names the expected and actual classes, for example Double against Float.
            check(it is Double) {
                "Value for key '$CASINO_TOTAL' is not of expected type ${Double::class.javaObjectType.simpleName}, but was ${it::class.java.simpleName}."
            }
            it
        }
        val withdrawable = data[CASINO_WITHDRAWABLE]?.let {
            check(it is Double) {
                "Value for key '$CASINO_WITHDRAWABLE' is not of expected type ${Double::class.javaObjectType.simpleName}, but was ${it::class.java.simpleName}."
            }
            it
        }
        val playableBonus = data[CASINO_PLAYABLE_BONUS]?.let {
            check(it is Double) {
                "Value for key '$CASINO_PLAYABLE_BONUS' is not of expected type ${Double::class.javaObjectType.simpleName}, but was ${it::class.java.simpleName}."
            }
            it
        }
        val currencyCode = data[CURRENCY_CODE]?.let {
            check(it is String) {
                "Value for key '$CURRENCY_CODE' is not of expected type ${String::class.java.simpleName}, but was ${it::class.java.simpleName}."
            }
            it
        }

        if (total != null && withdrawable != null && playableBonus != null && currencyCode != null) {
            Result.success(
                UserCasinoBalanceEntity(
                    casinoTotal = total,
                    casinoWithdrawable = withdrawable,
                    casinoPlayableBonus = playableBonus,
                    currencyCode = currencyCode
                )
            )
        } else {
            Result.error(LocalDataMissingException(CASINO_BALANCE_SHARED_PREFERENCES_TAG))
        }
    }
) {
    override val TAG: String = CASINO_BALANCE_SHARED_PREFERENCES_TAG

    // Because this is a getter, a new list is built on each access. Its keys and types match the
    // checks in the factory.
    override val fields: List<FieldSpec<UserCasinoBalanceEntity, out Any>> get() = listOf(
        FieldSpec(CASINO_TOTAL, Double::class, UserCasinoBalanceEntity::casinoTotal),
        FieldSpec(CASINO_WITHDRAWABLE, Double::class, UserCasinoBalanceEntity::casinoWithdrawable),
        FieldSpec(CASINO_PLAYABLE_BONUS, Double::class, UserCasinoBalanceEntity::casinoPlayableBonus),
        FieldSpec(CURRENCY_CODE, String::class, UserCasinoBalanceEntity::currencyCode),
    )
}
