/*
 * Lists promotion types, each paired with a lowercase snake_case category string.
 */
package com.cydedor.commonui.ui.promotions

enum class PromotionsType(val category: String) {
    ALL("all"),
    CASINO("casino"),
    LIVE_CASINO("live_casino"),
    BONUSES("bonuses"),
    VIRTUALS("virtuals"),
    FAST_GAMES("fast_games"),
}
