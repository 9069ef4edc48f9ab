/*
 * Extracts the betting and bonus portion of a UserBalanceResponse into a UserRegularBalanceEntity,
 * turning each null numeric field into 0.0 while passing the currency code and status through as
 * they are. Unlike the casino mapper, it stamps the entity with the current wall-clock time in
 * milliseconds, taken at the moment of mapping, so mapping the same response twice gives different
 * timestamps.
 */
package com.cydedor.data.repository.balance.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.balance.local.regular.UserRegularBalanceEntity
import com.cydedor.data.service.model.balance.UserBalanceResponse

class UserRegularBalanceResponseMapper : Mapper<UserBalanceResponse, UserRegularBalanceEntity> {
    override fun map(input: UserBalanceResponse): UserRegularBalanceEntity =
        UserRegularBalanceEntity(
            bonusCompletePercentage = input.bonusCompletePercentage ?: 0.0,
            bonusValue = input.bonusValue ?: 0.0,
            bettingBalance = input.bettingBalance ?: 0.0,
            bonusWageringValue = input.bonusWageringValue ?: 0.0,
            bonusExpireDate = input.bonusExpireDate ?: 0.0,
            currencyCode = input.currencyCode,
            bettingReserved = input.bettingReserved ?: 0.0,
            currentWageringValue = input.currentWageringValue ?: 0.0,
            status = input.status,
            timestamp = System.currentTimeMillis()
        )
}
