/*
 * Two constants, PREMATCH at ordinal 0 and LIVE at ordinal 1, in declared order.
 */
package com.cydedor.data.repository.sport.gameConfig.model

enum class GameOfferType {
    PREMATCH,
    LIVE,
}
