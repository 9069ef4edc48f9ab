package com.cydedor.casino.ui.home

import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

/**
 * A section card of the casino lobby (one navigation page); selecting it makes it the current
 * navigation page.
 */
typealias CasinoLobbyCardItemModel = CasinoNavigationPageData
