/*
 * Names the two simulate screen kinds: ticket and history.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate

enum class SimulateScreenType {
    TICKET,
    HISTORY
}
