package com.cydedor.data.repository.ticketStatus

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.datasource.ticketStatus.local.TicketStatusDetailsLocalSource
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource
import com.cydedor.data.db.EnumConverters
import com.cydedor.data.db.MozzartDatabase
import com.cydedor.data.db.TicketStatusConverters
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusEntityToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToEntityMapper
import com.cydedor.data.service.CannedBackend
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketStatusRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MozzartDatabase::class.java)
        .addTypeConverter(TicketStatusConverters(Json))
        .addTypeConverter(EnumConverters())
        .build()
    private var online = true
    private var tid = 7
    private val backend = CannedBackend {
        if (online) 200 to """{"ticketType":"SPORT","tid":$tid,"ticketId":"T-$tid","amount":2.5}""" else 503 to ""
    }
    private val repository = TicketStatusRepository(
        db.ticketStatusDao(), TicketStatusDetailsLocalSource(),
        GetTicketStatusNetworkDataSource(backend.service(NewExternalApiService::class.java), Dispatchers.IO),
        TicketStatusResponseToDataMapper(), TicketStatusResponseToEntityMapper(), TicketStatusEntityToDataMapper(),
        BosniaMarketConfig()
    )

    @After
    fun close() = db.close()

    private suspend fun get(tid: Long, type: TicketStatusDetailsType) =
        repository.getTicketStatus(GetTicketStatusParams(tid = tid, detailsType = type))

    @Test
    fun aPrefetchedTicketIsServedAgainWithoutTheNetwork() = runBlocking {
        assertEquals("T-7", get(7, TicketStatusDetailsType.PREFETCHED).data.ticketId)
        assertEquals("T-7", get(7, TicketStatusDetailsType.PREFETCHED).data.ticketId)
        assertEquals(1, backend.requests.size)
    }

    @Test
    fun whenTheNetworkFailsOnlyAStoredTicketAnswers() = runBlocking {
        get(7, TicketStatusDetailsType.PREFETCHED)
        online = false
        assertEquals(2.5, get(7, TicketStatusDetailsType.EXTERNAL).data.amount, 0.0)
        assertFalse(get(8, TicketStatusDetailsType.EXTERNAL).isSuccess)
    }

    @Test
    fun whenTheNetworkFailsAStoredTicketAnswersThoughTheDetailsAreAnothers() = runBlocking {
        get(7, TicketStatusDetailsType.PREFETCHED)
        tid = 8
        get(8, TicketStatusDetailsType.PREFETCHED)
        online = false
        assertEquals("T-7", get(7, TicketStatusDetailsType.PREFETCHED).data.ticketId)
    }
}
