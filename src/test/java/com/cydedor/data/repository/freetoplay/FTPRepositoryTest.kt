package com.cydedor.data.repository.freetoplay

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoSharedPreferencesDataSource
import com.cydedor.data.datasource.freetoplay.local.history.FTPHistoryLocalDataSource
import com.cydedor.data.datasource.freetoplay.local.tutorial.FTPTutorialSharedPreferencesDataSource
import com.cydedor.data.datasource.freetoplay.network.FTPNetworkDataSource
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.changestatus.mappers.ChangeFTPStatusRequestMapper
import com.cydedor.data.repository.freetoplay.createticket.mappers.CreateFTPTicketRequestMapper
import com.cydedor.data.repository.freetoplay.createticket.mappers.CreateFTPTicketResponseMapper
import com.cydedor.data.repository.freetoplay.currentstate.mappers.CurrentFTPStateRequestMapper
import com.cydedor.data.repository.freetoplay.currentstate.mappers.CurrentFTPStateResponseMapper
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoParams
import com.cydedor.data.repository.freetoplay.gameinfo.mappers.FTPGameInfoRequestMapper
import com.cydedor.data.repository.freetoplay.gameinfo.mappers.FTPGameInfoResponseToDataMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryRequestMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryResponseToDataMapper
import com.cydedor.data.repository.freetoplay.history.mappers.FTPHistoryResponseToEntityMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsEntityMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsQueryMapper
import com.cydedor.data.repository.freetoplay.visibility.FTPVisibilityRequestMapper
import com.cydedor.data.service.CannedBackend
import com.cydedor.data.service.FTPExternalApiService
import com.cydedor.data.support.config.BosniaMarketConfig
import com.cydedor.start.HostKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free-to-play game info, as the game server answers it. */
@RunWith(RobolectricTestRunner::class)
class FTPRepositoryTest {

    @Test
    fun aGameInfoAnswerWithNoGamesIsAnEmptyListError() = runBlocking {
        HostKeyStore.install()
        val backend = CannedBackend { 200 to "[]" }
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ftp", Context.MODE_PRIVATE)
        val repository = FTPRepository(
            FTPNetworkDataSource(backend.service(FTPExternalApiService::class.java), Dispatchers.IO), FTPHistoryLocalDataSource(),
            FTPGameInfoSharedPreferencesDataSource(preferences, Dispatchers.IO), FTPTutorialSharedPreferencesDataSource(preferences, Dispatchers.IO),
            FTPVisibilityRequestMapper(), CurrentFTPStateRequestMapper(), CurrentFTPStateResponseMapper(), ChangeFTPStatusRequestMapper(),
            CreateFTPTicketResponseMapper(), CreateFTPTicketRequestMapper(), FTPHistoryResponseToEntityMapper(), FTPHistoryResponseToDataMapper(),
            FTPHistoryRequestMapper(), FTPPredictionDetailsEntityMapper(), FTPPredictionDetailsQueryMapper(),
            FTPGameInfoResponseToDataMapper(BosniaMarketConfig()), FTPGameInfoRequestMapper()
        )
        val result = repository.getFTPGameInfo(FTPGameInfoParams(playerId = 77, language = "bs"))
        assertEquals(UIError.NetworkError(NetworkErrorType.EMPTY_LIST), result.error)
    }
}
