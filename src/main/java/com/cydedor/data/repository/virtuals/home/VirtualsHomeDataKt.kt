/*
 * Flag keys that the response mapper matches to count games per flag.
 */
@file:JvmName("VirtualsHomeDataKt")

package com.cydedor.data.repository.virtuals.home

const val FLAG_NEW = "new"

const val FLAG_INSTANT = "instant"

const val FLAG_JACKPOT = "jackpot"
