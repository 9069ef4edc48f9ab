/*
 * Lists the ten status values a LuckyDraw's status field can hold.
 */
package com.cydedor.models.lucky

enum class LuckyDrawStatus {
    START,
    BALL,
    STOP,
    BONUS_JACKPOT,
    STATE,
    LAST_DRAW,
    WINNING_TICKETS,
    PAYED_JACKPOTS,
    JACKPOT,
    COUNTDOWN
}
