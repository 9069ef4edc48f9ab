/*
 * Builds the transfer calculation data from market configuration alone, so it always returns
 * success and never reports a UIError.
 */
package com.cydedor.data.usecase.transfer

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transfer.data.TransferCalculationData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTransferDataUseCase @Inject constructor(
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<TransferCalculationData> {

    /**
     * Both values are read from marketConfig on each call rather than cached, so later
     * configuration changes show up on the next call.
     */
    override suspend fun execute(): Result<TransferCalculationData, UIError> =
        Result.success(
            TransferCalculationData(
                transferValues = marketConfig.transferValues(),
                transferType = marketConfig.transferCalculationType()
            )
        )
}
