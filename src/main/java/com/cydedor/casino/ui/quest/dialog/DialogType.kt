package com.cydedor.casino.ui.quest.dialog

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

/**
 * Outcome shown by the quest store response dialog; each outcome has its own icon, title and
 * message. The SUCCESS message takes the redeemed reward as its argument.
 */
enum class DialogType(
    private val iconRes: Int,
    private val titleRes: Int,
    private val messageRes: Int,
) {
    /**
     * The SUCCESS message is a format string; a caller must pass the reward, or the placeholder
     * stays unfilled.
     */
    SUCCESS(
        DrawableResources.ic_quest_store_success,
        StringResources.congratulations,
        StringResources.quest_store_success_description
    ),
    REDEEMED(
        DrawableResources.ic_quest_store_redeemed,
        StringResources.quest_reward_redeemed_title,
        StringResources.quest_reward_redeemed_description
    ),
    ERROR(
        DrawableResources.ic_quest_store_error,
        StringResources.quest_error_title,
        StringResources.quest_error_description
    );

    /**
     * These return resource ids, not text or images; callers resolve them against a context.
     */
    fun icon(): Int = iconRes

    fun title(): Int = titleRes

    fun message(): Int = messageRes
}
