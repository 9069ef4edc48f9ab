/*
 * Stores the locale settings carried in the params through the repository, then reports success.
 */
package com.cydedor.data.usecase.localeSettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveLocaleCodeUseCase @Inject constructor(private val localeSettingsRepository: ILocaleSettingsRepository) :
    ParameterizedUseCase<SaveLocaleCodeParams, Unit> {

    override suspend fun execute(params: SaveLocaleCodeParams): Result<Unit, UIError> {
        // Nothing returned by this call is checked, so success follows whenever it completes
        // without throwing.
        localeSettingsRepository.saveLocaleSettings(params)
        return Result.success(Unit)
    }
}
