package com.cydedor.ui.adapters.models.virtual

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.cydedor.R
import com.cydedor.dto.Navigation
import com.cydedor.dto.NavigationRound
import com.cydedor.ui.adapters.holders.VirtualTennisNavigationHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy virtual tennis round navigation row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VirtualTennisNavigationItemTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aRowWithANextRoundShowsItsArrowAndTheSeasonName() {
        val navigation = Navigation().apply { nextRound = NavigationRound().apply { roundId = "7" } }
        val holder = VirtualTennisNavigationHolder(LayoutInflater.from(context).inflate(R.layout.item_vto_navigation, FrameLayout(context), false))

        VirtualTennisNavigationItem(navigation, "Season 3").bindView(holder, mutableListOf())

        assertEquals(View.VISIBLE, holder.next.visibility)
        assertEquals(View.INVISIBLE, holder.previous.visibility)
        assertEquals("Season 3", holder.seasonName.text.toString())
    }
}
