package com.cydedor.euro2016.fragments.offer

import android.view.LayoutInflater
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydedor.R
import com.cydedor.backend.domain.sport.euro2016.TeamIdsAndNames
import com.cydedor.backend.domain.sport.euro2016.Teams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompleteOfferFragmentTest {

    @Test
    fun theSearchKeepsTheTeamsWhoseNameMatches() {
        val view = LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(R.layout.fragment_complete_offer, null)
        val fragment = CompleteOfferFragment()
        fragment.onViewCreated(view, null)
        fragment.setState(true)
        fragment.setTeamNames(TeamIdsAndNames().apply { teamNames = hashMapOf("1" to "Njemačka", "2" to "Francuska") })
        fragment.setTeamsOffer(Teams().apply { teamIds = listOf(1, 2) })

        view.findViewById<EditText>(R.id.search_box).setText("njem")
        val adapter = view.findViewById<RecyclerView>(R.id.complete_offer_holder).adapter as CompleteOfferAdapter
        assertEquals(listOf("1"), adapter.data)
    }
}
