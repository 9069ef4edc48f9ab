/*
 * Publishes the app menu config as a flow and reapplies the visibility filters whenever the
 * repository config or the external checks emit. Because the remote config is read at execute
 * time, a flow that is already running does not see later remote config changes.
 */
package com.cydedor.data.usecase.appmenuconfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.appmenuconfig.model.AppMenuConfigData
import com.cydedor.data.repository.appmenuconfig.model.withVisibilityFiltersApplied
import com.cydedor.data.repository.appmenuconfig.repository.IAppMenuConfigRepository
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.service.Result
import com.cydedor.data.service.map
import com.cydedor.data.usecase.ParameterlessFlowUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Singleton
class ObserveAppMenuConfigUseCase @Inject constructor(
    private val repository: IAppMenuConfigRepository,
    private val remoteConfigRepository: IRemoteConfigRepository,
    private val observeExternalChecksUseCase: ObserveExternalChecksUseCase,
) : ParameterlessFlowUseCase<AppMenuConfigData> {

    override suspend fun execute(): Flow<Result<AppMenuConfigData, UIError>> {
        val configFlow = repository.getConfig()
        // Application settings are read once, then applied to every emitted config
        val applicationSettingsResult = remoteConfigRepository.getData().map { it.applicationSettings }
        // combine emits nothing until both flows have emitted once, then reruns this block for
        // each new value from either flow.
        return combine(
            configFlow,
            observeExternalChecksUseCase.execute()
        ) { configResult, externalChecks ->
            if (!configResult.isSuccess) return@combine configResult
            Result.success(
                configResult.data.withVisibilityFiltersApplied(
                    applicationSettingsData = applicationSettingsResult.data,
                    externalChecks = externalChecks,
                )
            )
        }
    }
}
