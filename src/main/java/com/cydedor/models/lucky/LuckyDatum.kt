/*
 * Mutable lucky draw record built from JSON, where unknown keys are skipped instead of failing
 * deserialization.
 */
package com.cydedor.models.lucky

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LuckyDatum {
    var bonusJackpotCode: String? = null
    var drawn = false
    var jackpot: LuckyJackpot? = null
        /**
         * Code outside this class can read the jackpot but not assign it.
         */
        private set
    var round: Long = 0

    var shop: LuckyShop? = null

    var ticketNumber: Long = 0
    var time: Long = 0
    var value: Long = 0
}
