/*
 * Holds an immutable draft of a Lucky 6 ticket: picked balls, colors bet to come first, a single
 * side-game choice, the stake and the current draw with its odds. Every mutator returns a new
 * instance through the data-class copy, so callers must keep the returned value. gameType works
 * out which bet is active from the fields that are filled in. getQuotaForGame and getSubGames use
 * that result to pull odds from currentDraw. calculateSystemPayout spreads the stake over a set of
 * combinations.
 */
package com.cydedor.lucky6.models

import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6DrawData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6GameData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6SubgameData
import com.cydedor.data.repository.numbers.lucky6.offer.getGame
import com.cydedor.dto.WinStatus
import com.cydedor.lucky6.utils.NumberUtils
import com.cydedor.models.lucky.Lucky6Color
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.lucky.LuckyGameValue
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Default values give an empty ticket, with no draw and no stake, whose gameType is null.
 */
data class Lucky6DraftTicketKt(
    val selectedBalls: List<Int> = emptyList(),
    val firstColorsToBeDrawn: List<Lucky6Color> = emptyList(),
    val selectedColorColumns: List<Int> = emptyList(),
    val gameMap: Map<Lucky6GameType, LuckyGameValue> = emptyMap(),
    val specialOddValue: Double = 0.0,
    val items: List<WinStatus> = emptyList<WinStatus>(),
    val currentDraw: Lucky6DrawData? = null,
    val amount: Double? = null,
    val isNewDraw: Boolean = false
) {

    /**
     * Priority is balls, then gameMap, then colors. A single ball counts as GAME_NUM_IN_FIRST_5
     * and two or more count as GAME_NUMBERS, whatever gameMap holds.
     */
    val gameType: Lucky6GameType?
        get() = when {
            selectedBalls.isNotEmpty() -> {
                if (selectedBalls.size == 1) Lucky6GameType.GAME_NUM_IN_FIRST_5
                else Lucky6GameType.GAME_NUMBERS
            }

            // toggleGame clears the map before inserting, so a map built through it has at most
            // one entry and the first key is the chosen game.
            gameMap.isNotEmpty() -> gameMap.entries.iterator().next().key
            firstColorsToBeDrawn.isNotEmpty() -> Lucky6GameType.GAME_FIRST_COLOR
            else -> null
        }

    /**
     * A member extension, usable only inside this class. For example, 3.14159.round(2) gives
     * 314.159, which rounds to 314 and divides back to 3.14.
     */
    fun Double.round(decimals: Int): Double {
        val multiplier = 10.0.pow(decimals)
        return (this * multiplier).roundToLong() / multiplier
    }

    /**
     * Returns 0.0 when there is no draw or no active game type.
     */
    fun getQuotaForGame(): Double {
        currentDraw ?: return 0.0 // Return 0 if no draw data is available
        return when (gameType ?: return 0.0) {
            Lucky6GameType.GAME_NUMBERS -> {
                var result = 0.0
                for (i in currentDraw.odds.indices) {
                    // Adds odds in list order and breaks at the first entry whose ordinal exceeds
                    // the ball count, so later entries are skipped even if their ordinal is
                    // smaller. With 3 balls and ordinals 1,2,3,4 valued a,b,c,d, the result is
                    // a+b+c.
                    if (currentDraw.odds[i].ordinal > selectedBalls.size) break
                    result += currentDraw.odds[i].value
                }
                return result
            }

            Lucky6GameType.GAME_MORE_ODD_EVEN -> {
                // Uses the first subgame returned. If getSubGames returns an empty list, for
                // example when the gameMap value is not LESS, EVEN, MORE or ODD, then [0] throws
                // IndexOutOfBoundsException.
                getSubGames(Lucky6GameType.GAME_MORE_ODD_EVEN, gameMap[Lucky6GameType.GAME_MORE_ODD_EVEN])[0].oddValue
            }

            Lucky6GameType.GAME_SUM_FIRST_5 -> {
                getSubGames(Lucky6GameType.GAME_SUM_FIRST_5, gameMap[Lucky6GameType.GAME_SUM_FIRST_5])[0].oddValue
            }

            Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS -> {
                getSubGames(Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS, gameMap[Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS])[0].oddValue
            }

            Lucky6GameType.GAME_NUM_IN_FIRST_5 -> {
                // When gameType came from a single ball, gameMap has no entry, so NUMBER is used
                // and the subgame is matched by that ball.
                getSubGames(Lucky6GameType.GAME_NUM_IN_FIRST_5, gameMap[Lucky6GameType.GAME_NUM_IN_FIRST_5] ?: LuckyGameValue.NUMBER)[0].oddValue
            }

            Lucky6GameType.GAME_FIRST_COLOR -> {
                // Splits the first matching color subgame's odd across the chosen colors. An odd
                // of 8.0 with 2 colors gives 4.0.
                getSubGames(Lucky6GameType.GAME_FIRST_COLOR, LuckyGameValue.COLOR)[0].oddValue / firstColorsToBeDrawn.size
            }

            Lucky6GameType.GAME_FIRST_ODD_EVEN -> {
                getSubGames(Lucky6GameType.GAME_FIRST_ODD_EVEN, gameMap[Lucky6GameType.GAME_FIRST_ODD_EVEN])[0].oddValue
            }

        }
    }

    /**
     * Gives null when there is no draw or no active game type.
     */
    fun getGame(): Lucky6GameData? = currentDraw.let { it?.let { draw ->
        gameType?.let { type ->
            draw.getGame(type)
        }
    } }

    /**
     * Returns an empty list when there is no draw, no matching game or an unhandled value.
     */
    fun getSubGames(gameType: Lucky6GameType?, value: LuckyGameValue?): List<Lucky6SubgameData> {
        val gameData = currentDraw?.let { it.getGame(gameType) }
        return gameData?.let {
            when (value) {
                LuckyGameValue.NUMBER -> {
                    val toReturn = mutableListOf<Lucky6SubgameData>()
                    gameData.subgames.indices.forEach { j ->

                        selectedBalls.indices.forEach { i ->
                            if (gameData.subgames[j].id == gameData.id * 100 + selectedBalls[i].toLong()) {
                                toReturn.add(gameData.subgames[j])
                            }
                        }
                    }
                    toReturn
                }
                LuckyGameValue.COLOR -> {
                    val toReturn = mutableListOf<Lucky6SubgameData>()
                    gameData.subgames.indices.forEach { j ->

                        firstColorsToBeDrawn.indices.forEach { i ->
                            if (gameData.subgames[j].id == gameData.id * 100 + firstColorsToBeDrawn[i].id.toLong()) {
                                toReturn.add(gameData.subgames[j])
                            }
                        }
                    }
                    toReturn
                }

                // These choices are positional: LESS and EVEN take the game's first subgame, and
                // MORE and ODD below take the second.
                LuckyGameValue.LESS,
                LuckyGameValue.EVEN -> listOf(gameData.subgames[0])

                LuckyGameValue.MORE,
                LuckyGameValue.ODD -> listOf(gameData.subgames[1])

                else -> emptyList()
            }
        } ?: emptyList()
    }

    /**
     * For GAME_NUM_IN_FIRST_5 chosen by a single ball this returns null, because gameMap is empty.
     * getQuotaForGame falls back to NUMBER in that case instead.
     */
    fun getSubGameValue(): LuckyGameValue? {
        return when (gameType) {
            Lucky6GameType.GAME_NUMBERS -> {
                LuckyGameValue.NUMBER
            }

            Lucky6GameType.GAME_FIRST_COLOR -> {
                LuckyGameValue.COLOR
            }

            Lucky6GameType.GAME_MORE_ODD_EVEN -> {
                gameMap[Lucky6GameType.GAME_MORE_ODD_EVEN]
            }

            Lucky6GameType.GAME_SUM_FIRST_5 -> {
                gameMap[Lucky6GameType.GAME_SUM_FIRST_5]
            }

            Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS -> {
                gameMap[Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS]
            }

            Lucky6GameType.GAME_NUM_IN_FIRST_5 -> {
                gameMap[Lucky6GameType.GAME_NUM_IN_FIRST_5]
            }

            Lucky6GameType.GAME_FIRST_ODD_EVEN -> {
                gameMap[Lucky6GameType.GAME_FIRST_ODD_EVEN]
            }

            else -> {
                null
            }

        }
    }

    /**
     * Column selections are cleared along with the balls.
     */
    fun clearBalls(): Lucky6DraftTicketKt{
        return copy(selectedBalls = emptyList(), selectedColorColumns = emptyList())
    }
    fun clearColors(): Lucky6DraftTicketKt {
        return copy(firstColorsToBeDrawn = emptyList())
    }

    fun clearGames(): Lucky6DraftTicketKt {
        return copy(gameMap = emptyMap())
    }
    /**
     * The stake (taken as 0.0 when null) is divided by NumberUtils.binomialCoefficient(6, ball
     * count) and rounded to 2 decimals per share. With amount 100.0 and a coefficient of 20, each
     * share is 5.0.
     */
    fun calculateSystemPayout(): Double {
        val combination = selectedBalls.size
        val bc = NumberUtils.binomialCoefficient(6, combination)
        val fracturedPayment = ((amount ?: 0.0) / bc).round(2)
        var numberOfWins = 0
        var profit = 0.0
        // For each odd with ordinal up to the ball count, x is that ordinal's coefficient minus
        // the shares already counted. The payout adds odd value × share × x, so each share is paid
        // once at the highest eligible odd reached so far. With no draw, the result is 0.0.
        currentDraw?.odds?.indices?.forEach { value ->
            if(currentDraw.odds[value].ordinal <= combination) {
                val x = NumberUtils.binomialCoefficient(6, currentDraw.odds[value].ordinal) - numberOfWins
                numberOfWins += x
                profit += currentDraw.odds[value].value * fracturedPayment * (x)
            }
        }
        return profit

    }
    /**
     * Has no size check. isLimitFirstColorReached reports the cap separately.
     */
    fun toggleFirstColorToBeDrawn(color: Lucky6Color): Lucky6DraftTicketKt {
        val newList = firstColorsToBeDrawn.toMutableList()

        if (newList.contains(color)) {
            newList.remove(color)
        } else {
            newList.add(color)
        }
        return copy(firstColorsToBeDrawn = newList)
    }

    /**
     * Choosing the same type and value again removes it. Any other choice replaces the whole map,
     * so only one side game is ever held. specialOddValue is overwritten in both cases.
     */
    fun toggleGame(type: Lucky6GameType, value: LuckyGameValue, specialOddValue: Double): Lucky6DraftTicketKt {
        val newMap = gameMap.toMutableMap()

        if (newMap.containsKey(type) && newMap[type] == value) {
            newMap.remove(type)
        } else {
            newMap.clear()
            newMap[type] = value
        }
        return copy(gameMap = newMap, specialOddValue = specialOddValue)
    }

    /**
     * removeAll drops every occurrence of each listed number.
     */
    fun removeBalls(balls: List<Int>): Lucky6DraftTicketKt {
        val updatedList = selectedBalls.toMutableList()
        updatedList.removeAll(balls)

        return copy(selectedBalls = updatedList)
    }

    /**
     * Adds or removes one number without any limit check.
     */
    fun toggleBallSelection(ballNumber: Int): Lucky6DraftTicketKt {
        val currentSelections = selectedBalls.toMutableList()

        if (currentSelections.contains(ballNumber)) {
            currentSelections.remove(ballNumber)
        } else {
            currentSelections.add(ballNumber)
        }

        return copy(selectedBalls = currentSelections)
    }


    fun selectBalls(balls: List<Int>): Lucky6DraftTicketKt {
        return copy(selectedBalls = balls)
    }
    fun selectBallNumber(ballNumber: Int): Lucky6DraftTicketKt {
        val currentSelections = selectedBalls.toMutableList()

        if (!currentSelections.contains(ballNumber)) {
            currentSelections.add(ballNumber)
        }
        return copy(selectedBalls = currentSelections)
    }

    fun randomizeBalls(): Lucky6DraftTicketKt {
        // Draws 6 distinct numbers from 1 to 48 and clears colors, columns and games, so gameType
        // becomes GAME_NUMBERS.
        val newSelectedBallNumbers = (1..48).shuffled().take(6)

        return copy(
            selectedBalls = newSelectedBallNumbers,
            firstColorsToBeDrawn = emptyList(),
            selectedColorColumns = emptyList(),
            gameMap = emptyMap()
        )
    }

    /**
     * Leaves all other fields unchanged.
     */
    fun setDefaultAmount(defaultAmount: Double): Lucky6DraftTicketKt {
        return copy(
            amount = defaultAmount
        )
    }

    fun isGameSelected(type: Lucky6GameType, value: LuckyGameValue): Boolean {
        return gameMap.containsKey(type) && value == gameMap[type]
    }

    fun isColumnSelected(columnIndex: Int): Boolean {
        // Ball n sits in column (n - 1) % 8, so 1, 9, 17, 25, 33 and 41 form column 0. This is
        // true only when exactly six balls all share that column.
        if (selectedBalls.size == 6) {
            return selectedBalls.all { (it - 1) % 8 == columnIndex }
        }
        return false
    }

    fun isColorSelected(color: Lucky6Color): Boolean {
        return firstColorsToBeDrawn.contains(color)
    }

    fun isBallSelected(item: WinStatus): Boolean {
        return items.contains(item)
    }
    fun isBallSelected(ballNumber: Int): Boolean {
        return selectedBalls.contains(ballNumber)
    }

    fun isLimitSelectedNumbersReached(): Boolean {
        // Each selected column counts as 6 numbers toward the limit of 10. For example, 4 balls
        // plus 1 column gives 10 and reaches it.
        return selectedBalls.size + selectedColorColumns.size * 6 >= MAX_NUMBERS_TO_BE_SELECTED
    }

    fun isLimitFirstColorReached(): Boolean {
        return firstColorsToBeDrawn.size >= MAX_COLOR_FOR_FIRST_DRAWN_TO_BE_SELECTED
    }

    fun isColorFirstToBeDrawn(number: Int): Boolean {
        // Colors repeat every 8 numbers
        val color = when (number % 8) {
            0 -> Lucky6Color.BLACK
            1 -> Lucky6Color.RED
            2 -> Lucky6Color.GREEN
            3 -> Lucky6Color.BLUE
            4 -> Lucky6Color.PURPLE
            5 -> Lucky6Color.BROWN
            6 -> Lucky6Color.YELLOW
            7 -> Lucky6Color.ORANGE
            else -> null
        }
        return firstColorsToBeDrawn.contains(color)
    }

    fun removeBallNumber(ballNumber: Int): Lucky6DraftTicketKt {
        val updatedList = selectedBalls.toMutableList()
        // remove drops only the first occurrence.
        updatedList.remove(ballNumber)

        return copy(selectedBalls = updatedList)
    }

    companion object {
        /**
         * Caps checked by isLimitFirstColorReached and isLimitSelectedNumbersReached.
         */
        private const val MAX_COLOR_FOR_FIRST_DRAWN_TO_BE_SELECTED = 4
        private const val MAX_NUMBERS_TO_BE_SELECTED = 10
    }
}
