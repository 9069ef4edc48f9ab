/*
 * Each game kind carries an Int code, and the companion turns a Long id back into a kind.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails.numbers

enum class LuckyGameType(var value: Int) {
    GAME_NUMBERS(1),
    GAME_MORE_ODD_EVEN(3),
    GAME_FIRST_ODD_EVEN(4),
    GAME_SUM_FIRST_5(5),
    GAME_FIRST_NUMBER_MORE_LESS(6),
    GAME_FIRST_COLOR(7),
    GAME_NUM_IN_FIRST_5(8);


    companion object {
        /**
         * Compares the id against literal codes rather than each entry's value, so changing a
         * value does not change lookup; for example 5 gives GAME_SUM_FIRST_5, while 2, 0 or any
         * unknown id gives null.
         */
        fun getTypeById(id: Long): LuckyGameType? {
            return if (id == 1L) GAME_NUMBERS
            else if (id == 3L) GAME_MORE_ODD_EVEN
            else if (id == 4L) GAME_FIRST_ODD_EVEN
            else if (id == 5L) GAME_SUM_FIRST_5
            else if (id == 6L) GAME_FIRST_NUMBER_MORE_LESS
            else if (id == 7L) GAME_FIRST_COLOR
            else if (id == 8L) GAME_NUM_IN_FIRST_5
            else null
        }
    }
}
