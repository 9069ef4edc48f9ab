/*
 * Builds the account option list for the current market. It starts from a fixed list of eleven
 * entries and appends LAND_LOYALTY when the market config's groupationId equals 1. It never
 * returns an error and always wraps the list in a success Result.
 */
package com.cydedor.data.usecase.account

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.account.AccountOptionType.BETS_HISTORY
import com.cydedor.data.usecase.account.AccountOptionType.BONUS_CODE
import com.cydedor.data.usecase.account.AccountOptionType.CASINO_TRANSACTIONS
import com.cydedor.data.usecase.account.AccountOptionType.CHAT
import com.cydedor.data.usecase.account.AccountOptionType.DEPOSIT
import com.cydedor.data.usecase.account.AccountOptionType.INBOX
import com.cydedor.data.usecase.account.AccountOptionType.LAND_LOYALTY
import com.cydedor.data.usecase.account.AccountOptionType.MY_ACCOUNT
import com.cydedor.data.usecase.account.AccountOptionType.PAYOUT
import com.cydedor.data.usecase.account.AccountOptionType.SETTINGS
import com.cydedor.data.usecase.account.AccountOptionType.SUPPORT
import com.cydedor.data.usecase.account.AccountOptionType.TRANSACTION
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAccountOptionsUseCase @Inject constructor(
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<AccountOptionType>> {
    override suspend fun execute(): Result<List<AccountOptionType>, UIError> {
        // The order written here is the order returned. The list is mutable so the conditional
        // option can be appended.
        val options = mutableListOf(
            MY_ACCOUNT,
            DEPOSIT,
            PAYOUT,
            BONUS_CODE,
            TRANSACTION,
            BETS_HISTORY,
            CASINO_TRANSACTIONS,
            INBOX,
            SETTINGS,
            SUPPORT,
            CHAT,
        )
        // With groupationId 1 the list has twelve entries and ends with LAND_LOYALTY. Any other
        // value, for example 2, yields the eleven base options only.
        if (marketConfig.groupationId == 1) {
            options.add(LAND_LOYALTY)
        }

        return Result.success(options)
    }
}
