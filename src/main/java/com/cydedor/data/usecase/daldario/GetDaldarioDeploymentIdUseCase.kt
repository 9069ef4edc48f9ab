package com.cydedor.data.usecase.daldario

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

// Daldario web messaging deployment id for each market groupation id; empty when the market has none.
@Singleton
class GetDaldarioDeploymentIdUseCase @Inject constructor(private val marketConfig: MarketConfig) :
    ParameterlessUseCase<String> {
    override suspend fun execute(): Result<String, UIError> {

        // The ids here must match the markets HasDaldarioUseCase reports as having Daldario, or chat
        // could be enabled with an empty id.
        val deploymentId = when(marketConfig.groupationId){
            1 -> "DALDARIO_DEPLOYMENT_ID_1"
            6 -> "DALDARIO_DEPLOYMENT_ID_6"
            16 -> "DALDARIO_DEPLOYMENT_ID_16"
            8 -> "DALDARIO_DEPLOYMENT_ID_8"
            9 -> "DALDARIO_DEPLOYMENT_ID_9"
            10 -> "DALDARIO_DEPLOYMENT_ID_10"
            else -> {
                ""
            }
        }

       // Never an error; a market without Daldario yields success with an empty string.
       return Result.success(deploymentId)
    }
}
