/*
 * Copies each field of a UserBalanceQuery one-to-one into a UserBalanceRequest for the balance
 * service; no field is renamed, defaulted or transformed.
 */
package com.cydedor.data.repository.balance.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.balance.UserBalanceQuery
import com.cydedor.data.service.model.balance.UserBalanceRequest

class UserBalanceRequestMapper : Mapper<UserBalanceQuery, UserBalanceRequest> {
    override fun map(input: UserBalanceQuery): UserBalanceRequest = UserBalanceRequest(
        sessionId = input.sessionId,
        userId = input.userId,
        languageId = input.languageId,
        extendSession = input.extendSession,
        dontFetchOmegaBalance = input.dontFetchOmegaBalance
    )
}
