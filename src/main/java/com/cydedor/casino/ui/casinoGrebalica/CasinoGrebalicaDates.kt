/*
 * Defines the promotion's fixed schedule and constants. The schedule has fourteen entries, and
 * each pairs a day's start time in epoch milliseconds with that day's message resource. The
 * promotion id, start time and rules link sit beside it.
 */
package com.cydedor.casino.ui.casinoGrebalica

import com.cydedor.casino.StringResources

/**
 * This is an Int, so k * DAY_IN_MS is computed in Int before it is added to the Long base. That
 * product stays in range only while k is 24 or less.
 */
private const val DAY_IN_MS = 86_400_000

/**
 * Entries must stay in ascending date order, because getItemIndexForTimestamp picks the last entry
 * whose date is at or before a given time. For example, entry 13 starts 13 × 86,400,000 =
 * 1,123,200,000 ms after entry 0.
 */
val casinoGrebalicaDays = listOf(
    CasinoPromotionDay(1778018400000 + 0 * DAY_IN_MS, StringResources.casino_grebalica_day_1),
    CasinoPromotionDay(1778018400000 + 1 * DAY_IN_MS, StringResources.casino_grebalica_day_2),
    CasinoPromotionDay(1778018400000 + 2 * DAY_IN_MS, StringResources.casino_grebalica_day_3),
    CasinoPromotionDay(1778018400000 + 3 * DAY_IN_MS, StringResources.casino_grebalica_day_4),
    CasinoPromotionDay(1778018400000 + 4 * DAY_IN_MS, StringResources.casino_grebalica_day_5),
    CasinoPromotionDay(1778018400000 + 5 * DAY_IN_MS, StringResources.casino_grebalica_day_6),
    CasinoPromotionDay(1778018400000 + 6 * DAY_IN_MS, StringResources.casino_grebalica_day_7),
    CasinoPromotionDay(1778018400000 + 7 * DAY_IN_MS, StringResources.casino_grebalica_day_8),
    CasinoPromotionDay(1778018400000 + 8 * DAY_IN_MS, StringResources.casino_grebalica_day_9),
    CasinoPromotionDay(1778018400000 + 9 * DAY_IN_MS, StringResources.casino_grebalica_day_10),
    CasinoPromotionDay(1778018400000 + 10 * DAY_IN_MS, StringResources.casino_grebalica_day_11),
    CasinoPromotionDay(1778018400000 + 11 * DAY_IN_MS, StringResources.casino_grebalica_day_12),
    CasinoPromotionDay(1778018400000 + 12 * DAY_IN_MS, StringResources.casino_grebalica_day_13),
    CasinoPromotionDay(1778018400000 + 13 * DAY_IN_MS, StringResources.casino_grebalica_day_14),
)

/**
 * The same id is sent both when saving a choice and when looking up the user's history.
 */
const val CASINO_GREBALICA_PROMOTION_ID = 321
/**
 * Holds the same value as the base time used in every entry of casinoGrebalicaDays.
 */
const val CASINO_GREBALICA_START_DATE = 1778018400000L
const val GREBALICA_RULES_URL = "https://www.promotions.example/hr/promocije/grebalice-svaki-dan"
