/*
 * Merges a local regular balance entity and a local casino balance entity, either of which may be
 * null, into one UserBalanceData. A missing entity contributes zeros and empty strings for its
 * fields, so the result is always fully populated. Betting and bonus fields come only from the
 * regular entity, and the three casino amounts come only from the casino entity. The single
 * currency code is taken from the regular side when it is non-empty, otherwise from the casino
 * side.
 */
package com.cydedor.data.repository.balance.mappers

import com.cydedor.data.datasource.balance.local.casino.UserCasinoBalanceEntity
import com.cydedor.data.datasource.balance.local.regular.UserRegularBalanceEntity
import com.cydedor.data.repository.balance.UserBalanceData

class UserBalanceEntitiesMapper {

    fun mapToUserBalanceData(
        regularBalanceEntity: UserRegularBalanceEntity?,
        casinoBalanceEntity: UserCasinoBalanceEntity?
    ): UserBalanceData {
        // These vals have no initializer, so Kotlin requires each if/else branch below to assign
        // every one of them exactly once; a new field must be set in both branches.
        val bonusCompletePercentage: Double
        val bonusValue: Double
        val bettingBalance: Double
        val casinoTotal: Double
        val bonusWageringValue: Double
        val bonusExpireDate: Double
        val bettingCurrencyCode: String
        val bettingReserved: Double
        val casinoWithdrawable: Double
        val casinoPlayableBonus: Double
        val currentWageringValue: Double
        val status: String
        // This is a var with an empty default because the casino else branch leaves it unset.
        var casinoCurrencyCode = ""

        // A null regular entity yields 0.0 for every betting and bonus amount and empty strings
        // for the currency code and status.
        if (regularBalanceEntity != null) {
            bonusCompletePercentage = regularBalanceEntity.bonusCompletePercentage
            bonusValue = regularBalanceEntity.bonusValue
            bettingBalance = regularBalanceEntity.bettingBalance
            bonusWageringValue = regularBalanceEntity.bonusWageringValue
            bonusExpireDate = regularBalanceEntity.bonusExpireDate
            bettingCurrencyCode = regularBalanceEntity.currencyCode
            bettingReserved = regularBalanceEntity.bettingReserved
            currentWageringValue = regularBalanceEntity.currentWageringValue
            status = regularBalanceEntity.status
        } else {
            bonusCompletePercentage = 0.0
            bonusValue = 0.0
            bettingBalance = 0.0
            bonusWageringValue = 0.0
            bonusExpireDate = 0.0
            bettingReserved = 0.0
            currentWageringValue = 0.0
            bettingCurrencyCode = ""
            status = ""
        }

        // A null casino entity yields 0.0 for all three casino amounts, leaving the casino
        // currency code empty.
        if (casinoBalanceEntity != null) {
            casinoTotal = casinoBalanceEntity.casinoTotal
            casinoWithdrawable = casinoBalanceEntity.casinoWithdrawable
            casinoPlayableBonus = casinoBalanceEntity.casinoPlayableBonus
            casinoCurrencyCode = casinoBalanceEntity.currencyCode
        } else {
            casinoTotal = 0.0
            casinoWithdrawable = 0.0
            casinoPlayableBonus = 0.0
        }

        // The regular code wins even when both codes are set and differ; if the regular entity is
        // null or its code is empty, the casino code is used, and if both entities are null the
        // result is empty.
        val currencyCode = bettingCurrencyCode.takeIf { it.isNotEmpty() } ?: casinoCurrencyCode

        return UserBalanceData(
            bonusCompletePercentage = bonusCompletePercentage,
            bonusValue = bonusValue,
            bettingBalance = bettingBalance,
            casinoTotal = casinoTotal,
            bonusWageringValue = bonusWageringValue,
            bonusExpireDate = bonusExpireDate,
            currencyCode = currencyCode,
            bettingReserved = bettingReserved,
            casinoWithdrawable = casinoWithdrawable,
            casinoPlayableBonus = casinoPlayableBonus,
            currentWageringValue = currentWageringValue,
            status = status
        )
    }
}
