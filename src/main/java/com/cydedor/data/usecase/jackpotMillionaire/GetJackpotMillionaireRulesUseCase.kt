/*
 * Fetches the jackpot rules from the repository without any parameters or market settings.
 */
package com.cydedor.data.usecase.jackpotMillionaire

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetJackpotMillionaireRulesUseCase @Inject constructor(
    private val repository: IJackpotMillionaireRepository,
) : ParameterlessUseCase<JackpotMillionaireRulesData> {
    /**
     * The repository result, whether success or error, is returned as is, with no mapping or extra
     * checks added here.
     */
    override suspend fun execute(): Result<JackpotMillionaireRulesData, UIError> {
        return repository.getJackpotMillionaireRules()
    }
}
