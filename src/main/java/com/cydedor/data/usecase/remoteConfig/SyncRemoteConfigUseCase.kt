package com.cydedor.data.usecase.remoteConfig

import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * SyncRemoteConfigUseCase is a singleton class responsible for syncing remote config data
 * through the remote config repository.
 *
 * @property remoteConfigRepository The repository for accessing remote config data.
 */
@Singleton
class SyncRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository
) : ParameterlessUseCase<Unit> {

    /**
     * Any exception thrown by syncData is turned into an error result, so callers never see the
     * exception itself.
     */
    override suspend fun execute(): Result<Unit, UIError> {
        try {
            remoteConfigRepository.syncData()
            return Result.success(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure is reported as an API network error, whatever its actual cause.
            return Result.error(
                UIError.NetworkError(NetworkErrorType.API_NETWORK)
            )
        }
    }
}
