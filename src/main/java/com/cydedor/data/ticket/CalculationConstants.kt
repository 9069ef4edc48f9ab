/*
 * String keys naming ticket product types; the sport rule passes SPORT_BETTING_PRODUCT_TYPE to tax
 * calculations.
 */
package com.cydedor.data.ticket

const val LOTTO_PRODUCT_TYPE = "LOTTO"
const val SPORT_BETTING_PRODUCT_TYPE = "SPORT_BETTING"
const val LIVEBET_PRODUCT_TYPE = "LIVEBET"
const val LUCKY6_PRODUCT_TYPE = "LUCKY6"
const val VFL_PRODUCT_TYPE = "VFL"
