/*
 * Extracts the casino portion of a UserBalanceResponse into a UserCasinoBalanceEntity, replacing
 * each null casino amount with 0.0, while the currency code is passed through unchanged.
 */
package com.cydedor.data.repository.balance.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.balance.local.casino.UserCasinoBalanceEntity
import com.cydedor.data.service.model.balance.UserBalanceResponse

class UserCasinoBalanceResponseMapper : Mapper<UserBalanceResponse, UserCasinoBalanceEntity> {
    override fun map(input: UserBalanceResponse): UserCasinoBalanceEntity = UserCasinoBalanceEntity(
        casinoTotal = input.casinoTotal ?: 0.0,
        casinoWithdrawable = input.casinoWithdrawable ?: 0.0,
        casinoPlayableBonus = input.casinoPlayableBonus ?: 0.0,
        currencyCode = input.currencyCode,
    )
}
