/*
 * Converts a deserialized bonus-code trigger response into repository data. The numeric bonus
 * value and validity days pass through unchanged, and the raw status string is translated into the
 * status enum.
 */
@file:JvmName("TriggerBonusCodeResponseKt")

package com.cydedor.data.service.model.bonus.code

import com.cydedor.data.repository.bonus.code.TriggerBonusCodeData
import com.cydedor.data.repository.bonus.code.TriggerBonusResponseStatus

fun TriggerBonusCodeResponse.toTriggerBonusData(): TriggerBonusCodeData = TriggerBonusCodeData(
    this.bonusValue,
    this.daysValid,
    this.bonusCampaignCodeTriggerResponseStatus.toTriggerBonusResponseStatus()
)

/**
 * Matching is exact and case-sensitive. Any unlisted or differently cased text, such as "success",
 * falls back to GENERIC_ERROR instead of throwing.
 */
fun String.toTriggerBonusResponseStatus(): TriggerBonusResponseStatus = when (this) {
    "NON_EXISTING_BONUS_CODE" -> TriggerBonusResponseStatus.NON_EXISTING_BONUS_CODE
    "ALREADY_USED_BONUS_CODE" -> TriggerBonusResponseStatus.ALREADY_USED_BONUS_CODE
    "NON_EXISTING_PLAYER" -> TriggerBonusResponseStatus.NON_EXISTING_PLAYER
    "SUCCESS" -> TriggerBonusResponseStatus.SUCCESS
    else -> TriggerBonusResponseStatus.GENERIC_ERROR
}
