package com.cydedor.casino.ui.home

import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

/**
 * A page of the casino lobby navigation, as the lobby header and its banner swiper list it: the
 * same page data the lobby's navigation is loaded as.
 */
typealias CasinoNavigationPageItem = CasinoNavigationPageData
