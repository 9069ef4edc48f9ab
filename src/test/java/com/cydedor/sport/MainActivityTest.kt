package com.cydedor.sport

import android.os.Looper
import com.cydedor.backend.domain.sport.BettingOffer
import com.cydedor.database.FavouriteCompetitionMatchHelper
import com.cydedor.register.kenyaregistration.PinFormFeatureTest
import com.cydedor.util.Sport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/** The v1 sport offer screen. */
@RunWith(RobolectricTestRunner::class)
// the application without its start-up: nothing is injected
@Config(application = PinFormFeatureTest.App::class)
class MainActivityTest {

    /** Favourites kept in the database: the competition "Premijer liga" as a whole. */
    private class StoredFavourites : FavouriteCompetitionMatchHelper(RuntimeEnvironment.getApplication()) {
        private val stored = HashMap<String, Competition>()
        val reader = AtomicReference<Thread>()
        override fun favouriteMatchesMaintenance() {}
        override fun retrieveAllFavourites() {
            stored["1#Premijer liga"] = Competition("Premijer liga", 1L, 1).apply { isFavouriteCompetition = true }
            reader.set(Thread.currentThread())
        }
        override fun getFavouriteCompetitions() = stored
        override fun getFavouriteCompetitionsAsArrayList() = ArrayList(stored.values)
    }

    @Test
    fun favouritesLoadedInTheBackgroundAreAddedToTheShownOfferOnTheScreensThread() {
        val writers = CopyOnWriteArrayList<Thread>()
        val shown = object : HashMap<Sport, ArrayList<Competition>>() {
            override fun put(key: Sport, value: ArrayList<Competition>): ArrayList<Competition>? {
                if (key == Sport.FAVORITI) writers += Thread.currentThread()
                return super.put(key, value)
            }
        }
        shown[Sport.FOOTBALL] = arrayListOf(Competition("Premijer liga", 1L, 1))
        val favourites = StoredFavourites()
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.offer = BettingOffer().apply { offerForShowing = shown }
        activity.favouriteCompetitionMatchHelper = favourites

        MainActivity::class.java.getDeclaredMethod("loadFavourites").apply { isAccessible = true }.invoke(activity)
        val until = System.currentTimeMillis() + 5_000
        while (favourites.reader.get() == null && System.currentTimeMillis() < until) Thread.sleep(10)
        favourites.reader.get().join(5_000)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Looper.getMainLooper().thread), writers.distinct())
    }
}
