/*
 * Pairs a favorite id with the millisecond timestamp used for expiry.
 */
package com.cydedor.data.repository.favorites

data class FavoriteData(val id: Long, val timestamp: Long)
