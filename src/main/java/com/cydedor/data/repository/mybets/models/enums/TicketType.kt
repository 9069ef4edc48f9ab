/*
 * Lists ticket kinds and resolves them from three string forms: the constant name, a cache key and
 * response text.
 */
package com.cydedor.data.repository.mybets.models.enums

/**
 * externalFilterValue is null for NULL, SIMULAZZIA and FTP, and the cache keys differ from the
 * names for SPORT_BETTING, LUCKY6 and LOTTO.
 */
enum class TicketType(val externalFilterValue: String?, val ticketStatusCacheKey: String) {
    NULL(null, ""), SPORT_BETTING("SPORT_BETTING", "SPORTS_BETTING"), UBER_SPORT_BETTING("UBER_SPORT_BETTING", "UBER_SPORT_BETTING"),
    SIMULAZZIA(null, "SIMULAZZIA"), FTP(null, "FTP"), LIVEBET("LIVEBET", "LIVEBET"), LUCKY6("LUCKY6_M", "LUCKY6_M"), LOTTO("LOTTO","LOTO"),
    VFL("VFL", "VFL");

    companion object {
        val defaultTicketType: TicketType = SPORT_BETTING

        /**
         * Matches the constant name exactly; a null or unknown name gives SPORT_BETTING, not NULL.
         */
        fun getTicketTypeByName(name: String?): TicketType {
            return TicketType.values().find { it.name == name }?: defaultTicketType
        }

        /**
         * Matches ticketStatusCacheKey, so "LOTO" gives LOTTO; no match gives NULL.
         */
        fun getTicketTypeFromEntity(ticketType: String): TicketType {
            return entries.find{it.ticketStatusCacheKey == ticketType}?: NULL
        }

        /**
         * Accepts several aliases per kind and never returns SIMULAZZIA or FTP.
         */
        fun getTicketTypeFromResponse(ticketTypeText: String): TicketType {
            return when(ticketTypeText) {
                "SPORTS_BETTING", "SPORT", "SPORT_BETTING" -> SPORT_BETTING
                "UBER_SPORT_BETTING" -> UBER_SPORT_BETTING
                "LIVEBET" -> LIVEBET
                "LUCKY6_M", "LUCKY6" -> LUCKY6
                "LOTO", "LOTTO", "BALLS_OPPOSITE", "TOMBO" -> LOTTO
                "VFL" -> VFL
                else -> NULL
            }
        }
    }
}
