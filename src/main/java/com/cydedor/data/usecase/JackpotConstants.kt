/*
 * Four string type codes, "1" to "4", shared as constants.
 */
package com.cydedor.data.usecase

const val LUCKY_TYPE = "1"

const val LOTTO_TYPE = "2"

const val CASINO_TYPE = "3"

const val LIVE_BET_TYPE = "4"
