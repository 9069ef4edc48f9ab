/*
 * Deprecated ticket type values, with NULL as a placeholder entry.
 */
package com.cydedor.data.repository.mybets

@Deprecated(
    message = "Directly w/ internal ui",
)
enum class TicketType {
    NULL, SPORT, UBER_SPORT_BETTING, SPORT_BETTING, SPORTS_BETTING, SPORT_SHARE, SIMULAZZIA, FTP, LIVEBET, LUCKY6_M, LUCKY6, LOTTO, LOTO, VFL, FAST_GAME, BALLS_OPPOSITE, TOMBO
}
