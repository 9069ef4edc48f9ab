package com.cydedor.ui.adapters.models.draftticket

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.cydedor.R
import com.cydedor.common.settings.MoneyInputFormat
import com.cydedor.models.tickets.LiveMatchRow
import com.cydedor.ui.adapters.holders.TicketRowViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy draft-ticket row: the quotas it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchRowTicketItemTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aLiveRowsChangedQuotaIsShownWithTheSameCorrectionAsItsOldQuota() {
        val row = LiveMatchRow().apply {
            matchName = "Home : Away"
            bettingSubGameValue = 2.0
            bettingSubGameValueNew = 3.0
        }
        val item = MatchRowTicketItem(row, MoneyInputFormat.getDefaultInstance())
        item.setQuotaCorrection(1.1)
        val holder = TicketRowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ticket_row, FrameLayout(context), false))

        item.bindView(holder, mutableListOf())

        assertEquals("2.20", holder.subGameValue.text.toString())
        assertEquals("3.30", holder.newSubGameValue.text.toString())
    }
}
