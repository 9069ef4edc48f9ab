package com.cydedor.commonui.ui.mybets.mainScreen.viewModel

import com.cydedor.data.repository.mybets.models.enums.MyBetsView
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData

/**
 * Filter used when no other is chosen: active sport-betting tickets from the last three days in
 * the my-bets view, starting at page 0, so the first request loads the first page.
 */
val defaultFilter: MyBetsFilterData = MyBetsFilterData(
    ticketType = TicketType.SPORT_BETTING,
    status = TicketStatusFilter.ACTIVE,
    period = MybetsTimeFilter.THREE_DAYS,
    view = MyBetsView.MYBETS,
    page = 0
)
