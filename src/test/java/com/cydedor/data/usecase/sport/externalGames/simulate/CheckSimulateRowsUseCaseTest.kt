package com.cydedor.data.usecase.sport.externalGames.simulate

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.SimulateConfigData
import com.cydedor.data.repository.sport.externalGames.ISportBetExternalGamesRepository
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowData
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.repository.sport.externalGames.models.SimulateValidationParams
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Simulate rows are validated only while remote config switches simulate on.
 */
class CheckSimulateRowsUseCaseTest {

    /**
     * Remote config that always succeeds. Only the application settings vary, and null stands for
     * no settings at all.
     */
    private class StoredConfig(private val settings: ApplicationSettingsData?) : IRemoteConfigRepository {
        override suspend fun syncData() {}
        override suspend fun getData(): Result<RemoteConfigData, UIError> =
            Result.success(RemoteConfigData(applicationSettings = settings))
    }

    /**
     * Records every validation request and returns the canned answer whatever the params. The
     * other members answer with fixed results and record nothing.
     */
    private class RecordingGamesRepository(private val answer: Result<List<SimulateMatchRowData>, UIError>) : ISportBetExternalGamesRepository {
        val validated = mutableListOf<SimulateValidationParams>()
        override suspend fun validateSimulateRows(params: SimulateValidationParams): Result<List<SimulateMatchRowData>, UIError> {
            validated += params
            return answer
        }
        override suspend fun getLatestSimulateTicket(): Result<SimulateTicketData, UIError> = Result.error(UIError.UnknownError)
        override suspend fun getSimulatePopUpDismissTime(): Result<Long, UIError> = Result.error(UIError.UnknownError)
        override suspend fun dontShowSimulatePopUpAnymore(): Result<Unit, UIError> = Result.success(Unit)
        override suspend fun observeSimulateRows(): StateFlow<Result<SimulateTicketData, UIError>> =
            MutableStateFlow(Result.error(UIError.UnknownError))
    }

    /**
     * The values carry no meaning for the check. The same instance is compared by equality with
     * what reached the repository.
     */
    private val params = SimulateValidationParams("otp", 2.0, "app", "tenant", emptyList(), "home")
    private val rejected = UIError.DataSourceError("row closed", DataErrorType.UNKNOWN)

    /**
     * A fresh repository per call, so validated holds only this call's requests. Returns the use
     * case result paired with that repository.
     */
    private fun check(settings: ApplicationSettingsData?, answer: Result<List<SimulateMatchRowData>, UIError>) =
        RecordingGamesRepository(answer).let { games ->
            runBlocking { CheckSimulateRowsUseCase(games, GetSimulateEnabledUseCase(StoredConfig(settings))).execute(params) } to games
        }

    private fun simulate(enabled: Boolean) = ApplicationSettingsData(simulateConfig = SimulateConfigData(simulateEnabled = enabled))

    @Test
    fun rowsAreValidatedOnlyWhileSimulateIsEnabled() {
        val (ok, games) = check(simulate(true), Result.success(emptyList()))
        assertTrue(ok.isSuccess)
        assertEquals(listOf(params), games.validated)

        // A rejection from the repository is handed on as it came.
        assertEquals(rejected, check(simulate(true), Result.error(rejected)).first.error)

        // Switched off, or no simulate config at all: UNKNOWN, and the repository is never asked.
        for (settings in listOf(simulate(false), ApplicationSettingsData(), null)) {
            // An empty validated list shows that the switch is checked before the repository is
            // asked.
            val (result, unused) = check(settings, Result.success(emptyList()))
            assertEquals(DataErrorType.UNKNOWN, (result.error as UIError.DataSourceError).errorType)
            assertTrue(unused.validated.isEmpty())
        }
    }
}
