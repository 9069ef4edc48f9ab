/*
 * The possible outcomes of triggering a bonus code: one success case and four failure cases.
 */
package com.cydedor.data.repository.bonus.code

enum class TriggerBonusResponseStatus {
    ALREADY_USED_BONUS_CODE,
    NON_EXISTING_PLAYER,
    SUCCESS,
    GENERIC_ERROR,
    NON_EXISTING_BONUS_CODE
}
