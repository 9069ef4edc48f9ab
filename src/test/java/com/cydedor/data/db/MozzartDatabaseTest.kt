package com.cydedor.data.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.db.entities.favorites.FavoriteDataEntity
import com.cydedor.data.db.entities.webviewheight.WebViewHeightEntity
import com.cydedor.data.repository.favorites.FavoriteType
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusResponseToEntityMapper
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAO queries, run through MozzartDatabase_Impl on an in-memory database. */
@RunWith(RobolectricTestRunner::class)
class MozzartDatabaseTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh in-memory database that
     * is closed afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MozzartDatabase::class.java)
        .addTypeConverter(TicketStatusConverters(Json))
        .addTypeConverter(EnumConverters())
        .build()

    @After
    fun close() = db.close()

    @Test
    fun staleFavoritesOfATypeGiveWayToItsNewestBatch() = runBlocking {
        val dao = db.favoritesDataDao()
        // In SPORT_RESULTS, ids 2 and 3 share the newest value 200 and id 1 has the older 100;
        // LIVE holds only id 4.
        dao.insertAll(listOf(
            FavoriteDataEntity(1, 100, FavoriteType.SPORT_RESULTS), FavoriteDataEntity(2, 200, FavoriteType.SPORT_RESULTS),
            FavoriteDataEntity(3, 200, FavoriteType.SPORT_RESULTS), FavoriteDataEntity(4, 50, FavoriteType.LIVE)
        ))
        // Only id 1 goes, since it is older than its type's newest batch; the LIVE row is never
        // touched.
        dao.deleteStaleForType(FavoriteType.SPORT_RESULTS)
        assertEquals(listOf(2L, 3L), dao.getFavoritesByType(FavoriteType.SPORT_RESULTS).map { it.id })
        assertEquals(listOf(4L), dao.getFavoritesByType(FavoriteType.LIVE).map { it.id })
    }

    @Test
    fun savingAHeightAgainReplacesItForThatUrlOnly() = runBlocking {
        val dao = db.webViewHeightDao()
        dao.saveHeight(WebViewHeightEntity("https://a.example", 100))
        // The second save for the same url replaces the first instead of adding a row.
        dao.saveHeight(WebViewHeightEntity("https://a.example", 250))
        assertEquals(250, dao.getHeightByUrl("https://a.example"))
        // A url that was never saved gives null, not 0.
        assertNull(dao.getHeightByUrl("https://b.example"))
    }

    @Test
    fun ticketsOfTheAskedTypesComeBackWithTheirDetails() = runBlocking {
        val mapper = TicketStatusResponseToEntityMapper()
        val ticket = { json: String -> mapper.map(Json.decodeFromString(TicketStatusResponse.serializer(), json)) }
        // The nested fields are filled so that they must come back from storage equal to the
        // mapped ticket.
        val sport = ticket("""{"ticketType":"SPORT","tid":1,"systemDetails":{"desc":"2/3","params":[2]},
            "betRowDetails":[{"rowNumber":1,"odd":1.5,"specialGroup":{"id":3,"name":"Goals"}}],
            "additionalTicketDetails":{"balls":"1,2"},"cashOutPayout":4.2}""")
        val lotto = ticket("""{"ticketType":"LOTO","tid":2}""")
        val live = ticket("""{"ticketType":"LIVEBET","tid":3}""")
        val dao = db.ticketStatusDao()
        listOf(sport, lotto, live).forEach { dao.insertTicketStatus(it) }

        // Types are matched by ticketStatusCacheKey, so the LIVEBET ticket is left out.
        val found = dao.getAllTicketStatusesForTypes(listOf(TicketType.SPORT_BETTING.ticketStatusCacheKey, TicketType.LOTTO.ticketStatusCacheKey))
        // Sorted by tid so the check does not rely on the order the query returns.
        assertEquals(listOf(sport, lotto), found.sortedBy { it.tid })
    }
}
