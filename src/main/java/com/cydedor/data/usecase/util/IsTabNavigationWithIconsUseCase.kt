package com.cydedor.data.usecase.util

import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject

class IsTabNavigationWithIconsUseCase @Inject constructor() : ParameterlessUseCase {

    override suspend fun execute(): Result<Boolean> {
        // Icons appear only for the "kenija" and "germania" build flavors; the comparison is exact
        // and case-sensitive.
        return Result.success(BuildConfig.FLAVOR == "kenija" || BuildConfig.FLAVOR == "germania")
    }
}
