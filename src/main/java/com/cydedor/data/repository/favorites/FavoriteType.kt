/*
 * Favorite categories, each with how many days its favorites stay visible.
 */
package com.cydedor.data.repository.favorites

enum class FavoriteType(val refreshRateInDays: Int) {
    SPORT_RESULTS(refreshRateInDays = 7), LIVE(refreshRateInDays = 1)
}
