/*
 * One winner entry held in the view state's winner lists; extraInfo and note may be null.
 */
package com.cydedor.commonui.ui.screens.jackpot

import com.cydedor.models.adapters.MozzartDateObject

class JackpotWinner(
    val winnerName: String,
    val jackpotName: String,
    val amount:String,
    val type:JackpotWinnersType,
    val extraInfo:String?,
    val time: MozzartDateObject,
    val note:String?
)
