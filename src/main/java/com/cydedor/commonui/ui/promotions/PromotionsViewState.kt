/*
 * Holds the whole promotions screen state as one immutable value; every property has a default, so
 * the no-argument constructor gives the initial state and later states come from the data class
 * copy.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.data.repository.promotions.data.PromotionCategoryData
import com.cydedor.data.repository.promotions.data.PromotionData
import com.cydedor.data.repository.promotions.data.PromotionsBannerData
import com.cydedor.data.repository.promotions.data.SinglePromotionData

/**
 * List and selection properties default to null rather than empty, so an unset value stays
 * distinct from an empty list; generated equality compares every property, paging counters
 * included.
 */
data class PromotionsViewState(
    val isUserLoggedIn: Boolean = false,
    val banners: List<PromotionsBannerData>? = null,
    val promotions: List<PromotionData>? = null,
    val categories: List<PromotionCategoryData>? = null,
    val selectedCategory: PromotionCategoryData? = null,
    val singlePromotion: SinglePromotionData? = null,
    val isSearchFieldVisible: Boolean = false,
    val page: Int = 0,
    val pages: Int = 0,
    val nextIndexToShow: Int = 0,
    val helpPhoneNumber: String = "",
    val helpEmail: String = "",
    val displayName: String = "",
    val daldarioChatState: DaldarioChatState? = null,
    val currentPromotionUrl: String = "",
    val hdWorkTime: String = "",
    val siteName: Int? = null
)
