package com.cydedor.data.repository.quest

/**
 * Ends with a slash, so a path segment is expected to be appended after it.
 */
private const val QUEST_CHECKPOINTS_HISTORY_SUFFIX = "/quests/point-history/"
private const val QUEST_CLAIM_REWARD_SUFFIX = "/quests/rewards"
