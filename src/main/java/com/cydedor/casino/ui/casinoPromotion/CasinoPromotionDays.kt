/*
 * Defines the fixed, ordered table of the promotion's 21 days and two constants that tie it to the
 * promotion service and the calendar. Each entry pairs an active icon, an inactive icon and a
 * label, so a single entry can draw its day in either state. A day's position in the list is its
 * day number minus one. This matches the start date constant: the entry at index i covers the day
 * that begins i days after CASINO_PROMOTION_START_DATE. The list and both constants are top-level,
 * so every caller shares the same instance.
 */
package com.cydedor.casino.ui.casinoPromotion

import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.StringResources

/**
 * The list is read-only, built with listOf and initialized once. Entry i (0-based) is day i + 1,
 * so day 1 is index 0 and day 21 is index 20, the last valid index. For example, day 5 sits at
 * index 4 and starts 4 × 86,400,000 = 345,600,000 ms after the start constant. Arguments are
 * positional, so in every entry the first is the active icon, the second the inactive icon and the
 * third the label, following the constructor's parameter order. Inserting or removing an entry
 * shifts every later day's index and moves the count away from the 21 stated for the start date.
 */
val casinoPromotionDays = listOf(
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_1,
        DrawableResources.ic_casino_promotion_inactive_day_1,
        StringResources.casino_promotion_day_1
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_2,
        DrawableResources.ic_casino_promotion_inactive_day_2,
        StringResources.casino_promotion_day_2
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_3,
        DrawableResources.ic_casino_promotion_inactive_day_3,
        StringResources.casino_promotion_day_3
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_4,
        DrawableResources.ic_casino_promotion_inactive_day_4,
        StringResources.casino_promotion_day_4
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_5,
        DrawableResources.ic_casino_promotion_inactive_day_5,
        StringResources.casino_promotion_day_5
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_6,
        DrawableResources.ic_casino_promotion_inactive_day_6,
        StringResources.casino_promotion_day_6
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_7,
        DrawableResources.ic_casino_promotion_inactive_day_7,
        StringResources.casino_promotion_day_7
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_8,
        DrawableResources.ic_casino_promotion_inactive_day_8,
        StringResources.casino_promotion_day_8
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_9,
        DrawableResources.ic_casino_promotion_inactive_day_9,
        StringResources.casino_promotion_day_9
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_10,
        DrawableResources.ic_casino_promotion_inactive_day_10,
        StringResources.casino_promotion_day_10
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_11,
        DrawableResources.ic_casino_promotion_inactive_day_11,
        StringResources.casino_promotion_day_11
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_12,
        DrawableResources.ic_casino_promotion_inactive_day_12,
        StringResources.casino_promotion_day_12
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_13,
        DrawableResources.ic_casino_promotion_inactive_day_13,
        StringResources.casino_promotion_day_13
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_14,
        DrawableResources.ic_casino_promotion_inactive_day_14,
        StringResources.casino_promotion_day_14
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_15,
        DrawableResources.ic_casino_promotion_inactive_day_15,
        StringResources.casino_promotion_day_15
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_16,
        DrawableResources.ic_casino_promotion_inactive_day_16,
        StringResources.casino_promotion_day_16
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_17,
        DrawableResources.ic_casino_promotion_inactive_day_17,
        StringResources.casino_promotion_day_17
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_18,
        DrawableResources.ic_casino_promotion_inactive_day_18,
        StringResources.casino_promotion_day_18
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_19,
        DrawableResources.ic_casino_promotion_inactive_day_19,
        StringResources.casino_promotion_day_19
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_20,
        DrawableResources.ic_casino_promotion_inactive_day_20,
        StringResources.casino_promotion_day_20
    ),
    CasinoPromotionDay(
        DrawableResources.ic_casino_promotion_active_day_21,
        DrawableResources.ic_casino_promotion_inactive_day_21,
        StringResources.casino_promotion_day_21
    )
)

/**
 * Promotion type of this promotion in the casino promotion service (find, save and history calls).
 */
const val CASINO_PROMOTION_ID = 319

/**
 * Start of the first of the 21 promotion days (epoch ms, local midnight); day N starts N - 1 days
 * later, so the list above is in day order.
 */
const val CASINO_PROMOTION_START_DATE = 1773356400000L
