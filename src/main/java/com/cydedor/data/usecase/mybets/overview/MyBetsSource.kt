/*
 * Names the two ticket sources that ObserveMyBetsTicketsUseCase switches between.
 */
package com.cydedor.data.usecase.mybets.overview

enum class MyBetsSource {
    MY_BETS,
    OLD_CASHOUT
}
