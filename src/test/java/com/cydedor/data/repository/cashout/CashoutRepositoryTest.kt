package com.cydedor.data.repository.cashout

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.datasource.cashout.local.CashoutDetailsInMemoryCache
import com.cydedor.data.datasource.cashout.local.CashoutInMemoryCache
import com.cydedor.data.datasource.cashout.network.CashoutNetworkDataSource
import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource
import com.cydedor.data.repository.cashout.mappers.CashoutPayResponseToDataMapper
import com.cydedor.data.repository.cashout.mappers.CashoutTicketResponseToDataMapper
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.ticketStatus.mapper.BetSlipDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.CashoutTicketDataToTicketStatusDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusDataToEntityMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusEntityToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToDataMapper
import com.cydedor.data.service.CannedBackend
import com.cydedor.data.service.CashoutApiService
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashoutRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val backend = CannedBackend { 200 to "{}" }
    private val repository = CashoutRepository(
        marketConfig = BosniaMarketConfig(),
        remoteConfigLocalDataSource = RemoteConfigLocalDataSource(
            context.getSharedPreferences("remote-config", Context.MODE_PRIVATE), context.assets, Json { ignoreUnknownKeys = true }
        ),
        cashoutNetworkDataSource = CashoutNetworkDataSource(backend.service(CashoutApiService::class.java), Dispatchers.IO),
        cashoutTicketResponseToDataMapper = CashoutTicketResponseToDataMapper(),
        cashoutPayResponseToDataMapper = CashoutPayResponseToDataMapper(),
        cashoutTicketDataToTicketStatusDataMapper = CashoutTicketDataToTicketStatusDataMapper(),
        ticketStatusDataToEntityMapper = TicketStatusDataToEntityMapper(),
        ticketStatusEntityToDataMapper = TicketStatusEntityToDataMapper(),
        ticketStatusDataToMyBetsItemMapper = TicketStatusDataToMyBetsItemMapper(BetSlipDataMapper()),
        cashoutInMemoryCache = CashoutInMemoryCache(),
        cashoutDetailsInMemoryCache = CashoutDetailsInMemoryCache(),
        ioDispatcher = Dispatchers.IO,
        applicationScope = scope
    )

    @After
    fun close() = scope.cancel()

    @Test
    fun detailsLoadedBeforeAnotherActionAreShownOnceObserved() = runBlocking {
        val ticket = TicketStatusResponseToDataMapper().map(
            Json.decodeFromString(TicketStatusResponse.serializer(), """{"ticketType":"SPORT","uberTicketId":90,"tid":7}""")
        )
        repository.loadNewDetails(ticket)
        repository.updateCashoutState(id = 91, state = TicketCashoutState.Initial())
        val details = withTimeoutOrNull(3_000) { repository.observeCashoutDetails().first { it.isSuccess } }
        assertEquals(90L, details?.data?.uberTicketId)
    }
}
