package com.cydedor.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.cydedor.models.adapters.MozzartDateObject

/**
 * Unknown JSON fields are ignored, so new server fields do not break parsing. Amounts default to 0
 * when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UserDepositLimitResponseDto {

    var responseStatus: String? = null

    /**
     * JvmField exposes these as plain fields to Java callers instead of getters and setters.
     */
    @JvmField
    var limitAmount: Int = 0
    var remainingAmount: Int = 0
    var previousAmount: Int = 0

    var previousLimitPeriod: String? = null
    @JvmField
    var limitPeriod: String? = null
    var validFrom: MozzartDateObject? = null

    @JvmField
    var depositLimitStatus: String? = null
    var status: String? = null

    /**
     * Getters for the v2 screens, which read these three through accessors; the fields stay as
     * they are for the current callers.
     */
    fun getLimitAmount(): Int = limitAmount

    fun getLimitPeriod(): String? = limitPeriod

    fun getDepositLimitStatus(): String? = depositLimitStatus
}
