/*
 * Keeps a UserRegularBalanceEntity in a SharedPreferences-backed base class by describing each
 * property as a keyed, typed field. The factory handed to the base class is parseValues, which
 * turns a map of raw values into a Result. It returns a LocalDataMissingException result when any
 * key is absent and a LocalDataExpiredException result when the saved timestamp is over ten
 * minutes old. Otherwise it returns a success wrapping the rebuilt entity. The key constants at
 * the bottom are used by both the field list and the parser, so both sides agree on names.
 */
package com.cydedor.data.datasource.balance.local.regular

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.LocalDataExpiredException
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Singleton scope gives one shared instance per injection component, so its callers work against
 * the same store.
 */
@Singleton
class UserRegularBalanceSharedPreferencesDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseSharedPreferencesDataSource<UserRegularBalanceEntity, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = { data -> parseValues(data) }
) {

    // The same constant is passed to both exceptions parseValues returns.
    override val TAG: String = REGULAR_BALANCE_SHARED_PREFERENCES_TAG

    // Each entry ties a preference key to its stored Kotlin type and the entity property it comes
    // from. Adding a property to the entity needs an entry here, plus a getTyped read, a null
    // check and a constructor argument in parseValues.
    override val fields: List<FieldSpec<UserRegularBalanceEntity, *>> = listOf(
        FieldSpec(BONUS_COMPLETE_PERCENTAGE, Double::class, UserRegularBalanceEntity::bonusCompletePercentage),
        FieldSpec(BONUS_VALUE, Double::class, UserRegularBalanceEntity::bonusValue),
        FieldSpec(BETTING_BALANCE, Double::class, UserRegularBalanceEntity::bettingBalance),
        FieldSpec(BONUS_WAGERING_VALUE, Double::class, UserRegularBalanceEntity::bonusWageringValue),
        FieldSpec(BONUS_EXPIRE_DATE, Double::class, UserRegularBalanceEntity::bonusExpireDate),
        FieldSpec(CURRENCY_CODE, String::class, UserRegularBalanceEntity::currencyCode),
        FieldSpec(BETTING_RESERVED, Double::class, UserRegularBalanceEntity::bettingReserved),
        FieldSpec(CURRENT_WAGERING_VALUE, Double::class, UserRegularBalanceEntity::currentWageringValue),
        FieldSpec(BALANCE_STATUS, String::class, UserRegularBalanceEntity::status),
        FieldSpec(BALANCE_FETCH_TIMESTAMP, Long::class, UserRegularBalanceEntity::timestamp)
    )

    companion object {
        // This lives in the companion so the factory lambda in the superclass constructor call can
        // reach it, since instance members are not available there.
        private fun parseValues(values: Map<String, *>): Result<UserRegularBalanceEntity, DataSourceException> {
            val bonusCompletePercentage = values.getTyped<Double>(BONUS_COMPLETE_PERCENTAGE)
            val bonusValue = values.getTyped<Double>(BONUS_VALUE)
            val bettingBalance = values.getTyped<Double>(BETTING_BALANCE)
            val bonusWageringValue = values.getTyped<Double>(BONUS_WAGERING_VALUE)
            val bonusExpireDate = values.getTyped<Double>(BONUS_EXPIRE_DATE)
            val currencyCode = values.getTyped<String>(CURRENCY_CODE)
            val bettingReserved = values.getTyped<Double>(BETTING_RESERVED)
            val currentWageringValue = values.getTyped<Double>(CURRENT_WAGERING_VALUE)
            val status = values.getTyped<String>(BALANCE_STATUS)
            val timestamp = values.getTyped<Long>(BALANCE_FETCH_TIMESTAMP)
            // The clock is read once, so the expiry check compares against a single moment.
            val now = System.currentTimeMillis()

            // One missing key makes the whole snapshot unusable, so a partly written set is
            // reported as missing rather than filled with defaults.
            if (bonusCompletePercentage == null ||
                bonusValue == null ||
                bettingBalance == null ||
                bonusWageringValue == null ||
                bonusExpireDate == null ||
                currencyCode == null ||
                bettingReserved == null ||
                currentWageringValue == null ||
                status == null ||
                timestamp == null
            ) {
                return Result.error(
                    LocalDataMissingException(
                        REGULAR_BALANCE_SHARED_PREFERENCES_TAG
                    )
                )
            }

            // Expiry uses strictly greater than: a timestamp 540000 ms old passes, one exactly
            // 600000 ms old still passes, and one 600001 ms old fails. Missing data is checked
            // first, so a snapshot that is both incomplete and old reports missing.
            if (now - timestamp > BALANCE_EXPIRY_TIME) {
                return Result.error(
                    LocalDataExpiredException(
                        REGULAR_BALANCE_SHARED_PREFERENCES_TAG
                    )
                )
            }

            return Result.success(
                UserRegularBalanceEntity(
                    bonusCompletePercentage,
                    bonusValue,
                    bettingBalance,
                    bonusWageringValue,
                    bonusExpireDate,
                    currencyCode,
                    bettingReserved,
                    currentWageringValue,
                    status,
                    timestamp
                )
            )
        }
    }
}

// Missing keys yield null; a stored value of another type is an error.
private inline fun <reified T : Any> Map<String, *>.getTyped(key: String): T? {
    // A key absent from the map and a key mapped to null both give null, so callers treat them the
    // same.
    val value = this[key] ?: return null
    // check throws IllegalStateException instead of returning a Result, so a wrongly typed value
    // escapes parseValues as an exception.
    check(value is T) {
        "Value for key '$key' is not of expected type ${T::class.java.simpleName}, but was ${value.javaClass.simpleName}."
    }
    return value
}

private const val REGULAR_BALANCE_SHARED_PREFERENCES_TAG = "UserBalanceSharedPreferencesDataSource"
/**
 * This is 600000 ms, compared against a Long difference of System.currentTimeMillis values.
 */
private const val BALANCE_EXPIRY_TIME = 10 * 60 * 1000 // 10 min
/**
 * Renaming any of these keys changes where values are stored, so values saved under the old name
 * would then read as missing.
 */
private const val BONUS_COMPLETE_PERCENTAGE = "bonus_complete_percentage"
private const val BONUS_VALUE = "bonus_value"
private const val BETTING_BALANCE = "betting_balance"
private const val BONUS_WAGERING_VALUE = "bonus_wagering_value"
private const val BONUS_EXPIRE_DATE = "bonus_expire_date"
private const val CURRENCY_CODE = "currency_code"
private const val BETTING_RESERVED = "betting_reserved"
private const val CURRENT_WAGERING_VALUE = "current_wagering_value"
private const val BALANCE_STATUS = "balance_status"
private const val BALANCE_FETCH_TIMESTAMP = "balance_fetch_timestamp"
