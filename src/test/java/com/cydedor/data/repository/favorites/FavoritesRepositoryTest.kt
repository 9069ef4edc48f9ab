package com.cydedor.data.repository.favorites

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.db.EnumConverters
import com.cydedor.data.db.MozzartDatabase
import com.cydedor.data.db.TicketStatusConverters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MozzartDatabase::class.java)
        .addTypeConverter(TicketStatusConverters(Json))
        .addTypeConverter(EnumConverters())
        .build()
    private val repository = FavoritesRepository(db.favoritesDataDao())
    /**
     * Times are taken from the real clock, because the refresh windows are measured from the
     * current time.
     */
    private val now = System.currentTimeMillis()
    private val day = 24L * 60 * 60 * 1000

    @After
    fun close() = db.close()

    private suspend fun ids(type: FavoriteType) = repository.fetchData(type).first().data.map { it.id }

    @Test
    fun favoritesOlderThanTheirTypesRefreshWindowAreLeftOut() = runBlocking {
        // The same age of two days drops a LIVE favorite but keeps a SPORT_RESULTS one, so LIVE's
        // window is the shorter of the two.
        repository.storeData(listOf(FavoriteData(1, now - 2 * day), FavoriteData(2, now)), FavoriteType.LIVE)
        repository.storeData(listOf(FavoriteData(3, now - 2 * day)), FavoriteType.SPORT_RESULTS)
        assertEquals(listOf(2L), ids(FavoriteType.LIVE))
        assertEquals(listOf(3L), ids(FavoriteType.SPORT_RESULTS))
    }

    @Test
    fun clearingATypeEmptiesItsStreamAndRowsButNotTheOtherType() = runBlocking {
        repository.storeData(listOf(FavoriteData(1, now)), FavoriteType.LIVE)
        repository.storeData(listOf(FavoriteData(2, now)), FavoriteType.SPORT_RESULTS)
        // The flow is taken before clearing and read after it, so it must reflect the clear.
        val live = repository.fetchData(FavoriteType.LIVE)
        repository.clearData(FavoriteType.LIVE)
        assertEquals(emptyList<FavoriteData>(), live.first().data)
        assertEquals(emptyList<Long>(), ids(FavoriteType.LIVE))
        assertEquals(listOf(2L), ids(FavoriteType.SPORT_RESULTS))
    }
}
