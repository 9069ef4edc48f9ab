/*
 * Kinds of score that ScoreData carries in its nullable scoreType field.
 */
package com.cydedor.data.usecase.sport.common

enum class ScoreType {
    GOAL, POINTS, GAME, SET, CORNER, YELLOW_CARD, RED_CARD, UNDEFINED
}
