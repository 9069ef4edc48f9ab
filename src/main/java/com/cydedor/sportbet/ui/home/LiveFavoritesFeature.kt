/*
 * Keeps live-match favourite ids in an in-memory set and persists them through the preference
 * wrapper under a key carrying the day and month, so each day of the year has its own stored list.
 * getFavourites loads the set from storage only while it is empty; toggleFavourite calls it first,
 * flips one id and writes the whole set back.
 */
package com.cydedor.sportbet.ui.home

import android.util.Log
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.cydedor.data.support.PreferenceWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveFavoritesFeature(private val preferenceWrapper: PreferenceWrapper) {

    private var favouriteIds: MutableSet<Long> = mutableSetOf()

    private fun formatDate(timestamp: Long): String {
        // The pattern has no year, so 5 March gives 05.03. in every year and those days share one
        // stored list.
        val formatter = SimpleDateFormat("dd.MM.", Locale.getDefault())
        return formatter.format(Date(timestamp))
    }

    private fun saveFavourites(ids: List<Long>, datePart: String) {
        preferenceWrapper.putObject("new_live_favorites:$datePart", ids)
    }

    fun getFavourites(): List<Long> {
        // A filled set is returned without rereading storage, even once the date has changed; an
        // empty stored list leaves the set empty.
        if (favouriteIds.isNotEmpty()) {
            return favouriteIds.toList()
        }

        val datePart = formatDate(System.currentTimeMillis())

        try {
            val stored: List<Long>? = preferenceWrapper.getObject(
                "new_live_favorites:$datePart",
                object : TypeReference<List<Long>>() {}
            )
            if (stored != null && stored.isNotEmpty()) {
                favouriteIds = stored.toMutableSet()
                return stored
            }
            return emptyList()
        } catch (e: MismatchedInputException) {
            Log.e("LiveFavoritesFeature", "Error deserializing favorites: ${e.message}")
            return emptyList()
        } catch (e: Exception) {
            Log.e("LiveFavoritesFeature", "Unexpected error getting favorites: ${e.message}")
            return emptyList()
        }
    }

    fun toggleFavourite(id: Long) {
        // Toggle works on the in-memory set; when it is empty, today's stored list is read first.
        getFavourites()
        if (favouriteIds.contains(id)) {
            favouriteIds.remove(id)
        } else {
            favouriteIds.add(id)
        }

        val datePart = formatDate(System.currentTimeMillis())
        saveFavourites(favouriteIds.toList(), datePart)
    }

    private companion object
}
