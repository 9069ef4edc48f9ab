/*
 * Records one earlier drawn number with its ordinal and bonus type; it is Serializable and ignores
 * unknown JSON properties.
 */
package com.cydedor.models.lucky

import com.cydedor.dto.mybets.DrawNumber
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class LuckyPreviousNumber: Serializable {
    var bonusType: String? = null
        /**
         * Only code inside this class can assign it, while ordinal stays publicly writable.
         */
        private set
    var number: DrawNumber? = null
        private set
    var ordinal: Long = 0
}
