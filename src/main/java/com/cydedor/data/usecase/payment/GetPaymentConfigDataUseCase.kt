package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for fetching payment configuration data from remote config.
 *
 * This use case retrieves PaymentConfigData from the application settings
 * of the remote configuration repository.
 *
 * @property remoteConfigRepository The repository for accessing remote configuration data.
 */
@Singleton
class GetPaymentConfigDataUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<PaymentConfigData> {

    /**
     * Executes the use case to fetch payment configuration data.
     *
     * @return A Result containing either the PaymentConfigData on success, or a UIError on failure.
     */
    override suspend fun execute(): Result<PaymentConfigData, UIError> {
        val result = remoteConfigRepository.getData()
        if (result.isSuccess) {
            // A successful fetch can still lack settings or payment config; either null case is
            // reported as an error rather than a null success.
            val data = result.data.applicationSettings?.paymentConfigData
            return if (data != null) {
                Result.success(data)
            } else {
                // The missing-config case gets its own UNKNOWN data source error, since the
                // repository gave no error to pass on.
                Result.error(
                    UIError.DataSourceError(
                        "Error fetching payment config data",
                        errorType = DataErrorType.UNKNOWN
                    )
                )
            }
        }
        // Repository failures pass through with the repository's own error unchanged.
        return Result.error(result.error)
    }
}
