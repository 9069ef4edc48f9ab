/*
 * Immutable state for the casino promotion screen; every property is a val with a default, so a
 * changed state is a new instance, usually made with copy.
 */
package com.cydedor.casino.ui.casinoPromotion

import com.cydedor.data.repository.casino.data.CasinoPromotionData
import com.cydedor.data.repository.casino.data.CasinoPromotionHistoryData

/**
 * Both data objects start as null and every flag starts false, while selectedPromotionDay starts
 * at 2.
 */
data class CasinoPromotionViewState(
    val showLogin: Boolean = false,
    val showPromotion: Boolean = false,
    val showUserNotVerified: Boolean = false,
    val casinoPromotionData: CasinoPromotionData? = null,
    val casinoPromotionHistoryData: CasinoPromotionHistoryData? = null,
    val status: String? = null,
    val isScratched: Boolean = false,
    val isTaken: Boolean = false,
    val selectedPromotionDay: Int = 2,
    val isSelectedPromotionActive: Boolean = false,
    val isSelectedPromotionAvailable:Boolean = false,
    val isSelectedPromotionObtainable: Boolean = false)
