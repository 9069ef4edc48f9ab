/*
 * Compares the clear-cache marker from remote config with the marker stored locally, and reports
 * true once for each new marker, saving it so later calls return false; both repositories must
 * succeed first.
 */
package com.cydedor.data.usecase.util

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.util.IClearCacheRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShouldClearWebAndImageCacheUseCase @Inject constructor(
    private val remoteConfigRepository: IRemoteConfigRepository,
    private val clearCacheRepository: IClearCacheRepository
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> {

        val remoteConfigResult = remoteConfigRepository.getData()
        val clearCacheDate = clearCacheRepository.getClearCacheDate()

        if (remoteConfigResult.isSuccess.not() || clearCacheDate.isSuccess.not()) {
            // If both calls fail, the remote config error is the one returned.
            return Result.error(
                if (remoteConfigResult.isSuccess.not()) remoteConfigResult.error else clearCacheDate.error
            )
        }

        val remoteConfigSettings =
            remoteConfigResult.data?.applicationSettings?.clearCacheConfig?.clearAndroid
        // The !! relies on a successful result always carrying data.
        val storedSettings = clearCacheDate.data!!

        // An empty stored value never counts as a match, so with stored "" and remote "x" the
        // result is true.
        if (remoteConfigSettings == null || (storedSettings.isNotEmpty() && remoteConfigSettings == storedSettings)) {
            return Result.success(false)
        }
        // The marker is saved before true is returned, so the same remote value does not trigger a
        // second clear.
        clearCacheRepository.saveClearCacheDate(remoteConfigSettings)

        return Result.success(true)
    }
}
