/*
 * Decides from the build flavor constant, fixed at compile time, whether tab navigation shows
 * icons, always returning a success result.
 */
package com.cydedor.data.usecase.util

import com.cydedor.common_data.CommonDataBuildConfig
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject

class IsTabNavigationWithIconsUseCase @Inject constructor() : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> {
        // The comparison is exact and case-sensitive, so only "kenija" and "germania" give true
        // and every other flavor gives false.
        return Result.success(CommonDataBuildConfig.FLAVOR == "kenija" || CommonDataBuildConfig.FLAVOR == "germania")
    }
}
