/*
 * Assembles EditPhoneData by fetching LC member data through GetLcMemberDataUseCase and, on
 * success, adding the calling prefix and two checking prefixes taken from MarketConfig. A
 * member-data error is passed through unchanged.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.edituserinfo.phone.EditPhoneData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetEditPhoneDataUseCase @Inject constructor(
    private val marketConfig: MarketConfig,
    private val getLcMemberDataUseCase: GetLcMemberDataUseCase,
) : ParameterlessUseCase<EditPhoneData> {
    override suspend fun execute(): Result<EditPhoneData, UIError> {
        val result = getLcMemberDataUseCase.execute()

        return when {
            result.isSuccess ->
                Result.success(
                    EditPhoneData(
                    lcMemberData = result.data,
                    callingNumberPrefix = marketConfig.callingNumberPrefix(),
                    checkingNumPref = if(marketConfig.groupationId == 8) "9" else "6",
                    checkingNumPrefWithZero = if(marketConfig.groupationId == 8) "09" else "06"
                )
                )
            else -> Result.error(result.error)
        }
    }
}
