/*
 * Fetches the user's regular and casino balances over the network, caches them in two
 * SharedPreferences-backed stores, and serves them back from those stores. getRemoteUserBalance
 * maps the network response and saves it into the caches before returning the merged result.
 * getLocalUserBalance and observeUserBalance read those same stores and join the two entities
 * through UserBalanceEntitiesMapper. getAdvancePayoutLimitForDisplay is a separate network call
 * that is not cached.
 */
package com.cydedor.data.repository.balance

import com.cydedor.data.datasource.balance.local.casino.UserCasinoBalanceSharedPreferencesDataSource
import com.cydedor.data.datasource.balance.local.regular.UserRegularBalanceSharedPreferencesDataSource
import com.cydedor.data.datasource.balance.network.UserBalanceNetworkDataSource
import com.cydedor.data.datasource.exception.LocalDataExpiredException
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.advancepayoutlimit.AdvancePayoutLimitData
import com.cydedor.data.repository.balance.mappers.UserBalanceEntitiesMapper
import com.cydedor.data.repository.balance.mappers.UserBalanceRequestMapper
import com.cydedor.data.repository.balance.mappers.UserCasinoBalanceResponseMapper
import com.cydedor.data.repository.balance.mappers.UserRegularBalanceResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.balance.advancepayoutlimit.AdvancePayoutLimitRequest
import com.cydedor.data.support.MarketConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class UserBalanceRepository(
    private val userBalanceNetworkDataSource: UserBalanceNetworkDataSource,
    private val userRegularBalanceSharedPreferencesDataSource: UserRegularBalanceSharedPreferencesDataSource,
    private val userCasinoBalanceSharedPreferencesDataSource: UserCasinoBalanceSharedPreferencesDataSource,
    private val userRegularBalanceResponseMapper: UserRegularBalanceResponseMapper,
    private val userCasinoBalanceResponseMapper: UserCasinoBalanceResponseMapper,
    private val userBalanceEntitiesMapper: UserBalanceEntitiesMapper,
    private val userBalanceRequestMapper: UserBalanceRequestMapper,
    private val marketConfig: MarketConfig,
) : IUserBalanceRepository {

    /**
     * Both the regular and the casino balance caches are cleared.
     */
    override suspend fun clearBalanceData() {
        userRegularBalanceSharedPreferencesDataSource.clear()
        userCasinoBalanceSharedPreferencesDataSource.clear()
    }

    override suspend fun getAdvancePayoutLimitForDisplay(userId: Long): Result<AdvancePayoutLimitData, UIError> {
        // The endpoint path is fixed; only the gateway base comes from the market configuration.
        val url = "${marketConfig.gatewayBaseUrl}/payment-limit/advancePayoutLimitForDisplay"
        val requestBody = AdvancePayoutLimitRequest(
            playerId = userId
        )

        val request = userBalanceNetworkDataSource.getAdvancePayoutLimitForDisplay(
            url,
            requestBody
        )

        return if (request.isSuccess) {
            val data = request.data!!
            // A missing status becomes the empty string, so it counts as not OK; for example,
            // status "PENDING" with a requiredBetAmount of 150.0 still yields 0.0.
            val status = request.data.status ?: ""
            val isStatusOK = status == "OK"
            Result.success(
                AdvancePayoutLimitData(
                    requiredBetAmount = if (isStatusOK) data.requiredBetAmount ?: 0.0 else 0.0,
                    status = status,
                )
            )
        } else {
            // On failure the network error is converted to a UIError, and no payout-limit data is
            // returned.
            Result.error(request.error!!.toUIError())
        }
    }

    override suspend fun getLocalUserBalance(): Result<UserBalanceData?, UIError> {
        val regularBalance = userRegularBalanceSharedPreferencesDataSource.load()
        val casinoBalance = userCasinoBalanceSharedPreferencesDataSource.load()
        // At least one cache must load; when both fail, the regular cache's error is the one
        // reported.
        return if (regularBalance.isSuccess || casinoBalance.isSuccess) {
            // An expired regular balance is reported as an error; other failures fall back to null
            if (
                regularBalance.isSuccess ||
                regularBalance.error !is LocalDataExpiredException
            ) {
                // Example: the regular cache fails with another error while the casino cache
                // loads, giving success with a null regular entity and a real casino entity.
                Result.success(
                    userBalanceEntitiesMapper.mapToUserBalanceData(
                        regularBalanceEntity = if (regularBalance.isSuccess) {
                            regularBalance.data
                        } else {
                            null
                        },

                        casinoBalanceEntity = if (casinoBalance.isSuccess) {
                            casinoBalance.data
                        } else {
                            null
                        }
                    )
                )
            } else {
                // Reached only when the regular load fails with LocalDataExpiredException while
                // the casino load succeeds; the casino data is then dropped.
                Result.error(regularBalance.error!!.toUIError())
            }
        } else {
            Result.error(regularBalance.error!!.toUIError())
        }
    }

    override suspend fun getRemoteUserBalance(
        query: UserBalanceQuery
    ): Result<UserBalanceData?, UIError> {
        val requestBody = userBalanceRequestMapper.map(query)
        val response = userBalanceNetworkDataSource.getUserBalance(requestBody)
        return if (response.isSuccess) {
            // The regular entity is saved before the result is built, so observers of the regular
            // cache also receive the new value.
            val userRegularBalanceEntity = userRegularBalanceResponseMapper.map(response.data!!)
            userRegularBalanceSharedPreferencesDataSource.save(userRegularBalanceEntity)

            // When dontFetchOmegaBalance is set, the casino cache is left untouched and the
            // returned casino entity is null.
            val userCasinoBalanceEntity = if (!query.dontFetchOmegaBalance) {
                userCasinoBalanceResponseMapper.map(response.data).apply {
                    userCasinoBalanceSharedPreferencesDataSource.save(this)
                }
            } else {
                null
            }
            Result.success(
                userBalanceEntitiesMapper.mapToUserBalanceData(
                    userRegularBalanceEntity, userCasinoBalanceEntity
                )
            )
        } else {
            // On a network failure neither cache is written.
            Result.error(response.error!!.toUIError())
        }
    }

    override suspend fun observeUserBalance(): Flow<Result<UserBalanceData?, UIError>> {
        // combine emits only once both stores have emitted at least once. After that it re-emits
        // whenever either store emits, pairing the new value with the other store's latest one.
        return userRegularBalanceSharedPreferencesDataSource.observe().combine(
            userCasinoBalanceSharedPreferencesDataSource.observe()
        ) { regularBalanceResult, casinoBalanceResult ->
            if (regularBalanceResult.isSuccess && casinoBalanceResult.isSuccess) {
                Result.success(
                    userBalanceEntitiesMapper.mapToUserBalanceData(
                        regularBalanceEntity = regularBalanceResult.data!!,
                        casinoBalanceEntity = casinoBalanceResult.data!!,
                    )
                )
            } else if (!regularBalanceResult.isSuccess) {
                Result.error(regularBalanceResult.error!!.toUIError())
            } else {
                Result.error(casinoBalanceResult.error!!.toUIError())
            }
        }
    }
}
